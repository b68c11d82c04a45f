/*
 * Body of idGroup: rxnormId is kept as a list of strings, and it is null when the key is missing.
 */
package org.bitbucket.ralbenix.rxnav.model.fromjson;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class IdGroup__1 extends AdditionalPropertiesHolder {

	@JsonProperty("rxnormId")
	private List<String> rxnormId;

	@JsonProperty("rxnormId")
	public List<String> getRxnormId() {
		return rxnormId;
	}
}
