package org.bitbucket.ralbenix.jackson.model;

public class RxnavDrugs {
	/**
	 * Kept untyped: the drug group is handed to the caller as Jackson reads it.
	 */
	private Object drugGroup;

	public Object getDrugGroup() {
		return drugGroup;
	}
}
