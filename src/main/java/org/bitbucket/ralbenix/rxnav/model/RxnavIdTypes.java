/*
 * Wraps a list of id-name strings one level deep: the outer object holds an IdTypeList, which
 * holds the List. Each level offers a getter, a setter and a bracketed toString.
 */
package org.bitbucket.ralbenix.rxnav.model;

import java.util.List;

public class RxnavIdTypes {

	private IdTypeList idTypeList;

	public IdTypeList getIdTypeList() {
		return idTypeList;
	}
	public void setIdTypeList(IdTypeList idTypeList) {
		this.idTypeList = idTypeList;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("RxnavIdTypes [idTypeList = ");
		// StringBuilder.append(Object) writes "null" when idTypeList is unset, so toString never
		// throws here.
		builder.append(idTypeList);
		builder.append("]");
		return builder.toString();
	}

	/**
	 * Static, so it can be created without an RxnavIdTypes instance.
	 */
	public static class IdTypeList {
		private List<String> idName;

		public List<String> getIdName() {
			return idName;
		}

		public void setIdName(List<String> idName) {
			this.idName = idName;
		}

		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("IdTypeList [idName = ");
			builder.append(idName);
			builder.append("]");
			return builder.toString();
		}
	}

	
}
