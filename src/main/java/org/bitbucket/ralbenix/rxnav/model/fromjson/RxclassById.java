/*
 * Carries no typed field, so the class reply is read from the inherited map.
 */
package org.bitbucket.ralbenix.rxnav.model.fromjson;

public class RxclassById extends AdditionalPropertiesHolder {
}
