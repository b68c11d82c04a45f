/*
 * Holds interaction source names, read from JSON where sourceList wraps a source array of strings.
 */
package org.bitbucket.ralbenix.rxnav.model;

import java.util.List;

public class DrugInteractionApiSource {
	private SourceList sourceList;

	public SourceList getSourceList() {
		return sourceList;
	}

	public static class SourceList {
		private List<String> source;

		public List<String> getSource() {
			return source;
		}
	}
}
