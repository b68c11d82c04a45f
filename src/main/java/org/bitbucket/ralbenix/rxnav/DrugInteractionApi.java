package org.bitbucket.ralbenix.rxnav;

import java.util.List;

import org.bitbucket.ralbenix.rxnav.support.VersionProvider;

/**
 * An empty sources argument adds no source filter to the request. Interaction results come back
 * untyped, as Object.
 */
public interface DrugInteractionApi extends VersionProvider {
	/**
	 * Get a list of valid sources
	 *
	 * @return list of sources
	 */
	List<String> getSources();
	
	/**
	 * Get the interactions for a drug
	 * @param rxnorm RxNorm Concept Unique Identifier
	 * @param sources the sources
	 * @return Interactions for the drug
	 */
	Object getInteractionsForDrug(String rxnorm, String... sources);

	
	/**
	 * Get the interactions between a set of drugs
	 * @param rxnorms the RxNorm Concept Unique Identifiers
	 * @param sources the sources
	 * @return Interactions between the drugs
	 */
	Object getInteractionsBetweenDrugs(List<String> rxnorms, String... sources);
	
}
