/*
 * Wraps a list of property-name strings one level deep in a PropNameList, with getters, setters
 * and toString methods that nest. The printed form looks like RxnavPropNames [propNameList =
 * PropNameList [propName = [a, b]]].
 */
package org.bitbucket.ralbenix.rxnav.model;

import java.util.List;

public class RxnavPropNames {
	
	private PropNameList propNameList;

	public PropNameList getPropNameList() {
		return propNameList;
	}
	public void setPropNameList(PropNameList propNameList) {
		this.propNameList = propNameList;
	}
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("RxnavPropNames [propNameList = ");
		builder.append(propNameList);
		builder.append("]");
		return builder.toString();
	}
	
	/**
	 * An inner, non-static class: each instance is tied to an enclosing RxnavPropNames and is
	 * built as outer.new PropNameList().
	 */
	public class PropNameList
	{
		private List<String> propName;

		public List<String> getPropName() {
			return propName;
		}

		public void setPropName(List<String> propName) {
			this.propName = propName;
		}

		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("PropNameList [propName = ");
			builder.append(propName);
			builder.append("]");
			return builder.toString();
		}		
	}
}
