/*
 * Outer reply whose idGroup key is bound to IdGroup__1; the rxnorm ids sit one level down.
 */
package org.bitbucket.ralbenix.rxnav.model.fromjson;

import com.fasterxml.jackson.annotation.JsonProperty;

public class IdGroup extends AdditionalPropertiesHolder {

	@JsonProperty("idGroup")
	private IdGroup__1 idGroup;

	@JsonProperty("idGroup")
	public IdGroup__1 getIdGroup() {
		return idGroup;
	}
}
