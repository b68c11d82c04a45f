/*
 * Exercises the RxClass client under StubServer. It covers class lookups by id, name and type,
 * class context, graph and tree, class members, drug-to-class mappings, class similarity and
 * spelling suggestions. A fresh client is made from RxnavFactory before each test, and most
 * replies are nested untyped JSON rather than typed models.
 */
package org.bitbucket.ralbenix.rxnav;

import static java.util.Arrays.asList;
import static org.bitbucket.ralbenix.rxnav.StubServer.at;
import static org.bitbucket.ralbenix.rxnav.StubServer.values;
import static org.junit.Assert.assertEquals;

import org.bitbucket.ralbenix.rxnav.model.enumeration.RxclassTermNameType;
import org.bitbucket.ralbenix.rxnav.model.enumeration.ScoreType;
import org.bitbucket.ralbenix.rxnav.support.SimilarDrugClassLookupCriteria;
import org.bitbucket.ralbenix.rxnav.support.SimilarDrugClassesByRxnormsLookupCriteria;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;

public class RxclassTest {
	@ClassRule
	public static StubServer server = new StubServer();

	private Rxclass rxclass;

	@Before
	public void createClient() {
		rxclass = RxnavFactory.createRxnav().getRxclass();
	}

	@Test
	public void classLookups() {
		// byId yields an object whose content lives in getAdditionalProperties, so the class list
		// is read from there.
		assertEquals(asList("Propionic acid derivatives"),
				values(at(rxclass.byId("M01AE").getAdditionalProperties(), "rxclassMinConceptList", "rxclassMinConcept"), "className"));
		assertEquals(asList("B01", "B01A"), values(at(rxclass.byName("ANTITHROMBOTIC AGENTS", "ATC1-4").getAdditionalProperties(),
				"rxclassMinConceptList", "rxclassMinConcept"), "classId"));
		// Class types are compared as an exact ordered list, so reordering in the reply fails the
		// test.
		assertEquals(asList("ATC1-4", "EPC", "MOA"), rxclass.getClassTypeList());
		assertEquals(asList("N0000175722", "N0000175749"),
				values(at(rxclass.getAllDrugClassesFilteredByClassTypes("EPC"), "rxclassMinConceptList", "rxclassMinConcept"), "classId"));
		// The context path runs from the top class N down to N02BE, one level per entry.
		assertEquals(asList("N", "N02", "N02B", "N02BE"),
				values(at(rxclass.getDrugClassContext("N02BE"), "classPathList", "classPath", 0, "rxclassMinConcept"), "classId"));
		Object graph = at(rxclass.getDrugClassGraph("N02BE", "ATC"), "rxclassGraph");
		assertEquals(asList("N", "N02", "N02B", "N02BE"), values(at(graph, "rxclassMinConceptItem"), "classId"));
		// Four nodes and three edges: classId1 across the edges covers every node except N.
		assertEquals(asList("N02", "N02B", "N02BE"), values(at(graph, "rxclassEdge"), "classId1"));
		Object tree = at(rxclass.getDrugClassTree("N02B"), "rxclassTree", 0, "rxclassTree");
		// The subtree under N02B yields the two classes N02BA and N02BE.
		assertEquals(asList("N02BA", "N02BE"), values(values(tree, "rxclassMinConceptItem"), "classId"));
		// Members of N02 from source ATC with the third argument null and the flag true; the
		// five-argument overload below asks for SCD members of an EPC class through has_epc with
		// the flag false.
		Object members = at(rxclass.getDrugClassMembers("N02", "ATC", null, true), "drugMemberGroup", "drugMember");
		assertEquals(asList("1191", "161"), values(values(members, "minConcept"), "rxcui"));
		Object clinicalDrugs = at(rxclass.getDrugClassMembers("N0000175722", null, "has_epc", false, "SCD"), "drugMemberGroup", "drugMember");
		assertEquals(asList("310965"), values(values(clinicalDrugs, "minConcept"), "rxcui"));
	}

	@Test
	public void drugToClass() {
		// Classes for rxcui 731533 are limited to source DAILYMED and relation has_moa, which
		// gives the single class N0000000160.
		Object forAdvil = at(rxclass.getDrugClassesForRxnorm("731533", "DAILYMED", "has_moa"), "rxclassDrugInfoList", "rxclassDrugInfo");
		assertEquals(asList("N0000000160"), values(values(forAdvil, "rxclassMinConceptItem"), "classId"));
		Object byName = at(rxclass.getDrugClassesByDrugName("ibuprofen", "DAILYMED"), "rxclassDrugInfoList", "rxclassDrugInfo");
		assertEquals(asList("has_epc", "has_moa"), values(byName, "rela"));
		// A full product name still yields class entries, and both are tied to rxcui 7258.
		Object byProductName = at(rxclass.getDrugClassesByDrugName("naproxen sodium 220 MG Oral Tablet", "DAILYMED"), "rxclassDrugInfoList", "rxclassDrugInfo");
		assertEquals(asList("7258", "7258"), values(values(byProductName, "minConcept"), "rxcui"));
		// The relationships for DAILYMED and the list of relationship sources are both exact
		// ordered lists.
		assertEquals(asList("has_epc", "has_moa"), rxclass.getRelationships("DAILYMED"));
		assertEquals(asList("ATC", "DAILYMED", "FDASPL"), rxclass.getRelationshipSources());
	}

	@Test
	public void classSimilarity() {
		// Criteria objects are built fluently, and the EQUIVALENCE score type is set explicitly.
		Object similar = at(rxclass.getSimilarDrugClassesofDrugs(new SimilarDrugClassLookupCriteria().withClassId("N0000175722")
				.withRelationshipSource("DAILYMED").withScoreType(ScoreType.EQUIVALENCE)), "similarityEntityList", "similarityEntity");
		assertEquals(asList("N0000000160"), values(values(similar, "rxclassMinConceptItem"), "classId"));

		// The returned inclusion score 0.67 is above the 0.6 threshold set here.
		Object byRxnorms = at(rxclass.getSimilarClassesByRxnormsDrugs(new SimilarDrugClassesByRxnormsLookupCriteria().withRxnorms("5640", "7258")
				.withScoreType(ScoreType.INCLUSION).withInclusionThreshold(0.6)), "similarityEntityList", "similarityEntity");
		assertEquals(asList("N0000000160"), values(values(byRxnorms, "rxclassMinConceptItem"), "classId"));
		assertEquals(asList(0.67), values(byRxnorms, "inclusionScore"));

		// Class one is M01AE from ATC and class two is N0000175722 from DAILYMED via has_epc; the
		// lists drugs1, drugs2 and drugs12 share no rxcui in this data.
		Object info = at(rxclass.getSimilarInfo("M01AE", "ATC", null, "N0000175722", "DAILYMED", "has_epc"), "similarityMember");
		assertEquals(asList("4331", "6142"), values(values(at(info, "drugs1", "drugMember"), "minConcept"), "rxcui"));
		assertEquals(asList("1191"), values(values(at(info, "drugs2", "drugMember"), "minConcept"), "rxcui"));
		assertEquals(asList("5640", "7258"), values(values(at(info, "drugs12", "drugMember"), "minConcept"), "rxcui"));
	}

	@Test
	public void spellingSuggestions() {
		// Suggestions come back in alphabetical order, and a class name query is answered in lower
		// case, as Anilide becomes anilides.
		assertEquals(asList("fenoprofen", "ketoprofen"), rxclass.getSpellingSuggestions("kenoprofen", RxclassTermNameType.DRUG));
		assertEquals(asList("anilides"), rxclass.getSpellingSuggestions("Anilide", RxclassTermNameType.CLASS));
		assertEquals(asList("propionic acid derivatives"), rxclass.getSpellingSuggestions("propionic acid derivative", RxclassTermNameType.CLASS));
	}
}
