/*
 * Implements the RxClass lookups as GET requests fetched through Getter. Top-level endpoints use
 * baseUrlWithoutClass, and class lookups use baseUrl, which adds /class. Each method builds its
 * query string in order and appends an optional parameter only when it is non-null, true or
 * non-empty. Methods that return lists parse the reply into generic maps and pull out one named
 * list. Those methods depend on the JSON keeping that shape.
 */
package org.bitbucket.ralbenix.rxnav.impl;

import java.util.List;
import java.util.Map;

import org.bitbucket.ralbenix.rxnav.Rxclass;
import org.bitbucket.ralbenix.rxnav.model.enumeration.RxclassTermNameType;
import org.bitbucket.ralbenix.rxnav.model.fromjson.RxclassById;
import org.bitbucket.ralbenix.rxnav.model.fromjson.RxclassByName;
import org.bitbucket.ralbenix.rxnav.service.Getter;
import org.bitbucket.ralbenix.rxnav.support.SimilarDrugClassLookupCriteria;
import org.bitbucket.ralbenix.rxnav.support.SimilarDrugClassesByRxnormsLookupCriteria;
import org.bitbucket.ralbenix.rxnav.util.RxnavQueryStringBuilder;
import org.bitbucket.ralbenix.rxnav.util.RxnavUrlEncoder;

public class RxclassImpl implements Rxclass {
	
	private String baseUrlWithoutClass = System.getProperty("rxnav.url", "https://rxnav.nlm.nih.gov") + "/REST/rxclass", baseUrl = baseUrlWithoutClass + "/class";
	@Override
	public RxclassById byId(String classId) {
		// The classId is inserted as given, without URL encoding.
		String url = baseUrl + "/byId?classId="+classId;
		return new Getter<RxclassById>().get(url, RxclassById.class);
	}
	@Override
	public RxclassByName byName(String className, String... classTypes) {
		// Names are URL-encoded because they can hold spaces or other reserved characters.
		String url = baseUrl + "/byName?className="+RxnavUrlEncoder.encode(className);
		if (classTypes.length > 0) {
			url += "&classTypes="+RxnavQueryStringBuilder.stringArrayToQueryString(classTypes);
		}
		return new Getter<RxclassByName>().get(url, RxclassByName.class);
	}
	@Override
	public List<String> getClassTypeList() {
		String url = baseUrlWithoutClass + "/classTypes";
		// Assumes the response is a map keyed by JSON names. If "classTypeList" is missing,
		// classTypeList is null and the next line throws NullPointerException. A response of
		// another shape fails with ClassCastException.
		Map<String, Object> response = (Map<String, Object>) new Getter<Object>().get(url, Object.class);
		Map<String, Object> classTypeList = (Map<String, Object>) response.get("classTypeList");
		return (List<String>) classTypeList.get("classTypeName");
	}
	
	
	@Override
	public Object getSimilarDrugClassesofDrugs(
			SimilarDrugClassLookupCriteria similarDrugClassLookupCriteria) {
		// The criteria object supplies the whole query string after "?".
		String url = baseUrl+"/similar?"+similarDrugClassLookupCriteria.asQueryString();
		return new Getter<Object>().get(url, Object.class);
	}
	@Override
	public Object getSimilarClassesByRxnormsDrugs(
			SimilarDrugClassesByRxnormsLookupCriteria similarDrugClassesByRxnormsLookupCriteria) {
		String url = baseUrl+"/similarByRxcuis?"+similarDrugClassesByRxnormsLookupCriteria.asQueryString();
		return new Getter<Object>().get(url, Object.class);
	}
	@Override
	public Object getAllDrugClassesFilteredByClassTypes(String...classTypes) {
		String url = baseUrlWithoutClass+"/allClasses";
		if (classTypes.length > 0) {
			// "?" is used here because classTypes is the first and only parameter.
			url += "?classTypes="+RxnavQueryStringBuilder.stringArrayToQueryString(classTypes);
		}
		return new Getter<Object>().get(url, Object.class);
	}
	@Override
	public Object getDrugClassesForRxnorm(
			String rxnorm, 
			String relaSource, // relationshipSource
			String... rela) {
		String url = baseUrl+"/byRxcui?rxcui="+rxnorm;
		// A null relaSource leaves the parameter out, and an empty rela array leaves out relas.
		if(relaSource!=null) {
			url+="&relaSource="+relaSource;
		}
		if (rela.length > 0) {
			url += "&relas="+RxnavQueryStringBuilder.stringArrayToQueryString(rela);
		}		
		return new Getter<Object>().get(url, Object.class);
	}
	@Override
	public Object getDrugClassesByDrugName(String drugName, String relaSource, String... rela) {
		String url = baseUrl+"/byDrugName?drugName="+RxnavUrlEncoder.encode(drugName);
		if(relaSource!=null) {
			url+="&relaSource="+relaSource;
		}
		if (rela.length > 0) {
			url += "&relas="+RxnavQueryStringBuilder.stringArrayToQueryString(rela);
		}		
		return new Getter<Object>().get(url, Object.class);
	}
	@Override
	public Object getDrugClassContext(String classId) {
		String url = baseUrlWithoutClass+"/classContext?classId="+classId;
		return new Getter<Object>().get(url, Object.class);
	}
	@Override
	public Object getDrugClassGraph(String classId, String source) {
		String url = baseUrlWithoutClass+"/classGraph?classId="+classId;
		if(source!=null) {
			url+="&source="+source;
		}
		return new Getter<Object>().get(url, Object.class);
	}
	@Override
	public Object getDrugClassMembers(
			String classId, 
			String relaSource, 
			String relaId, 
			boolean trans,
			String...tty) {
		String url = baseUrlWithoutClass+"/classMembers?classId="+classId;
		if(relaSource!=null) {
			url+="&relaSource="+relaSource;
		}
		// relaId is sent under the parameter name "rela".
		if(relaId!=null) {
			url+="&rela="+relaId;
		}
		// trans is sent as 1 only when true. When false, the parameter is absent.
		if(trans) {
			url+="&trans=1";
		}
		if (tty.length > 0) {
			url += "&ttys="+RxnavQueryStringBuilder.stringArrayToQueryString(tty);
		}
		return new Getter<Object>().get(url, Object.class);
	}
	@Override
	public Object getDrugClassTree(String classId) {
		String url = baseUrlWithoutClass+"/classTree?classId="+classId;
		return new Getter<Object>().get(url, Object.class);
	}
	@Override
	public List<String> getRelationships(String relaSource) {
		String url = baseUrlWithoutClass+"/relas";
		if(relaSource!=null) {
			// This endpoint has no other parameters, so the filter starts with "?".
			url+="?relaSource="+relaSource;
		}		
		Map<String, Object> response = (Map<String, Object>) new Getter<Object>().get(url, Object.class);
		Map<String, Object> relaList = (Map<String, Object>) response.get("relaList");
		return (List<String>) relaList.get("rela");
	}
	@Override
	public Object getSimilarInfo(
			String classId1,
			String relaSource1,
			Object rela1,
			String classId2,
			String relaSource2,
			String rela2) {
		// The URL already ends in "?", so the query string is appended directly.
		String url = baseUrl+"/similarInfo?";
		// Both class ids are required. If either is null, IllegalStateException is thrown before
		// any request is made.
		if(classId1!=null && classId2!=null) {
			// For example, classId1=A, classId2=B and relaSource1=X give
			// "classId1=A&classId2=B&relaSource1=X". rela1 is an Object, so its toString value is
			// appended.
			String queryString = String.format("classId1=%s&classId2=%s", classId1, classId2);
			if(relaSource1!=null) {
				queryString+="&relaSource1="+relaSource1;
			}
			if(relaSource2!=null) {
				queryString+="&relaSource2="+relaSource2;
			}
			if(rela1!=null) {
				queryString+="&rela1="+rela1;
			}
			if(rela2!=null) {
				queryString+="&rela2="+rela2;
			}
			url+=queryString;
		}else {
			throw new IllegalStateException(String.format("requires both classId1 and classId2, given classId1=%s, classId2=%s", classId1, classId2));
		}
		return new Getter<Object>().get(url, Object.class);
	}
	@Override
	public List<String> getRelationshipSources() {
		String url = baseUrlWithoutClass+"/relaSources";
		
		Map<String, Object> response = (Map<String, Object>) new Getter<Object>().get(url, Object.class);
		Map<String, Object> relaSourceList = (Map<String, Object>) response.get("relaSourceList");
		// A missing "relaSourceList" key makes relaSourceList null, and the lookup then throws
		// NullPointerException.
		return (List<String>) relaSourceList.get("relaSourceName");
	}
	@Override
	public Object getSpellingSuggestions(String term, RxclassTermNameType type) {
		// The term is encoded, and the type is sent as the exact enum constant name.
		String url = baseUrlWithoutClass+"/spellingsuggestions?term="+RxnavUrlEncoder.encode(term)+"&type="+type.name();
		System.out.println(url);
		Map<String, Object> response = (Map<String, Object>) new Getter<Object>().get(url, Object.class);
		Map<String, Object> suggestionList = (Map<String, Object>) response.get("suggestionList");
		// The declared return type is Object, but the value comes back as the list of suggestion
		// strings.
		return (List<String>) suggestionList.get("suggestion");
	}
	
	
}
