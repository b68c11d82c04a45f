/*
 * Binds the version key as a plain string; other keys of the reply are kept aside.
 */
package org.bitbucket.ralbenix.rxnav.model.fromjson;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Version extends AdditionalPropertiesHolder {

	@JsonProperty("version")
	private String version;

	@JsonProperty("version")
	public String getVersion() {
		return version;
	}
}
