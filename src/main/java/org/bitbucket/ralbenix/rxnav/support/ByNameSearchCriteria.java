package org.bitbucket.ralbenix.rxnav.support;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bitbucket.ralbenix.rxnav.util.RxnavUrlEncoder;

/**
 * Criteria used to search by name.
 */
public class ByNameSearchCriteria {
    private String name;
    /**
     * Each srclist(...) call appends to this list rather than replacing it, so repeated calls add
     * sources and duplicates are kept.
     */
    private List<String> srclist = new ArrayList();
    /**
     * Defaults to "2" and is sent as the "search" parameter; setting it to null drops that
     * parameter from the query.
     */
    private String searchType = "2";
    private boolean allsrc;
    
    /**
     * Pattern to search in each drug database source.
     * @param name required
     * @return
     */
    public ByNameSearchCriteria name(String name) {
        this.name = name;
        return this;
    }
    
    /**
     * List of sources of drug information to process.
     * @param srclist
     * @return
     */
    public ByNameSearchCriteria srclist(String ...srclist) {
        this.srclist.addAll(Arrays.asList(srclist));
        return this;
    }
    
    /**
     * Search algorithm to find approximate match. Default is 2.
     * @param searchType
     * @return
     */
    public ByNameSearchCriteria searchType(String searchType) {
        this.searchType = searchType;
        return this;
    }
    
    /**
     * Indicate whether to retrieve unique names only or not.
     * @param allsrc
     * @return
     */
    public ByNameSearchCriteria allsrc(boolean allsrc) {
        this.allsrc = allsrc;
        return this;
    }
    
    /**
     * Associated builder method to assist with setting the query string paramter list.
     * <br/>
     * Example output: {@code name=acetaminophen&srclist=ATC+RXNORM&search=2&allsrc=1}
     * @return
     */
    public String queryString() {
        // name is the only required value, and it is checked here when the query is built, not in
        // the setter.
        if (name == null) throw new IllegalStateException(String.format("%s requires name but found name=%s, srclist=%s, searchType=%s, allsrc=%s"
                , getClass().getSimpleName(), name, srclist, searchType,allsrc));
        // The name is URL-encoded; the other values are inserted as given. Sources are joined
        // with "+", so ATC and RXNORM give "srclist=ATC+RXNORM". allsrc is always sent, as 1 or 0.
        return "name="+RxnavUrlEncoder.encode(name)
                +(srclist.isEmpty() ? "" : "&srclist="+String.join("+",srclist))
                +(searchType!= null ? "&search="+searchType : "")
                +"&allsrc="+(allsrc?"1":"0");
    }
}
