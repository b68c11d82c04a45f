/*
 * One historicalNdcTime entry, whose ndcTime array becomes NdcTime items; any other key stays in
 * the inherited map.
 */
package org.bitbucket.ralbenix.rxnav.model.fromjson;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class HistoricalNdcTime extends AdditionalPropertiesHolder {

	@JsonProperty("ndcTime")
	private List<NdcTime> ndcTime;

	@JsonProperty("ndcTime")
	public List<NdcTime> getNdcTime() {
		return ndcTime;
	}
}
