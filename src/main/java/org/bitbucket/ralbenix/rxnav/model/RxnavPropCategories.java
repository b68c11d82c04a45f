/*
 * Plain bean wrapping a list of property-category strings one level deep; the setters store the
 * references as given, and toString prints the nesting.
 */
package org.bitbucket.ralbenix.rxnav.model;

import java.util.List;

public class RxnavPropCategories {
	private PropCategoryList propCategoryList;
	public PropCategoryList getPropCategoryList() {
		return propCategoryList;
	}
	public void setPropCategoryList(PropCategoryList propCategoryList) {
		this.propCategoryList = propCategoryList;
	}
	public String toString() {
		return 
			"RxnavPropCategories [propCategoryList = "+propCategoryList+"]";
	}
	/**
	 * An inner, non-static class, so constructing one needs an enclosing RxnavPropCategories
	 * instance.
	 */
	public class PropCategoryList {
		private List<String> propCategory;
		public List<String> getPropCategory() {
			return propCategory;
		}
		public void setPropCategory(List<String> propCategory) {
			this.propCategory = propCategory;
		}
		public String toString() {
			return 
				"PropCategoryList [propCategory = "+propCategory+"]";
		}
	}
}
