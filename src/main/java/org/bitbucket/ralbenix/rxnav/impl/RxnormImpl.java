/*
 * Sends RxNav queries scoped to RxNorm concept ids. The constructor fixes the base at the passed
 * URL plus "/rxcui/". Per-concept methods then append an id and a resource path, and search
 * methods append "?" and a query string built by a criteria object. Each method first rejects a
 * null concept id or a missing required argument with IllegalStateException, then fetches the
 * response through a new Getter bound to a model class or to Object. The lookups from other
 * vocabularies all delegate to searchByIdAndIdType and differ only in the id type string they set.
 */
package org.bitbucket.ralbenix.rxnav.impl;

import static java.lang.String.format;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.bitbucket.ralbenix.rxnav.Rxnorm;
import org.bitbucket.ralbenix.rxnav.model.enumeration.HistoricNdcFilter;
import org.bitbucket.ralbenix.rxnav.model.fromjson.AllRelatedGroup;
import org.bitbucket.ralbenix.rxnav.model.fromjson.HistoricalNdcConcept;
import org.bitbucket.ralbenix.rxnav.model.fromjson.IdGroup;
import org.bitbucket.ralbenix.rxnav.model.fromjson.NdcGroup;
import org.bitbucket.ralbenix.rxnav.model.fromjson.PropConceptGroup;
import org.bitbucket.ralbenix.rxnav.model.fromjson.Properties;
import org.bitbucket.ralbenix.rxnav.model.fromjson.RelatedGroup;
import org.bitbucket.ralbenix.rxnav.model.fromjson.Rxcui;
import org.bitbucket.ralbenix.rxnav.model.fromjson.RxcuiStatus;
import org.bitbucket.ralbenix.rxnav.service.Getter;
import org.bitbucket.ralbenix.rxnav.support.ByNameSearchCriteria;
import org.bitbucket.ralbenix.rxnav.support.OtherVocabularyIdAndIdTypeSearchCriteria;
import org.bitbucket.ralbenix.rxnav.util.RxnavQueryStringBuilder;

public class RxnormImpl implements Rxnorm {
	private String baseUrl;

	public RxnormImpl(String baseUrl) {
		// With the trailing slash, a base of X/REST gives X/REST/rxcui/?... for searches and
		// X/REST/rxcui/123/status for concept 123.
		this.baseUrl = baseUrl+"/rxcui/";
	}


	@Override
	public List<String> searchByIdAndIdType(OtherVocabularyIdAndIdTypeSearchCriteria searchCriteria) {
		// The criteria object supplies the whole query string. The result is unwrapped from
		// idGroup to its list of rxnormId values.
		String url = baseUrl + "?"+searchCriteria.asQueryString();
		return new Getter<IdGroup>().get(url, IdGroup.class).getIdGroup().getRxnormId();
	}

	@Override
	public Object searchByName(ByNameSearchCriteria searchCriteria) {
		// The by-name criteria produce their query through queryString(), not asQueryString(), and
		// the raw response is returned as Object.
		String url = baseUrl + "?"+searchCriteria.queryString();
		return new Getter<Object>().get(url, Object.class);
	}

	@Override
	//add values as arguments (variable list; must still provide rxcui and propName)
	public String doesRxnormHaveProperties(String rxnorm, String propName, String...values) {
		if(rxnorm==null) {
			throw new IllegalStateException(format("no rxnorm provided"));
		}
		if(propName==null) {
			throw new IllegalStateException(format("no propName provided for rxnorm=%s", rxnorm));
		}
		String url = baseUrl + rxnorm + "/filter?propName=" + propName;
		// propValues is added only when at least one value is passed; otherwise only propName
		// filters. The helper joins the values into one parameter.
		if(values.length>0) {
			url += "&propValues=";
			url+= RxnavQueryStringBuilder.stringArrayToQueryString(values);
		}
		// Returns the rxcui string from the bound Rxcui model.
		return new Getter<Rxcui>().get(url, Rxcui.class).getRxcui();
	}

	@Override
	public List<String> allHistoricalNdcs(String rxnorm, HistoricNdcFilter historicNdcFilter) {
		if(rxnorm==null) {
			throw new IllegalStateException(format("no rxnorm provided"));
		}
		if(historicNdcFilter==null) {
			// A null filter falls back to ALL. The filter is sent as its code.
			historicNdcFilter = HistoricNdcFilter.ALL;
		}
		String url = baseUrl + rxnorm + "/allhistoricalndcs";
		url+= "?history="+historicNdcFilter.getCode();

		HistoricalNdcConcept hnc = new Getter<HistoricalNdcConcept>().get(url, HistoricalNdcConcept.class);
		// Flattens three levels: each historical NDC time entry holds ndcTime entries, and each of
		// those holds an ndc list. distinct keeps the first occurrence in stream order, so ndc
		// lists [A,B] and [B,C] give [A,B,C].
		return hnc.getHistoricalNdcConcept().getHistoricalNdcTime()
				.stream()
				.map(hnt -> hnt.getNdcTime())
				.flatMap(nt->nt.stream())
				.map(nt -> nt.getNdc())
				.flatMap(ndcs -> ndcs.stream())
				.distinct()
				.collect(Collectors.toList());
	}

	@Override
	public Object allPropertiesForRxnorm(String rxnorm, String...propertyCategories) {
		if(rxnorm==null) {
			throw new IllegalStateException(format("no rxnorm provided"));
		}
		// No categories means every category: the request is sent with prop=all.
		if(propertyCategories.length==0) {
			propertyCategories = new String[]{"all"};
		}
		
		// Categories are joined with "+" into a single prop value; {"a","b"} gives prop=a+b.
		String url = baseUrl + rxnorm+"/allProperties?prop="+String.join("+", Arrays.asList(propertyCategories));
		return new Getter<Object>().get(url, Object.class);
	}

	@Override
	public AllRelatedGroup allRelatedConceptsForRxnorm(String rxnorm) {
		if(rxnorm==null) {
			throw new IllegalStateException(format("no rxnorm provided"));
		}
		String url = baseUrl + rxnorm+"/allrelated";
		return new Getter<AllRelatedGroup>().get(url, AllRelatedGroup.class);
	}

	@Override
	public Object getActiveNdcsForRxnorm(String rxnorm) {
		if(rxnorm==null) {
			throw new IllegalStateException(format("no rxnorm provided"));
		}
		String url = baseUrl + rxnorm + "/ndcs";
	    return new Getter<Object>().get(url, Object.class);		
	}

	@Override
	public RelatedGroup getRelatedByRelationships(String rxnorm, String...relationships) {
		if(rxnorm==null) {
			throw new IllegalStateException(format("no rxnorm provided"));
		}
		// Unlike property categories, relationships have no default, so an empty list is rejected.
		if(relationships.length==0) {
			throw new IllegalStateException(format("no relationships provided"));
		}
		// Relationship names are joined with "+"; {"a","b"} gives rela=a+b.
		String url = baseUrl + rxnorm + "/related?rela="+String.join("+", Arrays.asList(relationships));
	    return new Getter<RelatedGroup>().get(url, RelatedGroup.class);
	}

	@Override
	public RelatedGroup getRelatedByTermTypes(String rxnorm, String... termTypes) {
		if(rxnorm==null) {
			throw new IllegalStateException(format("no rxnorm provided"));
		}
		if(termTypes.length==0) {
			throw new IllegalStateException(format("no termTypes provided"));
		}
		// Same "+" join as the relationship query, but sent as tty, so term types select the
		// related concepts.
		String url = baseUrl + rxnorm + "/related?tty="+String.join("+", Arrays.asList(termTypes));
	    return new Getter<RelatedGroup>().get(url, RelatedGroup.class);
	}

	@Override
	public Properties getProperties(String rxnorm) {
		if(rxnorm==null) {
			throw new IllegalStateException(format("no rxnorm provided"));
		}
		String url = baseUrl + rxnorm + "/properties";
	    return new Getter<Properties>().get(url, Properties.class);
	}


	@Override
	public RxcuiStatus getStatus(String rxnorm) {
		if(rxnorm==null) {
			throw new IllegalStateException(format("no rxnorm provided"));
		}
		String url = baseUrl + rxnorm + "/status";
	    return new Getter<RxcuiStatus>().get(url, RxcuiStatus.class);
	}


	@Override
	public PropConceptGroup getRxnormProperty(String rxnorm, String propertyName) {
		if(rxnorm==null) {
			throw new IllegalStateException(format("no rxnorm provided"));
		}
		if(propertyName==null) {
			throw new IllegalStateException(format("no property name provided"));
		}
		String url = baseUrl + rxnorm + "/property?propName="+propertyName;
	    return new Getter<PropConceptGroup>().get(url, PropConceptGroup.class);
	}


	@Override
	public List<String> rxnormsForFdbGcnSeqno(String gcnSeqno) {
		// All five vocabulary lookups build the criteria the same way, set allsrc(true), and
		// differ only in the idType string.
		return searchByIdAndIdType(new OtherVocabularyIdAndIdTypeSearchCriteria().idType("GCN_SEQNO").id(gcnSeqno).allsrc(true));
	}


	@Override
	public List<String> rxnormsForFdbIngredientId(String fdbIngredientId) {
		return searchByIdAndIdType(new OtherVocabularyIdAndIdTypeSearchCriteria().idType("HIC_SEQN").id(fdbIngredientId).allsrc(true));		
	}


	@Override
	public List<String> rxnormsForHcpcsCode(String hcpcsCode) {
		return searchByIdAndIdType(new OtherVocabularyIdAndIdTypeSearchCriteria().idType("HCPCS").id(hcpcsCode).allsrc(true));		
	}


	@Override
	public List<String> rxnormsForSnomedCode(String snomedCode) {
		return searchByIdAndIdType(new OtherVocabularyIdAndIdTypeSearchCriteria().idType("SNOMEDCT").id(snomedCode).allsrc(true));		
	}


	@Override
	public List<String> rxnormsForNdc(String ndc) {
		return searchByIdAndIdType(new OtherVocabularyIdAndIdTypeSearchCriteria().idType("NDC").id(ndc).allsrc(true));		
	}


	@Override
	public List<String> getRxnormNdcList(String rxnorm) {
		// Same null check as the inline ones, done through the shared helper.
		validate(rxnorm);
		String url = baseUrl + rxnorm + "/ndcs";
		// Hits the same /ndcs path as getActiveNdcsForRxnorm, but binds to NdcGroup and unwraps
		// ndcGroup, then ndcList, to the plain list of NDC strings.
		NdcGroup ndcGroup = new Getter<NdcGroup>().get(url, NdcGroup.class);
		return ndcGroup.getNdcGroup().getNdcList().getNdc();
	}

	/**
	 * Shared null check for concept ids; most methods above repeat it inline instead.
	 */
	private void validate(String rxnorm) {
		if(rxnorm==null) {
			throw new IllegalStateException(format("no rxnorm provided"));
		}
	}


}
