/*
 * Binds a JSON object's "idName" string list to a field, while every other key goes into
 * additionalProperties through the any-setter and is written back out by the any-getter.
 * getIdTypes depends on deserialization having stored a map under the "idTypeList" key.
 */
package org.bitbucket.ralbenix.rxnav.model;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Null fields are left out when writing, so an unset idName produces no "idName" key.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "idName" })
public class IdTypeList {

	@JsonProperty("idName")
	private List<String> idName = null;
	@JsonIgnore
	private Map<String, Object> additionalProperties = new HashMap<String, Object>();

	@JsonProperty("idName")
	public List<String> getIdName() {
		return idName;
	}

	@JsonProperty("idName")
	public void setIdName(List<String> idName) {
		this.idName = idName;
	}

	@JsonAnyGetter
	public Map<String, Object> getAdditionalProperties() {
		return this.additionalProperties;
	}
	// reads the "idName" list nested inside the unmapped "idTypeList" object
	@JsonIgnore
	public List<String> getIdTypes(){
		// The casts are unchecked: a missing "idTypeList" key makes the outer get return null and
		// fail, and a non-map value throws ClassCastException.
		return (List<String>) ((Map)additionalProperties.get("idTypeList")).get("idName");
	}

	@JsonAnySetter
	public void setAdditionalProperty(String name, Object value) {
		this.additionalProperties.put(name, value);
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("idName", idName).append("additionalProperties", additionalProperties)
				.toString();
	}

}
