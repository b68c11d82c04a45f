/*
 * Holds source version strings from JSON where sourceVersionList wraps a sourceVersion array;
 * either level stays null when its key is absent.
 */
package org.bitbucket.ralbenix.rxnav.model;

import java.util.List;

public class DrugInteractionApiVersion {
	private SourceVersionList sourceVersionList;

	public SourceVersionList getSourceVersionList() {
		return sourceVersionList;
	}

	public static class SourceVersionList {
		private List<String> sourceVersion;

		public List<String> getSourceVersion() {
			return sourceVersion;
		}
	}
}
