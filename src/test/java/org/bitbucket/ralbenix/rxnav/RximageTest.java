/*
 * Checks image search paging and search by name, and the image url built for an rxcui with the NLM
 * footer at resolution 600.
 */
package org.bitbucket.ralbenix.rxnav;

import static java.util.Arrays.asList;
import static org.bitbucket.ralbenix.rxnav.StubServer.at;
import static org.junit.Assert.assertEquals;

import org.bitbucket.ralbenix.rxnav.model.enumeration.RxImageResolution;
import org.bitbucket.ralbenix.rxnav.model.fromjson.ReplyStatus;
import org.bitbucket.ralbenix.rxnav.support.ImageSearchCriteria;
import org.junit.ClassRule;
import org.junit.Test;

public class RximageTest {
	@ClassRule
	public static StubServer server = new StubServer();

	@Test
	public void imageSearch() {
		Rximage rximage = RxnavFactory.createRxnav().getRximage();
		// Three white images at two per page: page 2 holds the one image left after page 1.
		ReplyStatus white = rximage.search(new ImageSearchCriteria().withColor("WHITE").withPageSize(2).withPageNumber(2));
		assertEquals(3, (int) at(white.getAdditionalProperties(), "replyStatus", "totalImageCount"));
		assertEquals(1, white.getNlmRxImages().size());
		ReplyStatus byName = rximage.search(new ImageSearchCriteria().withName("ibuprofen 200 MG Oral Tablet [Advil]"));
		assertEquals(1, byName.getNlmRxImages().size());

		// The expected url starts with whatever the rximage.url system property holds; its rxnav
		// segment follows from asking for the footer, per RxImageResource.
		String port = System.getProperty("rximage.url");
		assertEquals(asList(port + "/images/rxnav/600/005730150_nlm.jpg"), rximage.findImageUrls(new ImageSearchCriteria()
				.withNlmFooter(true).withRxnorm("731533").withResolution(RxImageResolution.RESOLUTION_600)));
	}
}
