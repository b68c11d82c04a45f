/*
 * Binds the packaging array to strings, one per packaging line, in JSON order; unmapped keys are
 * kept aside.
 */
package org.bitbucket.ralbenix.rxnav.model.fromjson;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class PackagingList extends AdditionalPropertiesHolder {

	@JsonProperty("packaging")
	private List<String> packaging;

	@JsonProperty("packaging")
	public List<String> getPackaging() {
		return packaging;
	}
}
