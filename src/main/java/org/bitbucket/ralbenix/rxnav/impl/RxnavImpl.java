/*
 * Builds and sends RxNav REST queries: each method appends a path and optional query parameters to
 * one base URL, fetches the response through a new Getter bound to the expected model class (or to
 * Object), and unwraps the nested list or value the caller wants. Some responses are not mapped to
 * typed fields, so their lists are read by key from the model's additional-properties map and cast
 * to maps and lists. The base URL is the only state and is fixed when the instance is built. The
 * sub-API accessors build a fresh implementation on each call, and only the Rxnorm one is given
 * this instance's base URL.
 */
package org.bitbucket.ralbenix.rxnav.impl;

import static java.lang.String.format;

import java.util.List;
import java.util.Map;

import org.bitbucket.ralbenix.jackson.model.RxnavDrugs;
import org.bitbucket.ralbenix.rxnav.DrugInteractionApi;
import org.bitbucket.ralbenix.rxnav.Rxclass;
import org.bitbucket.ralbenix.rxnav.Rximage;
import org.bitbucket.ralbenix.rxnav.Rxnav;
import org.bitbucket.ralbenix.rxnav.Rxnorm;
import org.bitbucket.ralbenix.rxnav.Rxterms;
import org.bitbucket.ralbenix.rxnav.model.IdTypeList;
import org.bitbucket.ralbenix.rxnav.model.RxnavDisplayNames;
import org.bitbucket.ralbenix.rxnav.model.RxnavPropCategories;
import org.bitbucket.ralbenix.rxnav.model.RxnavPropNames;
import org.bitbucket.ralbenix.rxnav.model.RxnavRelatypes;
import org.bitbucket.ralbenix.rxnav.model.fromjson.Allconcepts;
import org.bitbucket.ralbenix.rxnav.model.fromjson.NdcPropertyList;
import org.bitbucket.ralbenix.rxnav.model.fromjson.NdcStatus;
import org.bitbucket.ralbenix.rxnav.model.fromjson.ResourceList;
import org.bitbucket.ralbenix.rxnav.model.fromjson.SourceTypeList;
import org.bitbucket.ralbenix.rxnav.model.fromjson.SuggestionList;
import org.bitbucket.ralbenix.rxnav.model.fromjson.TermTypeList;
import org.bitbucket.ralbenix.rxnav.model.fromjson.Version;
import org.bitbucket.ralbenix.rxnav.service.Getter;
import org.bitbucket.ralbenix.rxnav.util.RxnavQueryStringBuilder;
import org.bitbucket.ralbenix.rxnav.util.RxnavUrlEncoder;

public class RxnavImpl implements Rxnav {
	/**
	 * Read once, when the instance is constructed, from the rxnav.url system property or the
	 * default host, then suffixed with "/REST"; a property value of X yields X/REST. Setting the
	 * property later does not change an existing instance.
	 */
	private String baseUrl = System.getProperty("rxnav.url", "https://rxnav.nlm.nih.gov") + "/REST";

	@Override
	public String getVersion() {
		String url = baseUrl + "/version";
		Version v = new Getter<Version>().get(url, Version.class);
		// Of the methods here, only this one tests the fetched object for null; it then returns
		// null instead of reading a version from it.
		return v != null ? v.getVersion() : null;
	}

	@Override
	public List<String> getTermTypes() {		
		String url = baseUrl + "/termtypes";
		TermTypeList termTypeList = new Getter<TermTypeList>().get(url, TermTypeList.class);
		return termTypeList.getTermTypeList().getTermType();
	}

	@Override
	public List<String> getSourceTypes() {
		String url = baseUrl + "/sourcetypes";
		SourceTypeList sourceTypeList = new Getter<SourceTypeList>().get(url, SourceTypeList.class);
		return sourceTypeList.getSourceTypeList().getSourceName();
	}

	@Override
	public List<String> getEndPoints() {
		String url = baseUrl + "/";
		ResourceList resourceList = new Getter<ResourceList>().get(url, ResourceList.class);
		// Here the resource names sit in the untyped additional properties under resourceList,
		// then resource. Each level is cast to the shape this code expects.
		Map<String, Object> map = resourceList.getAdditionalProperties();
		@SuppressWarnings("unchecked")
		Map<String, Object> resourceListMap = (Map<String, Object>)map.get("resourceList");
		@SuppressWarnings("unchecked")
		List<String> resourceNames = (List<String>)resourceListMap.get("resource");
		return resourceNames;
	}

	@Override
	public List<String> getRelationshipTypes() {
		String url = baseUrl + "/relatypes";
		RxnavRelatypes relationTypeList = new Getter<RxnavRelatypes>().get(url, RxnavRelatypes.class);
		return relationTypeList.getRelationTypeList().getRelationType();
	}

	@Override
	public Allconcepts getAllConcepts(List<String> termTypes) {
		// The helper joins all term types into a single tty value, so one request covers every
		// listed type.
		String tty = RxnavQueryStringBuilder.stringListToQueryString(termTypes);
		String url = baseUrl + "/allconcepts?tty=" + tty;
		return new Getter<Allconcepts>().get(url, Allconcepts.class);
	}

	@Override
	public List<String> getIdTypes() {
		String url = baseUrl + "/idtypes";
		IdTypeList idTypeList = new Getter<IdTypeList>().get(url, IdTypeList.class);
		return idTypeList.getIdTypes();
	}

	@Override
	public List<String> getPropertyCategories() {
		String url = baseUrl + "/propCategories";
		RxnavPropCategories propCategories = new Getter<RxnavPropCategories>().get(url, RxnavPropCategories.class);
		return propCategories.getPropCategoryList().getPropCategory();
	}

	@Override
	public List<String> getPropertyNames() {
		String url = baseUrl + "/propnames";
		RxnavPropNames propNameList = new Getter<RxnavPropNames>().get(url, RxnavPropNames.class);
		return propNameList.getPropNameList().getPropName();
	}

	@Override
	public List<String> getDisplayNames() {
		String url = baseUrl + "/displaynames";
		RxnavDisplayNames displayNames = new Getter<RxnavDisplayNames>().get(url, RxnavDisplayNames.class);
		return displayNames.getDisplayTermsList().getTerm();		
	}

	@Override
	public Object getDrugProductsAssociatedWithName(String name) {
		// The name is URL-encoded so that spaces and reserved characters stay inside the name
		// parameter.
		String url = baseUrl + "/drugs?name=" + RxnavUrlEncoder.encode(name);
		RxnavDrugs drugs = new Getter<RxnavDrugs>().get(url, RxnavDrugs.class);
		return drugs.getDrugGroup();		
	}

	@Override
	public Object approximateTerm(String term, Integer limitNumberOfRecords, boolean specialProcessing) {
		// A null term is rejected before any URL is built; an empty string passes this check.
		if(term==null) {
			throw new IllegalStateException(format("no search term provided"));
		}
		String url = baseUrl + "/approximateTerm?term=" + RxnavUrlEncoder.encode(term);
		// maxEntries is sent only when a limit is given, so a null limit leaves the record count
		// to the service.
		if(limitNumberOfRecords!=null) {
			url+="&maxEntries="+limitNumberOfRecords;
		}
		// The option flag is always sent: true becomes 1 and false becomes 0.
		url+="&option=" + (specialProcessing ? 1 : 0);
		return new Getter<Object>().get(url, Object.class);
	}

	@Override
	public Object brandsWithIngredients(String...ingredientIds) {
		// An empty argument list fails here, before any request is made; a null array would fail
		// earlier, at the length read.
		if(ingredientIds.length==0) {
			throw new IllegalStateException(format("no ingredient id(s) provided"));
		}
		String url = baseUrl + "/brands?ingredientids="+RxnavQueryStringBuilder.stringArrayToQueryString(ingredientIds);
		return new Getter<Object>().get(url, Object.class);
	}

	@Override
	public NdcPropertyList getNdcProperties(String ndc) {
		if(ndc==null) {
			throw new IllegalStateException(format("no ndc provided"));
		}
		String url = baseUrl + "/ndcproperties?id=" + ndc;
		return new Getter<NdcPropertyList>().get(url, NdcPropertyList.class);
	}

	@Override
	public NdcStatus getNdcStatus(String ndc, String startYYYYMM, String endYYYYMM, boolean onlyLatestEntry, boolean provideAlternateNdcIfNdcNotFound) {
		if(ndc==null) {
			throw new IllegalStateException(format("no ndc provided"));
		}
		String url = baseUrl + "/ndcstatus?ndc=" + ndc;
		// The start and end bounds are each optional and are appended unchanged, with no check of
		// their month format.
		if(startYYYYMM!=null) {
			url+="&start="+startYYYYMM;			
		}
		if(endYYYYMM!=null) {
			url+="&end="+endYYYYMM;			
		}
		// This flag is inverted: onlyLatestEntry=true sends history=0 and false sends history=1.
		// altpkg is not inverted: true sends 1.
		url += "&history=" + (onlyLatestEntry ? 0 : 1);
		url += "&altpkg=" + (provideAlternateNdcIfNdcNotFound ? 1 : 0);
		return new Getter<NdcStatus>().get(url, NdcStatus.class);
	}

	@Override
	public List<String> getSpellingSuggestions(String name) {
		if(name==null) {
			// Unlike the other null checks in this class, this one throws
			// IllegalArgumentException.
			throw new IllegalArgumentException("no name provided");
		}
		String url = baseUrl + "/spellingsuggestions?name=" + RxnavUrlEncoder.encode(name);
		SuggestionList suggestions = new Getter<SuggestionList>().get(url, SuggestionList.class);
		// The suggestions are three levels deep in the untyped properties: suggestionGroup, then
		// suggestionList, then suggestion.
		Map<String, Object> map = suggestions.getAdditionalProperties();
		@SuppressWarnings("unchecked")
		Map<String, Object> suggestionGroup = (Map<String, Object>)map.get("suggestionGroup");
		@SuppressWarnings("unchecked")
		Map<String, Object> suggestionListMap = (Map<String, Object>)suggestionGroup.get("suggestionList");
		@SuppressWarnings("unchecked")
		List<String> suggestionList = (List<String>)suggestionListMap.get("suggestion");
		return suggestionList;
	}

	@Override
	public Rxclass getRxclass() {
		// A new object is returned on every call, and it is built without this instance's base
		// URL.
		return new RxclassImpl();
	}

	@Override
	public Rximage getRximage() {
		return new RximageImpl();
	}

	@Override
	public Rxnorm getRxnorm() {
		// Passes the base URL, which already ends in "/REST", so Rxnorm requests share this
		// instance's host.
		return new RxnormImpl(baseUrl);
	}

	@Override
	public Rxterms getRxterms() {
		// Because RxtermsImpl builds its own URL from the system property, each call here reads
		// the property again.
		return new RxtermsImpl();
	}

	@Override
	public DrugInteractionApi getDrugInteractionApi() {
		return new DrugInteractionApiImpl();
	}

}
