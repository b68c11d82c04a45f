/*
 * Declares nothing; the related concept groups arrive as untyped entries in the inherited map.
 */
package org.bitbucket.ralbenix.rxnav.model.fromjson;

public class RelatedGroup extends AdditionalPropertiesHolder {
}
