/*
 * Plain bean holding a display-terms wrapper whose only content is a list of term strings; both
 * classes just store and print their field.
 */
package org.bitbucket.ralbenix.rxnav.model;

import java.util.List;

public class RxnavDisplayNames {
	private DisplayTermsList displayTermsList;

	public DisplayTermsList getDisplayTermsList() {
		return displayTermsList;
	}

	public void setDisplayTermsList(DisplayTermsList displayTermsList) {
		this.displayTermsList = displayTermsList;
	}

	public String toString() {
		return "RxnavDisplayNames [displayTermsList = " + displayTermsList + "]";
	}

	/**
	 * Declared non-static, so every instance belongs to an enclosing RxnavDisplayNames.
	 */
	public class DisplayTermsList {
		private List<String> term;

		public List<String> getTerm() {
			return term;
		}

		public void setTerm(List<String> term) {
			this.term = term;
		}

		public String toString() {
			return "DisplayTermsList [term = " + term + "]";
		}
	}
}
