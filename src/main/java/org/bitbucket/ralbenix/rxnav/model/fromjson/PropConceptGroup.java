/*
 * Maps no key; the property concepts are read from the inherited map.
 */
package org.bitbucket.ralbenix.rxnav.model.fromjson;

public class PropConceptGroup extends AdditionalPropertiesHolder {
}
