/*
 * Outer term type reply; termTypeList is bound to TermTypeList__1, which holds the termType
 * strings.
 */
package org.bitbucket.ralbenix.rxnav.model.fromjson;

import com.fasterxml.jackson.annotation.JsonProperty;

public class TermTypeList extends AdditionalPropertiesHolder {

	@JsonProperty("termTypeList")
	private TermTypeList__1 termTypeList;

	@JsonProperty("termTypeList")
	public TermTypeList__1 getTermTypeList() {
		return termTypeList;
	}
}
