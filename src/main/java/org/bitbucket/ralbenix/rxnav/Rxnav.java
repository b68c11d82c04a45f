package org.bitbucket.ralbenix.rxnav;

import java.util.List;

import org.bitbucket.ralbenix.rxnav.model.fromjson.Allconcepts;
import org.bitbucket.ralbenix.rxnav.model.fromjson.NdcPropertyList;
import org.bitbucket.ralbenix.rxnav.model.fromjson.NdcStatus;
import org.bitbucket.ralbenix.rxnav.support.VersionProvider;

/**
 * Factory for initial access. Remaining retrival done through root domain
 * classes.
 */
public interface Rxnav extends VersionProvider {

	/**
	 * @return the RxNorm api
	 */
	Rxnorm getRxnorm();

	/**
	 * @return the drug interaction api
	 */
	DrugInteractionApi getDrugInteractionApi();

	/**
	 * Get all the names that should be displayed for RxNorm concepts
	 * 
	 * @return the names
	 */
	List<String> getDisplayNames();
	
	/**
	 * Get all of the currently-available term types (TTYs) included in the current version of RxNorm
	 * @return list of term types
	 */
	List<String> getTermTypes();
	
	/**
	 * Get all of the currently-available source types (SABs) included in the current version of RxNorm
	 * @return source types
	 */
	List<String> getSourceTypes();
	
	/**
	 * Get all of the currently-available RxNorm REST API endpoints included in the current version of RxNorm
	 * @return rxnorm rest api endpoints
	 */
	List<String> getEndPoints();
	
	/**
	 * Get all of the currently-available types of relationships returned by terminologies or software included in the current version of RxNorm
	 * @return types of relationships
	 */
	List<String> getRelationshipTypes();
	
	/**
	 * Get all concepts available for a particular TTY
	 * @param tty the term type(s)
	 * @return all concepts
	 */
	Allconcepts getAllConcepts(List<String> tty);

	/**
	 * Get the id types for RxNorm
	 * @return id types
	 */
	List<String> getIdTypes();
	/**
	 * Get all of the currently-available property categories included in the current version of RxNorm
	 * @return property categories
	 */
	List<String> getPropertyCategories();
	
	/**
	 * Get all of the currently-available property names included in the current version of RxNorm
	 * @return property names
	 */
	List<String> getPropertyNames() ;
	
	/**
	 * Find the drug products associated with the given drug name
	 * @param name name
	 * @return drug products associated with given drug name
	 */
	Object getDrugProductsAssociatedWithName(String name);
	
	/**
	 * Approximate Term Matching Service
	 * 
	 * @param term
	 *            one or more term
	 * @param max
	 *            The limit for the number of suggested terms that the service can
	 *            return for each input term
	 * @param option
	 *            an option which allows the user to turn the filter off
	 * @return list
	 */
	Object approximateTerm(String term, Integer max, boolean option);

	/**
	 * Get brand names of all drugs that includes the specified ingredients
	 * @param ingredientIds ingredient ids
	 * @return the encoded response
	 */
	Object brandsWithIngredients(String... ingredientIds);

	/**
	 * Get property information for a NDC
	 * @param ndc NDC
	 * @return property information
	 */
	NdcPropertyList getNdcProperties(String ndc);

	/**
	 * Get drug status for a NDC
	 * @param ndc NDC
	 * @param startYYYYMM start of the history, as YYYYMM
	 * @param endYYYYMM end of the history, as YYYYMM
	 * @param onlyLatestEntry (boolean): If true, output holds only the latest entry of the NDC's history
	 * @param provideAlternateNdcIfNdcNotFound (boolean): If true, an alternate NDC is given when the NDC is not found
	 * @return NdcStatus
	 */
	NdcStatus getNdcStatus(String ndc, String startYYYYMM, String endYYYYMM, boolean onlyLatestEntry, boolean provideAlternateNdcIfNdcNotFound);
	
	
	/**
	 * Get Suggestions
	 * get suggestions given approximate term
	 * @param term
	 *            Approximate term
	 * @return list of suggestions
	 */
	List<String> getSpellingSuggestions(String term);	
	
	/**
	 * @return rx Image
	 */
	Rximage getRximage();	
	
	/**
	 * @return Rx terms
	 */

	Rxterms getRxterms();

	/**
	 * @return rx class
	 */
	Rxclass getRxclass();
}
