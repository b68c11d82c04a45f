/*
 * Checks that each search-criteria builder turns its settings into a query string with a fixed
 * parameter order. Missing required parameters raise IllegalStateException when the string is
 * built. Thresholds outside zero to one are rejected as soon as they are set.
 */
package org.bitbucket.ralbenix.rxnav.support;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.bitbucket.ralbenix.rxnav.model.enumeration.RxImageResource;
import org.bitbucket.ralbenix.rxnav.model.enumeration.ScoreType;
import org.junit.Test;

public class SearchCriteriaTest {

	@Test
	public void byNameQueryString() {
		// With only a name set, the expected output carries search=2 and allsrc=0 as defaults.
		assertEquals("name=aspirin&search=2&allsrc=0", new ByNameSearchCriteria().name("aspirin").queryString());
		// Repeated srclist calls accumulate and are joined with "+". Passing null to searchType
		// removes the search parameter.
		assertEquals("name=aspirin&srclist=ATC+RXNORM+MMSL&allsrc=1", new ByNameSearchCriteria().name("aspirin")
				.srclist("ATC", "RXNORM").srclist("MMSL").searchType(null).allsrc(true).queryString());
		// The name is required, so srclist alone throws only when the query string is built.
		assertThrows(IllegalStateException.class, () -> new ByNameSearchCriteria().srclist("ATC").queryString());
	}

	@Test
	public void otherVocabularyQueryString() {
		assertEquals("idtype=NDC&id=00573015020&allsrc=0", new OtherVocabularyIdAndIdTypeSearchCriteria().idType("NDC").id("00573015020").asQueryString());
		assertEquals("idtype=HCPCS&id=J1741&allsrc=1", new OtherVocabularyIdAndIdTypeSearchCriteria().idType("HCPCS").id("J1741").allsrc(true).asQueryString());
		// Both idType and id are required, and a missing one fails in either direction.
		assertThrows(IllegalStateException.class, () -> new OtherVocabularyIdAndIdTypeSearchCriteria().idType("NDC").asQueryString());
		assertThrows(IllegalStateException.class, () -> new OtherVocabularyIdAndIdTypeSearchCriteria().id("J1741").asQueryString());
	}

	@Test
	public void similarDrugClassQueryString() {
		assertEquals("classId=M01AE", new SimilarDrugClassLookupCriteria().withClassId("M01AE").asQueryString());
		// Parameters come out in the builder's own order whatever order the setters were called
		// in, and ScoreType.INCLUDED_IN renders as 2.
		assertEquals("classId=M01AE&rela=has_epc&scoreType=2&relaSource=DAILYMED&top=3&equivalenceThreshold=0.5&inclusionThreshold=1.0",
				new SimilarDrugClassLookupCriteria().withInclusionThreshold(1.0).withEquivalenceThreshold(0.5).withLimitNumberOfResults(3)
						.withRelationshipSource("DAILYMED").withScoreType(ScoreType.INCLUDED_IN).withRelationship("has_epc").withClassId("M01AE")
						.asQueryString());
		// Without a classId the builder throws, even when other options are set.
		assertThrows(IllegalStateException.class, () -> new SimilarDrugClassLookupCriteria().withScoreType(ScoreType.INCLUSION).asQueryString());
	}

	@Test
	public void similarByRxnormsQueryString() {
		// An empty withRxnorms() call adds nothing, and ids from separate calls are joined with
		// "+".
		assertEquals("rxcuis=5640+7258+1191", new SimilarDrugClassesByRxnormsLookupCriteria().withRxnorms("5640", "7258").withRxnorms()
				.withRxnorms("1191").asQueryString());
		assertEquals("rxcuis=5640&rela=has_moa&scoreType=1&relaSource=DAILYMED&top=2&equivalenceThreshold=0.0&inclusionThreshold=0.5",
				new SimilarDrugClassesByRxnormsLookupCriteria().withInclusionThreshold(0.5).withEquivalenceThreshold(0.0).withLimitNumberOfResults(2)
						.withRelationshipSource("DAILYMED").withScoreType(ScoreType.INCLUSION).withRelationship("has_moa").withRxnorms("5640")
						.asQueryString());
		// An empty rxcui list counts as missing.
		assertThrows(IllegalStateException.class, () -> new SimilarDrugClassesByRxnormsLookupCriteria().withRxnorms().asQueryString());
	}

	@Test
	public void thresholdsLieBetweenZeroAndOne() {
		// Out-of-range thresholds fail in the setter itself, before any query string is built.
		for (Double outside : asList(1.5, -0.2)) {
			assertThrows(IllegalStateException.class, () -> new SimilarDrugClassLookupCriteria().withEquivalenceThreshold(outside));
			assertThrows(IllegalStateException.class, () -> new SimilarDrugClassLookupCriteria().withInclusionThreshold(outside));
			assertThrows(IllegalStateException.class, () -> new SimilarDrugClassesByRxnormsLookupCriteria().withEquivalenceThreshold(outside));
			assertThrows(IllegalStateException.class, () -> new SimilarDrugClassesByRxnormsLookupCriteria().withInclusionThreshold(outside));
		}
		// Both bounds are inclusive, and null is accepted.
		for (Double inside : asList(0.0, 0.5, 1.0, null)) {
			new SimilarDrugClassLookupCriteria().withEquivalenceThreshold(inside).withInclusionThreshold(inside);
			new SimilarDrugClassesByRxnormsLookupCriteria().withEquivalenceThreshold(inside).withInclusionThreshold(inside);
		}
	}

	@Test
	public void imageQueryString() {
		ImageSearchCriteria criteria = new ImageSearchCriteria();
		// A fresh criteria object already emits resolution=120 and targets the RXBASE resource.
		assertEquals("resolution=120", criteria.asQueryString());
		assertEquals(RxImageResource.RXBASE, criteria.getRxImageResource());

		// In the expected output, a null resolution is dropped, parse items are joined with "&",
		// and matchPackSize(false) and nlmFooter(true) add nothing.
		criteria.withPageSize(5).withResolution(null).withIncludeMpc(true).withParseItem("tv", "5").withScore(2).withImprintColor("BLACK", "RED")
				.withImprintColor("BLUE").withColor("WHITE").withMatchPackSize(false).withInactive(true).withNlmFooter(true);
		assertEquals("inactive=1&color=WHITE&imprintColor=BLACK+RED+BLUE&score=2&parse=tv&5&includeMpc=1&rPageSize=5", criteria.asQueryString());
		// After these settings the criteria target the RXNAV resource instead of RXBASE.
		assertEquals(RxImageResource.RXNAV, criteria.getRxImageResource());
	}
}
