/*
 * Inner historical NDC object: the historicalNdcTime array becomes HistoricalNdcTime items in JSON
 * order, and unmapped keys are kept aside.
 */
package org.bitbucket.ralbenix.rxnav.model.fromjson;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class HistoricalNdcConcept__1 extends AdditionalPropertiesHolder {

	@JsonProperty("historicalNdcTime")
	private List<HistoricalNdcTime> historicalNdcTime;

	@JsonProperty("historicalNdcTime")
	public List<HistoricalNdcTime> getHistoricalNdcTime() {
		return historicalNdcTime;
	}
}
