/*
 * Binds the termType array as strings in JSON order, and unmapped keys go to the inherited map.
 */
package org.bitbucket.ralbenix.rxnav.model.fromjson;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class TermTypeList__1 extends AdditionalPropertiesHolder {

	@JsonProperty("termType")
	private List<String> termType;

	@JsonProperty("termType")
	public List<String> getTermType() {
		return termType;
	}
}
