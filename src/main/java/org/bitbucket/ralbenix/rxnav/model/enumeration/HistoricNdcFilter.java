/*
 * Three filter choices, each pairing a string code with a readable description of which NDCs it
 * selects.
 */
package org.bitbucket.ralbenix.rxnav.model.enumeration;

public enum HistoricNdcFilter{
	ALL("2", "all NDCs, past or present"),
	CURRENT_NO_REMAPPED("1", "all NDCs, past or present, but not including any remapped concept NDCs"),
	CURRENT("0", "only currently associated NDCs with the concept will be returned. Only the NDCs curated by RxNorm (i.e., with SAB = RXNORM) are returned by this function (i.e., the NDCs provided solely by proprietary sources, but not curated by RxNorm are omitted).\nCurrently associated NDCs are those NDCs present in the current version of RxNorm.");
	
	/**
	 * Codes are strings rather than ints, running from "2" for ALL down to "0" for CURRENT; both
	 * fields are package-private and are set only by the constructor.
	 */
	String code;
	String description;

	private HistoricNdcFilter(String code, String description) {
		this.code = code;
		this.description = description;
	}

	public String getCode() {
		return code;
	}

	public String getDescription() {
		return description;
	}
}
