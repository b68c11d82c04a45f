/*
 * Checks the join helpers. Arrays are joined with "+", lists accept an optional separator, and
 * both return an empty string for empty or null input.
 */
package org.bitbucket.ralbenix.rxnav.util;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RxnavQueryStringBuilderTest {

	@Test
	public void joins() {
		assertEquals("IN+BN+SCD", RxnavQueryStringBuilder.stringArrayToQueryString(new String[] { "IN", "BN", "SCD" }));
		assertEquals("tv&5", RxnavQueryStringBuilder.stringListToQueryString(asList("tv", "5"), "&"));
		// An empty list yields "" rather than null.
		assertEquals("", RxnavQueryStringBuilder.stringListToQueryString(emptyList()));
		assertEquals("", RxnavQueryStringBuilder.stringArrayToQueryString(null));
		assertEquals("", RxnavQueryStringBuilder.stringListToQueryString(null));
	}
}
