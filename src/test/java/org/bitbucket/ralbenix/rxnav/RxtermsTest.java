/*
 * Checks the RxTerms client against a local stub server. The class rule starts the server and sets
 * the base URL properties before any test runs, so the client built by the factory sends its
 * requests there.
 */
package org.bitbucket.ralbenix.rxnav;

import static org.bitbucket.ralbenix.rxnav.StubServer.at;
import static org.bitbucket.ralbenix.rxnav.StubServer.values;
import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.bitbucket.ralbenix.rxnav.model.RxtermsAllConceptsItem;
import org.junit.ClassRule;
import org.junit.Test;

public class RxtermsTest {
	/**
	 * Static so the server starts once for the class and is stopped after its last test.
	 */
	@ClassRule
	public static StubServer server = new StubServer();

	@Test
	public void rxterms() {
		Rxterms rxterms = RxnavFactory.createRxnav().getRxterms();
		assertEquals("RxTerms202612", rxterms.getVersion());
		assertEquals("Advil (Oral Pill)", at(rxterms.getDisplayNameForRxnorm("731533"), "displayGroup", "displayName"));

		List<RxtermsAllConceptsItem> all = rxterms.getAllConcepts();
		// The typed concept list must equal, in order, the rxcui values read from the raw untyped
		// response under minConceptGroup then minConcept, so the typed mapping keeps every entry
		// and its order.
		assertEquals(values(at(rxterms.getAllConceptsRaw().getAdditionalProperties(), "minConceptGroup", "minConcept"), "rxcui"),
				all.stream().map(RxtermsAllConceptsItem::getRxcui).collect(Collectors.toList()));
		assertEquals("ibuprofen 200 MG Oral Tablet [Advil]", all.get(2).getFullName());
		assertEquals("SBD", all.get(2).getTermType());

		Map<String, Object> info = rxterms.getAllInfoForRxnorm("731533").getAdditionalProperties();
		assertEquals("Advil", info.get("brandName"));
		assertEquals("310965", info.get("genericRxcui"));
		assertEquals("200 mg", info.get("strength"));
	}
}
