/*
 * Checks that the client rejects missing arguments by throwing before it sends any request. The
 * client and its Rxnorm are built in field initializers, so JUnit 4 makes a fresh pair for each
 * test method. Every case expects IllegalStateException except getSpellingSuggestions.
 */
package org.bitbucket.ralbenix.rxnav;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertThrows;

import java.util.List;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

/**
 * Calls that the client refuses before it sends any request, so no server is started here.
 */
public class RefusedCallsTest {
	private final Rxnav rxnav = RxnavFactory.createRxnav();
	private final Rxnorm rxnorm = rxnav.getRxnorm();

	@Test
	public void nullRxnormIsRefused() {
		// Each call leaves the rxcui null, and all thirteen must raise IllegalStateException.
		List<ThrowingRunnable> calls = asList(
				() -> rxnorm.doesRxnormHaveProperties(null, "TTY"),
				() -> rxnorm.allHistoricalNdcs(null, null),
				() -> rxnorm.allPropertiesForRxnorm(null),
				() -> rxnorm.allRelatedConceptsForRxnorm(null),
				() -> rxnorm.getActiveNdcsForRxnorm(null),
				() -> rxnorm.getRelatedByRelationships(null, "has_ingredient"),
				() -> rxnorm.getRelatedByTermTypes(null, "IN"),
				() -> rxnorm.getProperties(null),
				() -> rxnorm.getStatus(null),
				() -> rxnorm.getRxnormProperty(null, "TTY"),
				() -> rxnorm.getRxnormNdcList(null),
				() -> rxnav.getRxterms().getDisplayNameForRxnorm(null),
				() -> rxnav.getRxterms().getAllInfoForRxnorm(null));
		// assertThrows runs per call, so the first call that does not throw fails the test and the
		// rest are skipped.
		for (ThrowingRunnable call : calls) {
			assertThrows(IllegalStateException.class, call);
		}
	}

	@Test
	public void missingArgumentsAreRefused() {
		assertThrows(IllegalStateException.class, () -> rxnorm.doesRxnormHaveProperties("310965", null));
		assertThrows(IllegalStateException.class, () -> rxnorm.getRxnormProperty("310965", null));
		// Called with empty varargs: no ingredients here, and below no relationships or term
		// types, count as missing.
		assertThrows(IllegalStateException.class, () -> rxnav.brandsWithIngredients());
		assertThrows(IllegalStateException.class, () -> rxnorm.getRelatedByRelationships("310965"));
		assertThrows(IllegalStateException.class, () -> rxnorm.getRelatedByTermTypes("310965"));
		assertThrows(IllegalStateException.class, () -> rxnav.approximateTerm(null, 5, true));
		// getSpellingSuggestions(null) is the one case here expected to throw
		// IllegalArgumentException instead of IllegalStateException.
		assertThrows(IllegalArgumentException.class, () -> rxnav.getSpellingSuggestions(null));
		assertThrows(IllegalStateException.class, () -> rxnav.getNdcProperties(null));
		assertThrows(IllegalStateException.class, () -> rxnav.getNdcStatus(null, "201001", null, true, false));
		// getSimilarInfo needs both class sides: this call gives only the first class id and
		// source, the next only the second, while RxclassTest's full call with positions one, two,
		// four and five set succeeds.
		assertThrows(IllegalStateException.class, () -> rxnav.getRxclass().getSimilarInfo("M01AE", "ATC", null, null, null, null));
		assertThrows(IllegalStateException.class, () -> rxnav.getRxclass().getSimilarInfo(null, null, null, "M01AE", "ATC", null));
	}
}
