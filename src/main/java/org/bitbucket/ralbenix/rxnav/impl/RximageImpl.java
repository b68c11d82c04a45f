/*
 * Queries the RxImage API. search puts the criteria's resource code in the path and its query
 * string after "?", then fetches a ReplyStatus. findImageUrls runs search and collects the image
 * URL of each returned image.
 */
package org.bitbucket.ralbenix.rxnav.impl;

import java.util.List;
import java.util.stream.Collectors;

import org.bitbucket.ralbenix.rxnav.Rximage;
import org.bitbucket.ralbenix.rxnav.model.fromjson.ReplyStatus;
import org.bitbucket.ralbenix.rxnav.service.Getter;
import org.bitbucket.ralbenix.rxnav.support.ImageSearchCriteria;

public class RximageImpl implements Rximage {

	private static final String RXIMAGE_VERSION_1 = "1";

	private String baseUrl = System.getProperty("rximage.url", "https://rximage.nlm.nih.gov") + "/api/rximage/" + RXIMAGE_VERSION_1;
	
	@Override
	public ReplyStatus search(ImageSearchCriteria imageSearchCriteria) {
		String url = baseUrl + 
				"/" + imageSearchCriteria.getRxImageResource().getCode() + 
				"?" +
				imageSearchCriteria.asQueryString();
		return new Getter<ReplyStatus>().get(url, ReplyStatus.class);
	}

	@Override
	public List<String> findImageUrls(ImageSearchCriteria imageSearchCriteria) {
		// The URLs keep the order of the images in the reply.
		return search(imageSearchCriteria).getNlmRxImages().stream().map(image -> image.getImageUrl()).collect(Collectors.toList());
	}

}
