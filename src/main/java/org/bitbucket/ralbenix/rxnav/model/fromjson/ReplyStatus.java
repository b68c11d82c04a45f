/*
 * Image search reply: nlmRxImages is bound to NlmRxImage items, while other top-level keys, such
 * as replyStatus in RximageTest, stay untyped.
 */
package org.bitbucket.ralbenix.rxnav.model.fromjson;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class ReplyStatus extends AdditionalPropertiesHolder {

	@JsonProperty("nlmRxImages")
	private List<NlmRxImage> nlmRxImages;

	@JsonProperty("nlmRxImages")
	public List<NlmRxImage> getNlmRxImages() {
		return nlmRxImages;
	}
}
