package org.bitbucket.ralbenix.rxnav;

import java.util.List;

import org.bitbucket.ralbenix.rxnav.model.enumeration.RxclassTermNameType;
import org.bitbucket.ralbenix.rxnav.model.fromjson.RxclassById;
import org.bitbucket.ralbenix.rxnav.model.fromjson.RxclassByName;
import org.bitbucket.ralbenix.rxnav.support.SimilarDrugClassLookupCriteria;
import org.bitbucket.ralbenix.rxnav.support.SimilarDrugClassesByRxnormsLookupCriteria;

/**
 * Most lookups return the untyped response as Object. Only byId, byName and the list methods are
 * mapped to model classes or string lists. In RxclassImpl, a null optional String omits that
 * filter and empty varargs omit the list filter. getSimilarInfo needs both class ids and throws
 * IllegalStateException before any request if either is null.
 */
public interface Rxclass {

	/**
	 * The class id goes into the query string exactly as given.
	 */
	RxclassById byId(String classId);

	/**
	 * With no classTypes, no class type filter is sent. Several types are joined into one
	 * classTypes parameter.
	 */
	RxclassByName byName(String className, String...classTypes);

	/**
	 * Get the list of available class types
	 * 
	 * results include list of strings, each corresponding to a class type (such as:
	 * PE)
	 * 
	 * @return a list of strings, each corresponding to a class type (such as: PE)
	 */
	List<String> getClassTypeList();

	/**
	 * Find similar classes of an input class or drug
	 * 
	 * results include classes similar to the input drug
	 * 
	 * @param similarDrugClassLookupCriteria
	 *            drug class criteria
	 * @return classes similar to the input drug
	 */
	Object getSimilarDrugClassesofDrugs(
			SimilarDrugClassLookupCriteria similarDrugClassLookupCriteria);

	/**
	 * Find similar classes given an input RxNorm Concept Unique Identifier
	 * 
	 * results include similar classes to an RxNorm Concept Unique Identifier
	 * 
	 * @param similarDrugClassesByRxnormsLookupCriteria
	 *            similar drug class criteria
	 * @return similar classes to an RxNorm Concept Unique Identifier
	 */
	Object getSimilarClassesByRxnormsDrugs(
			SimilarDrugClassesByRxnormsLookupCriteria similarDrugClassesByRxnormsLookupCriteria);

	/**
	 * Get the entire set of drug classes in the system
	 * 
	 * results include drug class information for drug classes in the system
	 * 
	 * @param classType
	 *            class types to filter on
	 * @return drug class information for drug classes in the system
	 */
	Object getAllDrugClassesFilteredByClassTypes(String...classType);

	/**
	 * Find classes for an RxNorm Concept Unique Identifier
	 * 
	 * results include classes for an RxNorm Concept Unique Identifier
	 * 
	 * @param rxnorm
	 *            RxNorm Concept Unique Identifier
	 * @param relationshipSource
	 *            relationshipSource to filter on
	 * @param relationships
	 *            relationships to filter on
	 * @return classes for an RxNorm Concept Unique Identifier 
	 */
	Object getDrugClassesForRxnorm(
			String rxnorm, 
			String relationshipSource,
			String...relationships);

	/**
	 * Find drug classes by drug name
	 * 
	 * results include classes for given drug name
	 * 
	 * @param drugName
	 *            drug name
	 * @param relationshipSource
	 *            relationship source
	 * @param relationship
	 *            relationships
	 * @return Experimental. Displays information about drug classes related to the
	 *         drug name.
	 */
	Object getDrugClassesByDrugName(String drugName, String relationshipSource, String...relationship);

	/**
	 * classId:
	 * sourceId = classId results include links to other categories/information
	 * sources
	 * 
	 * @param classId
	 *            classId
	 * @return class context information for a given class
	 */
	Object getDrugClassContext(String classId);

	/**
	 * classId:
	 * classGraph = sourceId = classId results include graph of classes, each with
	 * only a relationship to the original class that generated the search, and
	 * related drugs
	 * 
	 * @param classId
	 *            classId
	 * @param sourceId
	 *            sourceId
	 * @return information about classes that are related to a given class
	 */
	Object getDrugClassGraph(String classId, String sourceId);

	/**
	 * Get drug information for a drug class
	 * classId: classMembers = classId results include categories and related drugs
	 * @param classId classId
	 * @param relaSource relaSource
	 * @param relaId relaId
	 * @param trans trans
	 * @param tty tty
	 * @return information about a drug class and its members for a given class
	 */
	Object getDrugClassMembers(
			String classId, 
			String relaSource, 
			String relaId, 
			boolean trans, 
			String ...tty);

	/**
	 * Get the hierarchical class tree for a class
	 * classId: classTree = classId results include hierarchical category tree
	 * information for a given class
	 * 
	 * @param classId
	 *            classId
	 * @return information about classes that are related to a given class
	 */
	Object getDrugClassTree(String classId);

	/**
	 * Get a list of valid relationships
	 * results include a list of valid relationship names
	 * @param relaSource  relasource: name of the relationship source filter
	 * @return a list of valid relationship names
	 */
	List<String> getRelationships(String relaSource);
	
	/**
	Get information about concepts similar to the input class
	results include list of information about concepts similar to the input class
	@param classId1  Identifier for the first class from which to find a similar class
	@param relaSource1  Drug-to-class source filter
	@param rela1  Identifier for drug-to-class relationship filter
	@param classId2 Identifier for the second class from which to find a similar class
	@param relaSource2  Drug or class 2 source filter
	@param rela2  Drug or class 2 relationship filter
	@return list of information about concepts similar to the input class
	*/
	Object getSimilarInfo(
			String classId1,
			String relaSource1,
			Object rela1,
			String classId2,
			String relaSource2,
			String rela2);	
	
	/**
	 * Get a list of valid relationship sources
	 * 
	 * results include a list of valid relationship source names
	 * @return a list of valid relationship source names
	 */
	List<String> getRelationshipSources();
	
	/**
	 * Get Suggestions
	 * get suggestions given approximate term
	 * @param term Approximate term
	 * @param type Drug name or class type
	 * @return list of suggestions
	 */
	Object getSpellingSuggestions(String term, RxclassTermNameType type);

}
