/*
 * Checks the drug interaction client under the StubServer class rule. It covers the version and
 * source lists, interactions for one rxcui filtered by source, and interactions among three
 * rxcuis.
 */
package org.bitbucket.ralbenix.rxnav;

import static java.util.Arrays.asList;
import static org.bitbucket.ralbenix.rxnav.StubServer.at;
import static org.bitbucket.ralbenix.rxnav.StubServer.values;
import static org.junit.Assert.assertEquals;

import org.junit.ClassRule;
import org.junit.Test;

public class DrugInteractionApiTest {
	@ClassRule
	public static StubServer server = new StubServer();

	@Test
	public void drugInteractions() {
		DrugInteractionApi api = RxnavFactory.createRxnav().getDrugInteractionApi();
		// The version comes back as one comma-joined string, and the sources come back as a list
		// in the same order.
		assertEquals("DrugBank 5.1.12,ONCHigh 2012", api.getVersion());
		assertEquals(asList("DrugBank", "ONCHigh"), api.getSources());

		// This call is filtered to ONCHigh, so the single group's sourceName is ONCHigh and both
		// interaction pairs are rated high.
		Object forWarfarin = at(api.getInteractionsForDrug("855332", "ONCHigh"), "interactionTypeGroup");
		assertEquals(asList("ONCHigh"), values(forWarfarin, "sourceName"));
		assertEquals(asList("high", "high"), values(at(forWarfarin, 0, "interactionType", 0, "interactionPair"), "severity"));

		Object between = at(api.getInteractionsBetweenDrugs(asList("731533", "855332", "1191"), "DrugBank"), "fullInteractionTypeGroup", 0, "fullInteractionType");
		// Three entries come back for the three rxcuis given; the first pairs 731533 with 855332.
		assertEquals(3, values(between, "minConcept").size());
		assertEquals(asList("731533", "855332"), values(at(between, 0, "minConcept"), "rxcui"));
	}
}
