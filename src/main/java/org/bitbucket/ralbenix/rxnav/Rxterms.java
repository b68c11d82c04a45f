package org.bitbucket.ralbenix.rxnav;

import java.util.List;

import org.bitbucket.ralbenix.rxnav.model.RxtermsAllConceptsItem;
import org.bitbucket.ralbenix.rxnav.model.fromjson.MinConceptGroup;
import org.bitbucket.ralbenix.rxnav.model.fromjson.RxtermsProperties__1;
import org.bitbucket.ralbenix.rxnav.support.VersionProvider;

/**
 * getAllConcepts returns mapped item objects. getAllConceptsRaw returns the concept group as
 * received. The version comes through VersionProvider.
 */
public interface Rxterms extends VersionProvider {

	/**
	 * Get the display name for a concept in RxNorm API. The <name> returned in the
	 * group is a generic name suitable for displays. Note: This may not necessarily
	 * be identical to the name in RxNorm.
	 * 
	 * @param rxnorm
	 *            (Required) The RxNorm Concept Unique Identifier.
	 * @return RxTerms response element for display name
	 */
	Object getDisplayNameForRxnorm(String rxnorm);

	/**
	 * Gets all of a concepts in RxNorm System
	 * @return all
	 */
	List<RxtermsAllConceptsItem> getAllConcepts();

	/**
	 * Gets all of a concepts in RxNorm System in Raw form.
	 * @return  all
	 */
	MinConceptGroup getAllConceptsRaw();
	
	/**
	 * Get term information for a concept in RxNorm API. Returns term information about the given concept. Term
	 * information includes the name, synonym, brand name, drug component, dose form, and Rx-normalized
	 * generic presentation forms.
	 * 
	 * @param rxnorm
	 *            The RxNorm Concept Unique Identifier.
	 * @return RxtermsProperties result
	 */
	RxtermsProperties__1 getAllInfoForRxnorm(String rxnorm);

}
