/*
 * Builds the query string for a similar-class lookup from one required class id and optional
 * relation, score, limit and threshold settings. The with methods set one field each and return
 * this for chaining, and asQueryString reads the fields when called. Thresholds are range-checked
 * as they are set, not when the string is built.
 */
package org.bitbucket.ralbenix.rxnav.support;

import org.bitbucket.ralbenix.rxnav.model.enumeration.ScoreType;

public class SimilarDrugClassLookupCriteria {
    private String classId;
    private String relationship;
    private String relationshipSource;
    private ScoreType scoreType;
    private Integer limitNumberOfResults;
    private Double equivalenceThreshold;
    private Double inclusionThreshold;

    public String asQueryString() {
        // classId is the only required value, so withClassId must be called before this.
        if (classId == null) throw new IllegalStateException("classId is required");
        StringBuilder sb = new StringBuilder("classId="+ classId);
        // Values are appended as given, without URL encoding, and each optional key appears only
        // when its field is non-null, in this fixed order: classId "A" with limit 5 gives
        // "classId=A&top=5".
        if (relationship != null) sb.append("&rela="+relationship);
        if (scoreType != null) sb.append("&scoreType="+scoreType.getCode());
        if (relationshipSource != null) sb.append("&relaSource="+relationshipSource);
        if (limitNumberOfResults != null) sb.append("&top="+limitNumberOfResults);
        if (equivalenceThreshold != null) sb.append("&equivalenceThreshold="+equivalenceThreshold);
        if (inclusionThreshold != null) sb.append("&inclusionThreshold="+inclusionThreshold);
        return sb.toString();
    }

    public SimilarDrugClassLookupCriteria withClassId(String classId) {
        this.classId = classId;
        return this;
    }

    public SimilarDrugClassLookupCriteria withRelationship(String relationship) {
        this.relationship = relationship;
        return this;
    }

    public SimilarDrugClassLookupCriteria withRelationshipSource(String relationshipSource) {
        this.relationshipSource = relationshipSource;
        return this;
    }

    public SimilarDrugClassLookupCriteria withScoreType(ScoreType scoreType) {
        this.scoreType = scoreType;
        return this;
    }

    /**
     * The int is boxed, so once set the limit cannot go back to null and top is always sent
     * afterwards.
     */
    public SimilarDrugClassLookupCriteria withLimitNumberOfResults(int limitNumberOfResults) {
        this.limitNumberOfResults = limitNumberOfResults;
        return this;
    }

    public SimilarDrugClassLookupCriteria withEquivalenceThreshold(Double equivalenceThreshold) {
        validateThreshold(equivalenceThreshold);
        this.equivalenceThreshold = equivalenceThreshold;
        return this;
    }

    public SimilarDrugClassLookupCriteria withInclusionThreshold(Double inclusionThreshold) {
        validateThreshold(inclusionThreshold);
        this.inclusionThreshold = inclusionThreshold;
        return this;
    }

    /**
     * Null passes and clears the threshold; below 0 or above 1 throws before the field is
     * assigned, so the earlier value stays; 0 and 1 are accepted.
     */
    private void validateThreshold(Double threshold) {
        if (threshold != null) {
            if (threshold < 0 || threshold > 1) throw new IllegalStateException(String.format("Threshold values must be between 0.0 and 1.0, but was given %f", threshold));
        }
    }
}
