/*
 * Binds the ndcProperty array to NdcProperty records in JSON order; it is null when the reply has
 * no ndcProperty key.
 */
package org.bitbucket.ralbenix.rxnav.model.fromjson;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class NdcPropertyList__1 extends AdditionalPropertiesHolder {

	@JsonProperty("ndcProperty")
	private List<NdcProperty> ndcProperty;

	@JsonProperty("ndcProperty")
	public List<NdcProperty> getNdcProperty() {
		return ndcProperty;
	}
}
