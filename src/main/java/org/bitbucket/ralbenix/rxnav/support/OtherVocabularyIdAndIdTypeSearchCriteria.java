package org.bitbucket.ralbenix.rxnav.support;

/**
 * Criteria for looking up concepts given an ID and ID type from another vocabulary.
 */
public class OtherVocabularyIdAndIdTypeSearchCriteria {
    private String idType;
    private String id;
    private boolean allsrc;

    /**
     * Identifier type of the code provided in the id parameter.
     * @param idType
     * @return
     */
    public OtherVocabularyIdAndIdTypeSearchCriteria idType(String idType) {
        this.idType = idType;
        return this;
    }

    /**
     * Identifier code to be matched among those of the sources specified by idtype.
     * @param id
     * @return
     */
    public OtherVocabularyIdAndIdTypeSearchCriteria id(String id) {
        this.id = id;
        return this;
    }

    /**
     * Indication to return (allsrc=1) concepts included in all associated source vocabularies.
     * @param allsrc
     * @return
     */
    public OtherVocabularyIdAndIdTypeSearchCriteria allsrc(boolean allsrc) {
        this.allsrc = allsrc;
        return this;
    }

    /**
     * idType and id must both be set, and this is checked only here. allsrc is always sent, for
     * example "idtype=X&id=Y&allsrc=0". Values are not URL-encoded.
     */
    public String asQueryString() {
        if (idType == null || id == null ) throw new IllegalStateException(String.format("%s requires both non-null but found idType=%s, id=%s",getClass().getSimpleName(), idType, id));
        return String.format("idtype=%s&id=%s&allsrc=%s", idType, id, allsrc ? "1" :"0");
    }
}
