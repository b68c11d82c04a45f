/*
 * Fixed choice between DRUG and CLASS, with no data attached to either constant.
 */
package org.bitbucket.ralbenix.rxnav.model.enumeration;

public enum RxclassTermNameType{
	DRUG,
	CLASS}
