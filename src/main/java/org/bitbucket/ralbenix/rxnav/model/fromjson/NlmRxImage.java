/*
 * One image record; only imageUrl is typed, and every other image attribute lands in the inherited
 * map.
 */
package org.bitbucket.ralbenix.rxnav.model.fromjson;

import com.fasterxml.jackson.annotation.JsonProperty;

public class NlmRxImage extends AdditionalPropertiesHolder {

	@JsonProperty("imageUrl")
	private String imageUrl;

	@JsonProperty("imageUrl")
	public String getImageUrl() {
		return imageUrl;
	}
}
