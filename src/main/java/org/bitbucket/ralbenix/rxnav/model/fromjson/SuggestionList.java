/*
 * Maps no key; the suggestions are read out of the inherited map.
 */
package org.bitbucket.ralbenix.rxnav.model.fromjson;

public class SuggestionList extends AdditionalPropertiesHolder {
}
