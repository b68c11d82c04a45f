/*
 * Binds the sourceName array as strings in JSON order; it is null when that key is missing from
 * the reply.
 */
package org.bitbucket.ralbenix.rxnav.model.fromjson;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class SourceTypeList__1 extends AdditionalPropertiesHolder {

	@JsonProperty("sourceName")
	private List<String> sourceName;

	@JsonProperty("sourceName")
	public List<String> getSourceName() {
		return sourceName;
	}
}
