/*
 * Covers the Rxnav and Rxnorm clients: reference lists, concepts by term type, name lookup,
 * brands, NDC properties and status, code translation, name search, concept properties, related
 * concepts and NDC history. Each test gets a new client pair from RxnavFactory, while StubServer
 * is applied once for the whole class. Typed replies are read through their getters, and untyped
 * ones through getAdditionalProperties or nested JSON.
 */
package org.bitbucket.ralbenix.rxnav;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static java.util.Collections.singletonList;
import static org.bitbucket.ralbenix.rxnav.StubServer.at;
import static org.bitbucket.ralbenix.rxnav.StubServer.values;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.bitbucket.ralbenix.rxnav.model.IdTypeList;
import org.bitbucket.ralbenix.rxnav.model.enumeration.HistoricNdcFilter;
import org.bitbucket.ralbenix.rxnav.model.fromjson.NdcProperty;
import org.bitbucket.ralbenix.rxnav.support.ByNameSearchCriteria;
import org.bitbucket.ralbenix.rxnav.support.OtherVocabularyIdAndIdTypeSearchCriteria;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The RxNorm jobs, through RxnavFactory against the stand-in; expected values follow from
 * stubs/rxnav-data.json.
 */
public class RxnavTest {
	/**
	 * As a ClassRule the server wraps the whole class, not each test.
	 */
	@ClassRule
	public static StubServer server = new StubServer();

	private Rxnav rxnav;
	private Rxnorm rxnorm;

	@Before
	public void createClient() {
		// rxnorm is taken from the same Rxnav instance that was just built.
		rxnav = RxnavFactory.createRxnav();
		rxnorm = rxnav.getRxnorm();
	}

	@Test
	public void referenceLists() throws Exception {
		// The version is compared as an exact date string.
		assertEquals("07-Dec-2026", rxnav.getVersion());
		// Term types and id types are compared as exact ordered lists, while the other lists are
		// only checked to contain the named entries.
		assertEquals(asList("IN", "BN", "DF", "SCD", "SBD"), rxnav.getTermTypes());
		assertTrue(rxnav.getSourceTypes().containsAll(asList("RXNORM", "MTHSPL", "SNOMEDCT_US")));
		// Endpoints include a templated path with {id}, which is matched as literal text.
		assertTrue(rxnav.getEndPoints().containsAll(asList("/REST/version", "/REST/rxcui/{id}/ndcs")));
		assertTrue(rxnav.getRelationshipTypes().containsAll(asList("has_ingredient", "ingredient_of", "tradename_of")));
		assertEquals(asList("NDC", "SNOMEDCT", "HCPCS", "GCN_SEQNO", "HIC_SEQN"), rxnav.getIdTypes());
		ObjectMapper mapper = new ObjectMapper();
		// Round-trips IdTypeList through a plain ObjectMapper: reading and then writing must
		// reproduce the same idName JSON text.
		assertEquals("{\"idName\":[\"NDC\"]}", mapper.writeValueAsString(mapper.readValue("{\"idName\":[\"NDC\"]}", IdTypeList.class)));
		assertEquals(asList("NAMES", "ATTRIBUTES", "CODES", "SOURCES"), rxnav.getPropertyCategories());
		assertTrue(rxnav.getPropertyNames().containsAll(asList("RxNorm Name", "AVAILABLE_STRENGTH")));
		assertTrue(rxnav.getDisplayNames().containsAll(asList("advil", "ibuprofen 200 mg oral tablet")));
	}

	@Test
	public void conceptsByTermType() {
		Object concepts = at(rxnav.getAllConcepts(singletonList("BN")).getAdditionalProperties(), "minConceptGroup", "minConcept");
		// With the single term type BN, five names are expected in exactly this order.
		assertEquals(asList("Advil", "Aleve", "Tylenol", "Excedrin", "Coumadin"), values(concepts, "name"));
	}

	@Test
	public void drugNameLookup() {
		Object groups = at(rxnav.getDrugProductsAssociatedWithName("ibuprofen"), "conceptGroup");
		// The concept groups come back per term type, and the first group, SCD, holds 310965 and
		// 197806.
		assertEquals(asList("SCD", "SBD"), values(groups, "tty"));
		assertEquals(asList("310965", "197806"), values(at(groups, 0, "conceptProperties"), "rxcui"));
		// approximateTerm on the misspelt ibuprofn yields the single candidate 5640.
		assertEquals(asList("5640"), values(at(rxnav.approximateTerm("ibuprofn", 1, false), "approximateGroup", "candidate"), "rxcui"));
		assertEquals(asList("fenoprofen", "ketoprofen"), rxnav.getSpellingSuggestions("kenoprofen"));
	}

	@Test
	public void brandsWithIngredients() {
		// Two ingredient rxcuis go in and one brand name, Excedrin, comes out.
		assertEquals(asList("Excedrin"), values(at(rxnav.brandsWithIngredients("161", "1191"), "brandGroup", "conceptProperties"), "name"));
	}

	@Test
	public void ndcPropertiesAndStatus() {
		// The NDC is given as 0573-0150, yet the second record reports the 11-digit 00573015030.
		List<NdcProperty> properties = rxnav.getNdcProperties("0573-0150").getNdcPropertyList().getNdcProperty();
		assertEquals(2, properties.size());
		assertEquals("00573015030", properties.get(1).getNdcItem());
		assertEquals(asList("50 TABLET, COATED in 1 BOTTLE"), properties.get(1).getPackagingList().getPackaging());

		// With the trailing flags false, true two history entries come back; with true, false only
		// 310965 remains.
		Object status = rxnav.getNdcStatus("00904579161", null, null, false, true).getAdditionalProperties().get("ndcStatus");
		assertEquals("ACTIVE", at(status, "status"));
		assertEquals(asList("105078", "310965"), values(at(status, "ndcHistory"), "originalRxcui"));
		assertEquals(asList("00904579140", "00904579170"), at(status, "alternateNdc"));
		Object latest = rxnav.getNdcStatus("00904579161", null, null, true, false).getAdditionalProperties().get("ndcStatus");
		assertEquals(asList("310965"), values(at(latest, "ndcHistory"), "originalRxcui"));
	}

	@Test
	public void otherVocabularyCodeToRxcui() {
		OtherVocabularyIdAndIdTypeSearchCriteria relabeled = new OtherVocabularyIdAndIdTypeSearchCriteria().idType("NDC").id("55154291100");
		// Without allsrc the lookup finds nothing; the second call adds allsrc(true) to the
		// criteria and finds 731533.
		assertEquals(emptyList(), rxnorm.searchByIdAndIdType(relabeled));
		assertEquals(asList("731533"), rxnorm.searchByIdAndIdType(relabeled.allsrc(true)));
		// Each code lookup returns rxcuis as a list of strings; the GCN_SEQNO code maps to two of
		// them.
		assertEquals(asList("310965", "731533"), rxnorm.rxnormsForFdbGcnSeqno("004467"));
		assertEquals(asList("11289"), rxnorm.rxnormsForFdbIngredientId("001833"));
		assertEquals(asList("5640"), rxnorm.rxnormsForHcpcsCode("J1741"));
		assertEquals(asList("161"), rxnorm.rxnormsForSnomedCode("387517004"));
		assertEquals(asList("731533"), rxnorm.rxnormsForNdc("00573015020"));
	}

	@Test
	public void searchByName() {
		// searchType is passed as the string 1; adding allsrc(true) widens the result from one
		// rxcui to two.
		ByNameSearchCriteria criteria = new ByNameSearchCriteria().name("Ibuprofen 200 MG Oral Tablet").searchType("1");
		assertEquals(asList("310965"), at(rxnorm.searchByName(criteria), "idGroup", "rxnormId"));
		assertEquals(asList("310965", "105078"), at(rxnorm.searchByName(criteria.allsrc(true)), "idGroup", "rxnormId"));
	}

	@Test
	public void conceptProperties() {
		assertEquals("ibuprofen 200 MG Oral Tablet", at(rxnorm.getProperties("310965").getAdditionalProperties(), "properties", "name"));
		// The category is passed in lower case as names, yet it yields the RxNorm Name and RxNorm
		// Synonym properties.
		Object names = at(rxnorm.allPropertiesForRxnorm("310965", "names"), "propConceptGroup", "propConcept");
		assertEquals(asList("RxNorm Name", "RxNorm Synonym"), values(names, "propName"));
		assertEquals(asList("200 MG"), values(at(rxnorm.getRxnormProperty("310965", "AVAILABLE_STRENGTH").getAdditionalProperties(),
				"propConceptGroup", "propConcept"), "propValue"));
		// doesRxnormHaveProperties returns the rxcui when its TTY is among the given values, SCD
		// here, and returns null when none matches, as for IN.
		assertEquals("310965", rxnorm.doesRxnormHaveProperties("310965", "TTY", "SCD", "SBD"));
		assertNull(rxnorm.doesRxnormHaveProperties("310965", "TTY", "IN"));
	}

	@Test
	public void relatedConcepts() {
		Object all = at(rxnorm.allRelatedConceptsForRxnorm("731533").getAdditionalProperties(), "allRelatedGroup", "conceptGroup");
		// The related groups for 731533 come back in the order BN, SCD, DF.
		assertEquals(asList("BN", "SCD", "DF"), values(all, "tty"));
		Object byRelation = at(rxnorm.getRelatedByRelationships("310965", "has_ingredient", "has_tradename").getAdditionalProperties(),
				"relatedGroup", "conceptGroup");
		assertEquals(asList("has_ingredient", "has_tradename"), values(byRelation, "rela"));
		// The second group, has_tradename, links 310965 to 731533.
		assertEquals(asList("731533"), values(at(byRelation, 1, "conceptProperties"), "rxcui"));
		Object byTermType = at(rxnorm.getRelatedByTermTypes("310965", "DF").getAdditionalProperties(), "relatedGroup", "conceptGroup", 0);
		assertEquals(asList("317541"), values(at(byTermType, "conceptProperties"), "rxcui"));
	}

	@Test
	public void conceptNdcsAndStatus() {
		// The filter widens the set: CURRENT gives one NDC, CURRENT_NO_REMAPPED gives two, and
		// null gives all three.
		assertEquals(asList("00904579161"), rxnorm.allHistoricalNdcs("310965", HistoricNdcFilter.CURRENT));
		assertEquals(asList("00904579161", "00904579140"), rxnorm.allHistoricalNdcs("310965", HistoricNdcFilter.CURRENT_NO_REMAPPED));
		assertEquals(asList("00904579161", "00904579140", "00904579170"), rxnorm.allHistoricalNdcs("310965", null));
		// Both calls give the same active NDCs, one as nested JSON and one as a flat list.
		assertEquals(asList("00573015020", "00573015030"), at(rxnorm.getActiveNdcsForRxnorm("731533"), "ndcGroup", "ndcList", "ndc"));
		assertEquals(asList("00573015020", "00573015030"), rxnorm.getRxnormNdcList("731533"));
		// 105078 is reported Remapped, and its minConceptGroup names 310965.
		Object status = rxnorm.getStatus("105078").getAdditionalProperties().get("rxcuiStatus");
		assertEquals("Remapped", at(status, "status"));
		assertEquals(asList("310965"), values(at(status, "minConceptGroup", "minConcept"), "rxcui"));
	}
}
