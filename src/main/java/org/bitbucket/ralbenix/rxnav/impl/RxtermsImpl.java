/*
 * Sends RxTerms queries: each method appends a path, and for concept queries a "/rxcui/" id
 * segment, to a base URL fixed at construction, then fetches through a new Getter. A null concept
 * id is rejected before any request. getAllConcepts calls getAllConceptsRaw, reads the minConcept
 * list from the untyped minConceptGroup properties, and turns each map of strings into an item in
 * response order.
 */
package org.bitbucket.ralbenix.rxnav.impl;

import static java.lang.String.format;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.bitbucket.ralbenix.rxnav.Rxterms;
import org.bitbucket.ralbenix.rxnav.model.RxtermsAllConceptsItem;
import org.bitbucket.ralbenix.rxnav.model.fromjson.MinConceptGroup;
import org.bitbucket.ralbenix.rxnav.model.fromjson.RxtermsProperties;
import org.bitbucket.ralbenix.rxnav.model.fromjson.RxtermsProperties__1;
import org.bitbucket.ralbenix.rxnav.model.fromjson.RxtermsVersion;
import org.bitbucket.ralbenix.rxnav.service.Getter;

/**
 * Has its own base URL, built from the rxnav.url setting, and does not take the one held by
 * RxnavImpl.
 */
public class RxtermsImpl implements Rxterms {
	/**
	 * Read when the instance is constructed; RxnavImpl builds a new instance for each getRxterms
	 * call.
	 */
	private String baseUrl = System.getProperty("rxnav.url", "https://rxnav.nlm.nih.gov") + "/REST/RxTerms";

	@Override
	public String getVersion() {
		String url = baseUrl + "/version";
		// The version string is unwrapped from the bound RxtermsVersion model.
		return new Getter<RxtermsVersion>().get(url, RxtermsVersion.class).getRxtermsVersion();		
	}

	@Override
	public Object getDisplayNameForRxnorm(String rxnorm) {
		validate(rxnorm);
		String url = baseUrl + "/rxcui/" + rxnorm + "/name";
		return new Getter<Object>().get(url, Object.class);
	}

	@Override
	public List<RxtermsAllConceptsItem> getAllConcepts() {
		MinConceptGroup conceptGroup = getAllConceptsRaw();
		@SuppressWarnings("unchecked")
		Map<String, Object> map = (Map<String, Object>) conceptGroup.getAdditionalProperties().get("minConceptGroup");
		@SuppressWarnings("unchecked")
		List<Map<String,String>> data = (List<Map<String,String>>)map.get("minConcept");
		
		return data.stream().map(RxtermsAllConceptsItem::fromMap).collect(Collectors.toList());
	}

	@Override
	public MinConceptGroup getAllConceptsRaw() {
		String url = baseUrl + "/allconcepts";
		return new Getter<MinConceptGroup>().get(url, MinConceptGroup.class);
	}

	private void validate(String rxnorm) {
		if(rxnorm==null) {
			throw new IllegalStateException(format("no rxnorm provided"));
		}
	}

	@Override
	public RxtermsProperties__1 getAllInfoForRxnorm(String rxnorm) {
		validate(rxnorm);
		String url = baseUrl + "/rxcui/" + rxnorm + "/allinfo";
		// The allinfo response wraps its fields in an outer object, so the inner properties object
		// is returned.
		RxtermsProperties rxtermsProperties = new Getter<RxtermsProperties>().get(url, RxtermsProperties.class);
		return rxtermsProperties.getRxtermsProperties();
	}

}
