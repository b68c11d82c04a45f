/*
 * One ndcTime entry; its ndc array is bound as strings, and other keys are kept aside.
 */
package org.bitbucket.ralbenix.rxnav.model.fromjson;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class NdcTime extends AdditionalPropertiesHolder {

	@JsonProperty("ndc")
	private List<String> ndc;

	@JsonProperty("ndc")
	public List<String> getNdc() {
		return ndc;
	}
}
