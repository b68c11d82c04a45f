/*
 * Outer RxTerms properties reply: the rxtermsProperties key is bound to RxtermsProperties__1,
 * whose own fields are all untyped.
 */
package org.bitbucket.ralbenix.rxnav.model.fromjson;

import com.fasterxml.jackson.annotation.JsonProperty;

public class RxtermsProperties extends AdditionalPropertiesHolder {

	@JsonProperty("rxtermsProperties")
	private RxtermsProperties__1 rxtermsProperties;

	@JsonProperty("rxtermsProperties")
	public RxtermsProperties__1 getRxtermsProperties() {
		return rxtermsProperties;
	}
}
