/*
 * Builds the query string for finding drug classes similar to those of a set of RxNorm concept
 * ids. The ids accumulate in a list across withRxnorms calls, while the other setters overwrite
 * one field each and return this for chaining. asQueryString needs at least one id and adds each
 * optional key only when its field is non-null.
 */
package org.bitbucket.ralbenix.rxnav.support;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bitbucket.ralbenix.rxnav.model.enumeration.ScoreType;
import org.bitbucket.ralbenix.rxnav.util.RxnavQueryStringBuilder;

public class SimilarDrugClassesByRxnormsLookupCriteria {
    private List<String> rxnorms = new ArrayList();
    private String relationship;
    private String relationshipSource;
    private ScoreType scoreType;
    private Integer limitNumberOfResults;
    private Double equivalenceThreshold;
    private Double inclusionThreshold;
    
    public String asQueryString() {
        // An empty list fails here instead of producing a string with no ids.
        if (rxnorms.isEmpty()) throw new IllegalStateException("rxnorms is required");
        // The ids are written under rxcuis by the shared list helper, in the order they were
        // added; values below are appended without URL encoding.
        StringBuilder sb = new StringBuilder("rxcuis="+RxnavQueryStringBuilder.stringListToQueryString(rxnorms));
        if (relationship != null) sb.append("&rela="+relationship);
        if (scoreType != null) sb.append("&scoreType="+scoreType.getCode());
        if (relationshipSource != null) sb.append("&relaSource="+relationshipSource);
        // Numbers print through string concatenation: a limit of 10 gives "&top=10" and a
        // threshold of 0.5 gives "&equivalenceThreshold=0.5".
        if (limitNumberOfResults != null) sb.append("&top="+limitNumberOfResults);
        if (equivalenceThreshold != null) sb.append("&equivalenceThreshold="+equivalenceThreshold);
        if (inclusionThreshold != null) sb.append("&inclusionThreshold="+inclusionThreshold);
        return sb.toString();
    }
    
    
    public SimilarDrugClassesByRxnormsLookupCriteria withRxnorms(String ...rxnorms) {
        // Each call appends to the list; duplicates are kept, earlier ids are never removed, and a
        // call with no arguments changes nothing.
        if (rxnorms.length > 0) this.rxnorms.addAll(Arrays.asList(rxnorms));
        return this;
    }

    public SimilarDrugClassesByRxnormsLookupCriteria withRelationship(String relationship) {
        this.relationship= relationship;
        return this;
    }

    public SimilarDrugClassesByRxnormsLookupCriteria withRelationshipSource(String relationshipSource) {
        this.relationshipSource= relationshipSource;
        return this;
    }

    public SimilarDrugClassesByRxnormsLookupCriteria withScoreType(ScoreType scoreType) {
        this.scoreType= scoreType;
        return this;
    }

    public SimilarDrugClassesByRxnormsLookupCriteria withLimitNumberOfResults(int limitNumberOfResults) {
        this.limitNumberOfResults= limitNumberOfResults;
        return this;
    }

    public SimilarDrugClassesByRxnormsLookupCriteria withEquivalenceThreshold(Double equivalenceThreshold) {
        validateThreshold(equivalenceThreshold);
        this.equivalenceThreshold= equivalenceThreshold;
        return this;
    }

    public SimilarDrugClassesByRxnormsLookupCriteria withInclusionThreshold(Double inclusionThreshold) {
        validateThreshold(inclusionThreshold);
        this.inclusionThreshold= inclusionThreshold;
        return this;
    }
    
    /**
     * Null passes and clears the threshold; a value below 0 or above 1 throws before assignment,
     * so the previous threshold is kept; 0 and 1 are accepted.
     */
    private void validateThreshold(Double threshold) {
        if (threshold != null) {
            if (threshold < 0 || threshold > 1) throw new IllegalStateException(String.format("Threshold values must be between 0.0 and 1.0, but was given %f", threshold));
        }
    }
}
