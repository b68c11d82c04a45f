/*
 * Top level of an NDC group reply; only ndcGroup is typed, and it is bound to NdcGroup__1.
 */
package org.bitbucket.ralbenix.rxnav.model.fromjson;

import com.fasterxml.jackson.annotation.JsonProperty;

public class NdcGroup extends AdditionalPropertiesHolder {

	@JsonProperty("ndcGroup")
	private NdcGroup__1 ndcGroup;

	@JsonProperty("ndcGroup")
	public NdcGroup__1 getNdcGroup() {
		return ndcGroup;
	}
}
