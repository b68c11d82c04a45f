/*
 * Binds a single rxcui string, which is null when the key is absent; other keys are kept aside.
 */
package org.bitbucket.ralbenix.rxnav.model.fromjson;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Rxcui extends AdditionalPropertiesHolder {

	@JsonProperty("rxcui")
	private String rxcui;

	@JsonProperty("rxcui")
	public String getRxcui() {
		return rxcui;
	}
}
