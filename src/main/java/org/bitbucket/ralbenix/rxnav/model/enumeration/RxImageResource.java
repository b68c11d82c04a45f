package org.bitbucket.ralbenix.rxnav.model.enumeration;

public enum RxImageResource {
	RXBASE("rxbase"),
	RXNAV("rxnav");

	/**
	 * code is the RxImage path segment: rxbase for plain image urls, rxnav for those with the
	 * NLM footer.
	 */
	String code;

	private RxImageResource(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}
}
