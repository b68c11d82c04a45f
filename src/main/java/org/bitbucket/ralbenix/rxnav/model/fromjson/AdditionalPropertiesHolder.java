package org.bitbucket.ralbenix.rxnav.model.fromjson;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the response classes, as NdcProperty keeps its own: JSON keys that a subclass does not
 * map are collected by the any-setter and written back by the any-getter, so a key the server adds
 * never breaks parsing. A class with no mapped key holds the whole body here.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public abstract class AdditionalPropertiesHolder {

	@JsonIgnore
	private Map<String, Object> additionalProperties = new HashMap<String, Object>();

	@JsonAnyGetter
	public Map<String, Object> getAdditionalProperties() {
		return this.additionalProperties;
	}

	@JsonAnySetter
	public void setAdditionalProperty(String name, Object value) {
		this.additionalProperties.put(name, value);
	}
}
