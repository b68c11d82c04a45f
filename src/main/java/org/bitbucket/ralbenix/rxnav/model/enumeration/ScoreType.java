/*
 * Three scoring modes, each pairing a string code with a description of how the input drug class
 * relates to the result classes.
 */
package org.bitbucket.ralbenix.rxnav.model.enumeration;

public enum ScoreType {
	EQUIVALENCE("0",
			"only the equivalence threshold is used to determine the resulting drug classes. "),
	INCLUSION("1", "the input drug class includes the resulting drug classes. That is, the resulting drug classes have a large number of members which are included in the input drug class. This would be any resulting drug classes which have an inclusion score greater than 0."),
	INCLUDED_IN("2", "the input drug class is included in the resulting drug classes. That is, the input drug class has a large number of members contained in the returned drug classes.");
	/**
	 * Codes "0", "1" and "2" are set explicitly rather than taken from ordinal(), so reordering
	 * the constants changes ordinal() but not getCode().
	 */
	String code;
	String description;

	private ScoreType(String code, String description) {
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
