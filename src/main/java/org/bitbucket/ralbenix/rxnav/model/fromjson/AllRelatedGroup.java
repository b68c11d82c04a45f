/*
 * Declares no keys, so Jackson puts every reply key into the inherited map.
 */
package org.bitbucket.ralbenix.rxnav.model.fromjson;

public class AllRelatedGroup extends AdditionalPropertiesHolder {
}
