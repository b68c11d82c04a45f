/*
 * Every key of this reply is stored in the inherited map; none is typed here.
 */
package org.bitbucket.ralbenix.rxnav.model.fromjson;

public class RxclassByName extends AdditionalPropertiesHolder {
}
