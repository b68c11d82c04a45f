/*
 * Binds no key of its own; status details stay in the inherited map.
 */
package org.bitbucket.ralbenix.rxnav.model.fromjson;

public class NdcStatus extends AdditionalPropertiesHolder {
}
