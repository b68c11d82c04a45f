/*
 * No mapped keys; the concept status stays in the inherited map.
 */
package org.bitbucket.ralbenix.rxnav.model.fromjson;

public class RxcuiStatus extends AdditionalPropertiesHolder {
}
