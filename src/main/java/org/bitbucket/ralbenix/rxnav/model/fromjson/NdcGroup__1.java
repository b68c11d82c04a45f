/*
 * Middle level: the ndcList key becomes an NdcList, which in turn holds the ndc strings.
 */
package org.bitbucket.ralbenix.rxnav.model.fromjson;

import com.fasterxml.jackson.annotation.JsonProperty;

public class NdcGroup__1 extends AdditionalPropertiesHolder {

	@JsonProperty("ndcList")
	private NdcList ndcList;

	@JsonProperty("ndcList")
	public NdcList getNdcList() {
		return ndcList;
	}
}
