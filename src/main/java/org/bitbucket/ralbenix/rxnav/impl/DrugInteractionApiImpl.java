/*
 * Calls the RxNav interaction REST endpoints. Each method appends a path and query to a base URL
 * and fetches it through Getter, which maps the JSON response to the requested class. The version
 * and source lookups return plain strings taken from the typed wrappers. Interaction queries
 * return the generic parsed object. Source filters are added only when at least one is given.
 */
package org.bitbucket.ralbenix.rxnav.impl;

import java.util.List;

import org.bitbucket.ralbenix.rxnav.DrugInteractionApi;
import org.bitbucket.ralbenix.rxnav.model.DrugInteractionApiSource;
import org.bitbucket.ralbenix.rxnav.model.DrugInteractionApiVersion;
import org.bitbucket.ralbenix.rxnav.service.Getter;
import org.bitbucket.ralbenix.rxnav.util.RxnavQueryStringBuilder;

public class DrugInteractionApiImpl implements DrugInteractionApi {

	/**
	 * Read from the rxnav.url system property when the instance is created, falling back to the
	 * public NLM host.
	 */
	private String baseUrl = System.getProperty("rxnav.url", "https://rxnav.nlm.nih.gov") + "/REST/interaction";

	@Override
	public String getVersion() {
		String url = baseUrl + "/version";
		DrugInteractionApiVersion version = new Getter<DrugInteractionApiVersion>().get(url, DrugInteractionApiVersion.class);
		// Joins every source version with commas, so ["A","B"] gives "A,B".
		return String.join(",", version.getSourceVersionList().getSourceVersion());
	}

	@Override
	public List<String> getSources() {
		String url = baseUrl + "/sources";
		DrugInteractionApiSource sources = new Getter<DrugInteractionApiSource>().get(url, DrugInteractionApiSource.class);
		return sources.getSourceList().getSource();
	}

	@Override
	public Object getInteractionsForDrug(String rxnorm, String...sources) {
		String url = baseUrl + "/interaction?rxcui=" + rxnorm;
		// An empty varargs array leaves out the sources parameter, so the service applies its own
		// default.
		if (sources.length > 0) {
			url += "&sources=" + RxnavQueryStringBuilder.stringArrayToQueryString(sources);
		}
		return new Getter<Object>().get(url, Object.class);
	}

	@Override
	public Object getInteractionsBetweenDrugs(List<String> rxnorms, String...sources) {
		// The whole list goes into one rxcuis parameter, built by RxnavQueryStringBuilder.
		String url = baseUrl + "/list?rxcuis=" + RxnavQueryStringBuilder.stringListToQueryString(rxnorms);
		if (sources.length > 0) {
			url += "&sources=" + RxnavQueryStringBuilder.stringArrayToQueryString(sources);
		}
		System.out.println(url);
		return new Getter<Object>().get(url, Object.class);
	}

}
