/*
 * Outer object of the historical NDC reply: its one mapped key, historicalNdcConcept, holds the
 * HistoricalNdcConcept__1 body, and other keys go to the inherited map.
 */
package org.bitbucket.ralbenix.rxnav.model.fromjson;

import com.fasterxml.jackson.annotation.JsonProperty;

public class HistoricalNdcConcept extends AdditionalPropertiesHolder {

	@JsonProperty("historicalNdcConcept")
	private HistoricalNdcConcept__1 historicalNdcConcept;

	@JsonProperty("historicalNdcConcept")
	public HistoricalNdcConcept__1 getHistoricalNdcConcept() {
		return historicalNdcConcept;
	}
}
