package org.bitbucket.ralbenix.rxnav;

import java.util.List;

import org.bitbucket.ralbenix.rxnav.model.fromjson.ReplyStatus;
import org.bitbucket.ralbenix.rxnav.support.ImageSearchCriteria;

/**
 * Both methods take the same criteria. findImageUrls runs search and keeps only each result's
 * image URL.
 */
public interface Rximage {

	/**
	 * Get the reference to the unbranded representing drug resource data for a
	 * product
	 * 
	 * results include an unbranded representing drug resource item
	 * 
	 * @param imageSearchCriteria
	 *            image search criteria
	 * 
	 * @return an unbranded representing drug resource item
	 */
	ReplyStatus search(ImageSearchCriteria imageSearchCriteria);

	/**
	 * @param imageSearchCriteria
	 *            image search criteria
	 * @return the image urls of the search results
	 */
	List<String> findImageUrls(ImageSearchCriteria imageSearchCriteria);
}
