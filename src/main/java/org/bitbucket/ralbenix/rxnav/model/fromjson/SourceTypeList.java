/*
 * Outer source type reply; sourceTypeList is bound to SourceTypeList__1, which carries the
 * sourceName strings.
 */
package org.bitbucket.ralbenix.rxnav.model.fromjson;

import com.fasterxml.jackson.annotation.JsonProperty;

public class SourceTypeList extends AdditionalPropertiesHolder {

	@JsonProperty("sourceTypeList")
	private SourceTypeList__1 sourceTypeList;

	@JsonProperty("sourceTypeList")
	public SourceTypeList__1 getSourceTypeList() {
		return sourceTypeList;
	}
}
