package org.bitbucket.ralbenix.rxnav.support;

/**
 * Supplies an API version string.
 */
public interface VersionProvider {
    /**
     * Returns the API version string. This interface fixes no format for it.
     */
    public String getVersion();
}
