/*
 * No mapped keys; the group's content is reachable only through getAdditionalProperties.
 */
package org.bitbucket.ralbenix.rxnav.model.fromjson;

public class MinConceptGroup extends AdditionalPropertiesHolder {
}
