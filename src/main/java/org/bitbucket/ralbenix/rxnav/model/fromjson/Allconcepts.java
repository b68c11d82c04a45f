/*
 * Maps no key; the whole reply is read from the inherited additional-properties map.
 */
package org.bitbucket.ralbenix.rxnav.model.fromjson;

public class Allconcepts extends AdditionalPropertiesHolder {
}
