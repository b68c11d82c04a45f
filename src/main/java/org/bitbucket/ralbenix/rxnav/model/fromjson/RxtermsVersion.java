/*
 * Binds the rxtermsVersion key as a plain string; any other key of the reply is kept aside.
 */
package org.bitbucket.ralbenix.rxnav.model.fromjson;

import com.fasterxml.jackson.annotation.JsonProperty;

public class RxtermsVersion extends AdditionalPropertiesHolder {

	@JsonProperty("rxtermsVersion")
	private String rxtermsVersion;

	@JsonProperty("rxtermsVersion")
	public String getRxtermsVersion() {
		return rxtermsVersion;
	}
}
