package org.bitbucket.ralbenix.rxnav;

import java.util.List;

import org.bitbucket.ralbenix.rxnav.model.enumeration.HistoricNdcFilter;
import org.bitbucket.ralbenix.rxnav.model.fromjson.AllRelatedGroup;
import org.bitbucket.ralbenix.rxnav.model.fromjson.PropConceptGroup;
import org.bitbucket.ralbenix.rxnav.model.fromjson.Properties;
import org.bitbucket.ralbenix.rxnav.model.fromjson.RelatedGroup;
import org.bitbucket.ralbenix.rxnav.model.fromjson.RxcuiStatus;
import org.bitbucket.ralbenix.rxnav.support.ByNameSearchCriteria;
import org.bitbucket.ralbenix.rxnav.support.OtherVocabularyIdAndIdTypeSearchCriteria;

/**
 * Lookups keyed by RxNorm concept id, NDC or codes from other vocabularies. Varargs filters may be
 * left empty. Parameters marked optional in the docs below may be omitted by the caller.
 * doesRxnormHaveProperties returns its answer as a String, not a boolean. Several lookups return
 * plain string lists, while others return model groups or Object.
 */
public interface Rxnorm {


	/**
	 * Takes an identifier plus its id type from the criteria and returns the matching RxNorm
	 * concept ids as strings.
	 */
	List<String> searchByIdAndIdType(OtherVocabularyIdAndIdTypeSearchCriteria otherVocabularyIdAndIdTypeSearchCriteria);
	
	/**
	 * Search for concept names using drug names
	 * 
	 * @param byNameSearchCriteria search criteria
	 * @return search results
	 */
	Object searchByName(ByNameSearchCriteria byNameSearchCriteria);

	/**
	 * Determines if a concept has properties or not
	 * 
	 * @param rxnorm  rxnorm code
	 * @param propName  property name to filter by
	 * @param values property values to filter by
	 * @return true or false
	 */
	String doesRxnormHaveProperties(String rxnorm, String propName, String... values);
	
    /**
     * Get all historical NDCs for an RxCUI
     * @param rxnormCode RxNorm Concept Unique Identifier
     * @param filter (optional)  filter by status category
     * @return  the related ndc codes
     */
    List<String> allHistoricalNdcs(String rxnormCode, HistoricNdcFilter filter);
    
    /**
     * Get all properties for an RxNorm Concept Unique Identifier
     * @param rxnormCode rxnorm code
     * @param propertiesOfInterest (optional) the properties of interest
     * @return all properties
     */
    Object allPropertiesForRxnorm(String rxnormCode, String...propertiesOfInterest);
    
    /**
     * Get all concepts related to RxNorm Concept Unique Identifier
     * @param rxnormCode rxnorm code
     * @return the related groups
     */
    AllRelatedGroup allRelatedConceptsForRxnorm(String rxnormCode);
    
    /**
     * Get active NDCs for an RxNorm Concept Unique Identifier
     * @param rxnormCode rxnorm code
     * @return the list of active ndcs
     */
    Object getActiveNdcsForRxnorm(String rxnormCode);
    
    /**
     * Get concepts related to a given RxNorm Concept Unique Identifier by relationships (i.e. SY, RB)
     * @param rxnormCode rxnorm code
     * @param relationshipNames the relationship names to filter by
     * @return related groups
     */
    RelatedGroup getRelatedByRelationships(String rxnormCode, String...relationshipNames);
    
    /**
     * Get concepts related to a given RxNorm Concept Unique Identifier by term types (TTY; such as BPCK, SCD)
     * @param rxnormCode rxnorm code
     * @param termTypeNames the term type names to filter by
     * @return related groups
     */
    RelatedGroup getRelatedByTermTypes(String rxnormCode, String...termTypeNames);
    
    /**
     * Get an RxNorm Concept Unique Identifier properties
     * @param rxnormCode rxnorm code
     * @return properties
     */
    Properties getProperties(String rxnormCode);
    
    /**
     * Get all available information for an RxCUI
     * @param rxnormCode rxnorm code
     * @return the status
     */
    RxcuiStatus getStatus(String rxnormCode);
    
    /**
     * Get RxNorm Concept Unique Identifiers that have a given property.
     * @param rxnorm rxnorm code
     * @param propertyName property name
     * @return property concept groups
     */
    PropConceptGroup getRxnormProperty(String rxnorm, String propertyName);
    
    /**
     * Get rxnorm codes for a FDB GCN Sequence number
     * @param gcnSeqNo GCN Sequence number
     * @return rxnorm codes
     */
    List<String> rxnormsForFdbGcnSeqno(String gcnSeqNo);
    
    /**
     * Get rxnorm codes for a FDB Ingredient ID
     * @param ingrNo Ingredient ID
     * @return rxnorm codes
     */
    List<String> rxnormsForFdbIngredientId(String ingrNo);
    
    /**
     * Get rxnorm codes for a HCPCS code
     * @param hcpcsCode HCPCS code
     * @return rxnorm codes
     */
    List<String> rxnormsForHcpcsCode(String hcpcsCode);
    
    /**
     * Get rxnorm codes for a SNOMED code
     * @param snomedCode SNOMED code
     * @return rxnorm codes
     */
    List<String> rxnormsForSnomedCode(String snomedCode);
    
    /**
     * Get rxnorm codes for a NDC
     * @param ndc NDC
     * @return rxnorm codes
     */
    List<String> rxnormsForNdc(String ndc);
    
    /**
     * Get NDC list for an RxNorm Concept Unique Identifier
     * @param rxnormCode rxnorm code
     * @return list of ndcs
     */
    List<String> getRxnormNdcList(String rxnormCode);

}
