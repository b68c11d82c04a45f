/*
 * Carries one concept's full name, term type and rxcui, copied out of a string map instead of
 * being bound by Jackson.
 */
package org.bitbucket.ralbenix.rxnav.model;

import java.util.Map;

/**
 * One entry of the RxTerms minConceptGroup.minConcept list.
 */
public class RxtermsAllConceptsItem {
	private String fullName;
	private String termType;
	private String rxcui;

	/**
	 * Copies the three keys by exact name; a key missing from the map leaves its field null, and
	 * any other key is ignored.
	 */
	public static RxtermsAllConceptsItem fromMap(Map<String, String> map) {
		RxtermsAllConceptsItem item = new RxtermsAllConceptsItem();
		item.fullName = map.get("fullName");
		item.termType = map.get("termType");
		item.rxcui = map.get("rxcui");
		return item;
	}

	public String getFullName() {
		return fullName;
	}

	public String getTermType() {
		return termType;
	}

	public String getRxcui() {
		return rxcui;
	}
}
