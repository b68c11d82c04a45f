/*
 * Outer reply of NDC properties: the ndcPropertyList key is bound to NdcPropertyList__1, which
 * holds the records, and other keys are kept aside.
 */
package org.bitbucket.ralbenix.rxnav.model.fromjson;

import com.fasterxml.jackson.annotation.JsonProperty;

public class NdcPropertyList extends AdditionalPropertiesHolder {

	@JsonProperty("ndcPropertyList")
	private NdcPropertyList__1 ndcPropertyList;

	@JsonProperty("ndcPropertyList")
	public NdcPropertyList__1 getNdcPropertyList() {
		return ndcPropertyList;
	}
}
