/*
 * Maps no key; the resource entries are kept in the inherited map.
 */
package org.bitbucket.ralbenix.rxnav.model.fromjson;

public class ResourceList extends AdditionalPropertiesHolder {
}
