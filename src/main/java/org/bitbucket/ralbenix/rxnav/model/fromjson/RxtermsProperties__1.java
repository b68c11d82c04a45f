/*
 * The RxTerms property values themselves, all collected in the inherited map.
 */
package org.bitbucket.ralbenix.rxnav.model.fromjson;

public class RxtermsProperties__1 extends AdditionalPropertiesHolder {
}
