/*
 * Has no typed fields, so each property of the reply sits in the inherited map.
 */
package org.bitbucket.ralbenix.rxnav.model.fromjson;

public class Properties extends AdditionalPropertiesHolder {
}
