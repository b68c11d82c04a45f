package org.bitbucket.ralbenix.rxnav.support;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bitbucket.ralbenix.rxnav.model.enumeration.RxImageResolution;
import org.bitbucket.ralbenix.rxnav.model.enumeration.RxImageResource;
import org.bitbucket.ralbenix.rxnav.util.RxnavQueryStringBuilder;
import org.bitbucket.ralbenix.rxnav.util.RxnavUrlEncoder;

/**
 * Look up a drug/package image given its unique identifier or drug/package information.
 */
public class ImageSearchCriteria {
    
    private RxImageResource rxImageResource; // determines imageUrl type
    private boolean inactive;
    private boolean matchPackSize;
    private boolean matchRelabeled;
    /**
     * parse and imprintColor grow on every withParseItem/withImprintColor call. Nothing is
     * replaced or de-duplicated.
     */
    private List<String> parse = new ArrayList<String>();
    private List<String> imprintColor = new ArrayList<String>();
    private String color;
    private String id;
    private String imprint;
    private String imprintType;
    private String name;
    private String ndc;
    private String rootId;
    private String rxcui;
    private String shape;
    private String setId;
    private Integer score;
    private Integer sizeT;
    private boolean includeActive;
    private boolean includeInactive;
    private boolean includeIngredients;
    private boolean includeMpc;
    /**
     * Because resolution starts non-null, every query carries a resolution parameter unless
     * withResolution(null) is called.
     */
    private RxImageResolution resolution = RxImageResolution.RESOLUTION_120;
    private Integer rLimit;
    private Integer rPage;
    private Integer rPageSize;
    
    /**
     * Defaults to RXBASE. withNlmFooter(true) switches it to RXNAV. The resource is read through
     * getRxImageResource and never goes into the query string.
     */
    public ImageSearchCriteria() {
        this.rxImageResource = RxImageResource.RXBASE;
    }

    /**
     * Endpoint/Resource under which the related image urls are made available - standard vs
     * nlm search portal.
     *
     * @return
     */
    public RxImageResource getRxImageResource() { return rxImageResource; }

    /**
     * Set includeActive.
     * @param includeActive - includeActive
     * @return
     */
    public ImageSearchCriteria withIncludeActive(boolean includeActive) {
        this.includeActive = includeActive;
        return this;
    }

    /**
     * Set includeInactive.
     * @param includeInactive - includeInactive
     * @return
     */
    public ImageSearchCriteria withIncludeInactive(boolean includeInactive) {
        this.includeInactive = includeInactive;
        return this;
    }

    /**
     * Set includeIngredients.
     * @param includeIngredients - includeIngredients
     * @return
     */
    public ImageSearchCriteria withIncludeIngredients(boolean includeIngredients) {
        this.includeIngredients = includeIngredients;
        return this;
    }

    /**
     * Set includeMpc.
     * @param includeMpc - includeMpc
     * @return
     */
    public ImageSearchCriteria withIncludeMpc(boolean includeMpc) {
        this.includeMpc = includeMpc;
        return this;
    }

    /**
     * Set resolution.
     * @param resolution - resolution
     * @return
     */
    public ImageSearchCriteria withResolution(RxImageResolution resolution) {
        this.resolution = resolution;
        return this;
    }

    /**
     * Set rLimit.
     * @param rLimit - rLimit
     * @return
     */
    public ImageSearchCriteria withLimitNumberOfPages(Integer rLimit) {
        this.rLimit = rLimit;
        return this;
    }

    /**
     * Set rPage.
     * @param rPage - rPage
     * @return
     */
    public ImageSearchCriteria withPageNumber(Integer rPage) {
        this.rPage = rPage;
        return this;
    }

    /**
     * Set rPageSize.
     * @param rPageSize - rPageSize
     * @return
     */
    public ImageSearchCriteria withPageSize(Integer rPageSize) {
        this.rPageSize = rPageSize;
        return this;
    }

    /**
     * Selects the RXNAV resource when true, RXBASE otherwise.
     * @param showNlmFooter
     * @return
     */
    public ImageSearchCriteria withNlmFooter(boolean showNlmFooter) {
        this.rxImageResource = showNlmFooter ? RxImageResource.RXNAV : RxImageResource.RXBASE;
        return this;
    }

    /**
     * Look up by color. Ex: blue, green, white, yellow.
     * @param color - color
     * @return
     */
    public ImageSearchCriteria withColor(String color) {
        this.color = color;
        return this;
    }

    /**
     * Look up by id. Ex: 68218-0728.
     * @param id - id
     * @return
     */
    public ImageSearchCriteria withId(String id) {
        this.id = id;
        return this;
    }


    /**
     * Look up by imprint. Ex: EC;309.
     * @param imprint - imprint
     * @return
     */
    public ImageSearchCriteria withImprint(String imprint) {
        this.imprint = imprint;
        return this;
    }

    /**
     * Look up by imprint color. Ex: darkblue, green, white, yellow.
     * @param imprintColor - imprintColor
     * @return
     */
    public ImageSearchCriteria withImprintColor(String ...imprintColor) {
        // Appends to any colors added earlier; call order is kept in the output.
        this.imprintColor.addAll(Arrays.asList(imprintColor));
        return this;
    }

    /**
     * Look up by imprint type.
     * <br/>
     * Valid values: DEBOSSED - Identation pressed into a surface, IMPRINT - Marks made on tablet
     * while in a wet state, PRINTED - Marks printed onto tablet surface.
     *
     * @see #withParseItem(String...)
     * @param imprintType - imprintType
     * @return
     */
    public ImageSearchCriteria withImprintType(String imprintType) {
        this.imprintType = imprintType;
        return this;
    }

    /**
     * Look up by RxNorm name. Ex: ACETAMINOPHEN 500 MG / OXYCODONE HYDROCHLORIDE 5 MG Oral Tablet.
     * @param name - name
     * @return
     */
    public ImageSearchCriteria withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Look up by drug/package NDC. Ex: 68218-0728.
     * @param ndc - ndc
     * @return
     */
    public ImageSearchCriteria withNdc(String ndc) {
        this.ndc = ndc;
        return this;
    }

    /**
     * Look up by Root ID. Ex: NLMIMAGE0143.
     * @param rootId - rootId
     * @return
     */
    public ImageSearchCriteria withRootId(String rootId) {
        this.rootId = rootId;
        return this;
    }

    /**
     * Look up by RxNorm.
     * @param rxnorm - rxnorm
     * @return
     */
    public ImageSearchCriteria withRxnorm(String rxnorm) {
        // Stored as rxcui and sent under the "rxcui" key.
        this.rxcui = rxnorm;
        return this;
    }

    /**
     * Look up by shape.
     * @param shape - shape
     * @return
     */
    public ImageSearchCriteria withShape(String shape) {
        this.shape = shape;
        return this;
    }

    /**
     * Look up by setId.
     * @param setId - setId
     * @return
     */
    public ImageSearchCriteria withSetId(String setId) {
        this.setId = setId;
        return this;
    }

    /**
     * Set score.
     * @param score
     * @return
     */
    public ImageSearchCriteria withScore(Integer score) {
        this.score = score;
        return this;
    }

    /**
     * Searches for image with an imprint having size +- sizeT. Operational when size exists, if NULL ignore.
     * @param sizeTolerance - sizeTolerance
     * @return
     */
    public ImageSearchCriteria withSizeTolerance(Integer sizeTolerance) {
        this.sizeT = sizeTolerance;
        return this;
    }

    /**
     * Parse item(s). Word or phrase containing the imprint text of interest.
     * <br/>
     * For example "par d" or "l484" or l4844" or "l843".
     * <br/>
     * HINT: substitute spaces with "+", ex: par+d.
     * @param parseItem - parseItem
     * @return
     */
    public ImageSearchCriteria withParseItem(String ...parseItem) {
        // Appends to earlier parse items.
        this.parse.addAll(Arrays.asList(parseItem));
        return this;
    }

    /**
     * Set inactive.
     * @param inactive - inactive
     * @return
     */
    public ImageSearchCriteria withInactive(boolean inactive) {
        this.inactive = inactive;
        return this;
    }

    /**
     * Set matchPackSize.
     *
     * @see #withMatchRelabeled(boolean)
     * @param matchPackSize - matchPackSize
     * @return
     */
    public ImageSearchCriteria withMatchPackSize(boolean matchPackSize) {
        this.matchPackSize = matchPackSize;
        return this;
    }

    /**
     * Set matchRelabeled.
     * @param matchRelabeled - matchRelabeled
     * @return
     */
    public ImageSearchCriteria withMatchRelabeled(boolean matchRelabeled) {
        this.matchRelabeled = matchRelabeled;
        return this;
    }

    /** RxImage search query string. */
    public String asQueryString() {
        // Selection parameters always come before results-control parameters. With nothing set,
        // the result is just "resolution=" plus the default resolution's code.
        List<String> items = new ArrayList<String>();
        imageSelectionParameters(items);
        resultsControlParameters(items);
        final StringBuilder sb = new StringBuilder();
        // "&" goes only between items, so there is no leading or trailing separator. An empty list
        // gives an empty string.
        items.stream().forEach(item -> {
            if (sb.length() > 0) sb.append("&");
            sb.append(item);
        });
        return sb.toString();
    }

    /**
     * Boolean flags are sent only when true, as "=1". False flags are left out rather than sent as
     * 0. Integer and enum values are sent only when non-null.
     */
    private void resultsControlParameters(List<String> items) {
        if (includeActive) items.add(kv("includeActive", includeActive));
        if (includeInactive) items.add(kv("includeInactive", includeInactive));
        if (includeIngredients) items.add(kv("includeIngredients", includeIngredients));
        if (includeMpc) items.add(kv("includeMpc", includeMpc));
        if (resolution != null) items.add(kv("resolution", resolution.getCode()));
        if (rLimit != null) items.add(kv("rLimit", rLimit));
        if (rPage != null) items.add(kv("rPage", rPage));
        if (rPageSize != null) items.add(kv("rPageSize", rPageSize));
    }

    private void imageSelectionParameters(List<String> items) {
        // Same rule as the results-control block: true flags become "=1", and null strings, null
        // numbers and empty lists are omitted.
        if (inactive) items.add(kv("inactive", inactive));
        if (matchPackSize) items.add(kv("matchPackSize", matchPackSize));
        if (matchRelabeled) items.add(kv("matchRelabeled", matchRelabeled));
        if (color != null) items.add(kv("color", color));
        if (id != null) items.add(kv("id", id));
        if (imprint != null) items.add(kv("imprint", imprint));
        // Several imprint colors are merged into one "imprintColor" value by
        // stringListToQueryString using its default separator.
        if (imprintColor != null && !imprintColor.isEmpty()) items.add(kv("imprintColor", RxnavQueryStringBuilder.stringListToQueryString(imprintColor)));
        if (imprintType != null) items.add(kv("imprintType", imprintType));
        if (name != null) items.add(kv("name", RxnavUrlEncoder.encode(name)));
        if (ndc != null) items.add(kv("ndc", ndc));
        if (rootId != null) items.add(kv("rootId", rootId));
        if (rxcui != null) items.add(kv("rxcui", rxcui));
        if (shape != null) items.add(kv("shape", shape));
        if (setId != null) items.add(kv("setId", setId));
        if (score != null) items.add(kv("score", score));
        if (sizeT != null) items.add(kv("sizeT", sizeT));
        // Unlike imprintColor, parse items are passed to stringListToQueryString with "&" as the
        // separator argument.
        if (parse != null && !parse.isEmpty()) items.add(kv("parse", RxnavQueryStringBuilder.stringListToQueryString(parse,"&")));
    }

    /**
     * Only ever reached with true, since the callers test the flag first, so the output is always
     * "key=1".
     */
    private String kv(String key, boolean value) {
        return key + "=" + (value ? "1" : "0");
    }

    /**
     * The value is inserted as given, without URL encoding. This is why withParseItem asks callers
     * to substitute "+" for spaces.
     */
    private String kv(String key, String value) {
        return key + "=" + value;
    }

    /**
     * Every caller checks for null first, so "key=null" is never produced.
     */
    private String kv(String key, Integer value) {
        return key + "=" + value;
    }

}
