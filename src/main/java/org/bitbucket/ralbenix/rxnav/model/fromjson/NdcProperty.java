/*
 * Jackson-mapped record for one NDC entry: seven named JSON keys bind to fields through the
 * annotated getters and setters, and any other key is collected in additionalProperties by the
 * any-setter and emitted again by the any-getter. The with-methods assign the same fields and
 * return this, so values can be set in a chain. toString, hashCode and equals all cover the same
 * eight fields, so two instances read from identical JSON, unknown keys included, compare equal
 * and hash alike.
 */
package org.bitbucket.ralbenix.rxnav.model.fromjson;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * NON_NULL drops null fields on output, and the listed order fixes how the seven named keys are
 * written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "ndcItem",
    "ndc9",
    "ndc10",
    "rxcui",
    "splSetIdItem",
    "packagingList",
    "propertyConceptList"
})
public class NdcProperty {

    @JsonProperty("ndcItem")
    private String ndcItem;
    @JsonProperty("ndc9")
    private String ndc9;
    @JsonProperty("ndc10")
    private String ndc10;
    @JsonProperty("rxcui")
    private String rxcui;
    @JsonProperty("splSetIdItem")
    private String splSetIdItem;
    @JsonProperty("packagingList")
    private PackagingList packagingList;
    // Typed as Object, so Jackson fills it with whatever generic structure the JSON holds, such as
    // a Map, List or String, without a dedicated class.
    @JsonProperty("propertyConceptList")
    private Object propertyConceptList;
    // Catches every JSON key not mapped above; it is ignored as a field so it is not written as a
    // nested "additionalProperties" object, its entries being flattened into the output by the
    // any-getter instead.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("ndcItem")
    public String getNdcItem() {
        return ndcItem;
    }

    @JsonProperty("ndcItem")
    public void setNdcItem(String ndcItem) {
        this.ndcItem = ndcItem;
    }

    // Fluent form of the setter: the same assignment, but it returns this so calls chain, e.g. new
    // NdcProperty().withNdc9(a).withRxcui(b).
    public NdcProperty withNdcItem(String ndcItem) {
        this.ndcItem = ndcItem;
        return this;
    }

    @JsonProperty("ndc9")
    public String getNdc9() {
        return ndc9;
    }

    @JsonProperty("ndc9")
    public void setNdc9(String ndc9) {
        this.ndc9 = ndc9;
    }

    public NdcProperty withNdc9(String ndc9) {
        this.ndc9 = ndc9;
        return this;
    }

    @JsonProperty("ndc10")
    public String getNdc10() {
        return ndc10;
    }

    @JsonProperty("ndc10")
    public void setNdc10(String ndc10) {
        this.ndc10 = ndc10;
    }

    public NdcProperty withNdc10(String ndc10) {
        this.ndc10 = ndc10;
        return this;
    }

    @JsonProperty("rxcui")
    public String getRxcui() {
        return rxcui;
    }

    @JsonProperty("rxcui")
    public void setRxcui(String rxcui) {
        this.rxcui = rxcui;
    }

    public NdcProperty withRxcui(String rxcui) {
        this.rxcui = rxcui;
        return this;
    }

    @JsonProperty("splSetIdItem")
    public String getSplSetIdItem() {
        return splSetIdItem;
    }

    @JsonProperty("splSetIdItem")
    public void setSplSetIdItem(String splSetIdItem) {
        this.splSetIdItem = splSetIdItem;
    }

    public NdcProperty withSplSetIdItem(String splSetIdItem) {
        this.splSetIdItem = splSetIdItem;
        return this;
    }

    @JsonProperty("packagingList")
    public PackagingList getPackagingList() {
        return packagingList;
    }

    @JsonProperty("packagingList")
    public void setPackagingList(PackagingList packagingList) {
        this.packagingList = packagingList;
    }

    public NdcProperty withPackagingList(PackagingList packagingList) {
        this.packagingList = packagingList;
        return this;
    }

    @JsonProperty("propertyConceptList")
    public Object getPropertyConceptList() {
        return propertyConceptList;
    }

    @JsonProperty("propertyConceptList")
    public void setPropertyConceptList(Object propertyConceptList) {
        this.propertyConceptList = propertyConceptList;
    }

    public NdcProperty withPropertyConceptList(Object propertyConceptList) {
        this.propertyConceptList = propertyConceptList;
        return this;
    }

    // Returns the live map, so changes made by the caller alter this object and its equals and
    // hashCode results.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // Jackson calls this once per unknown key; a repeated key overwrites the earlier value.
        this.additionalProperties.put(name, value);
    }

    public NdcProperty withAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Starts with the class name, '@' and the identity hash in hex, so two equal objects still
        // print different prefixes.
        sb.append(NdcProperty.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("ndcItem");
        sb.append('=');
        // Null fields print as the literal <null> rather than the word null.
        sb.append(((this.ndcItem == null)?"<null>":this.ndcItem));
        sb.append(',');
        sb.append("ndc9");
        sb.append('=');
        sb.append(((this.ndc9 == null)?"<null>":this.ndc9));
        sb.append(',');
        sb.append("ndc10");
        sb.append('=');
        sb.append(((this.ndc10 == null)?"<null>":this.ndc10));
        sb.append(',');
        sb.append("rxcui");
        sb.append('=');
        sb.append(((this.rxcui == null)?"<null>":this.rxcui));
        sb.append(',');
        sb.append("splSetIdItem");
        sb.append('=');
        sb.append(((this.splSetIdItem == null)?"<null>":this.splSetIdItem));
        sb.append(',');
        sb.append("packagingList");
        sb.append('=');
        sb.append(((this.packagingList == null)?"<null>":this.packagingList));
        sb.append(',');
        sb.append("propertyConceptList");
        sb.append('=');
        sb.append(((this.propertyConceptList == null)?"<null>":this.propertyConceptList));
        sb.append(',');
        sb.append("additionalProperties");
        sb.append('=');
        sb.append(((this.additionalProperties == null)?"<null>":this.additionalProperties));
        sb.append(',');
        // replace the trailing separator with the closing bracket
        if (sb.charAt((sb.length()- 1)) == ',') {
            sb.setCharAt((sb.length()- 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Folds each field's hash as result*31+h in a fixed order that differs from declaration
        // order, with int overflow wrapping. With every field null and an empty map, each step
        // adds 0, so the result is 31^8 = 852891037441 wrapped to int, which is -1807454463.
        int result = 1;
        result = ((result* 31)+((this.ndc10 == null)? 0 :this.ndc10 .hashCode()));
        result = ((result* 31)+((this.packagingList == null)? 0 :this.packagingList.hashCode()));
        result = ((result* 31)+((this.splSetIdItem == null)? 0 :this.splSetIdItem.hashCode()));
        result = ((result* 31)+((this.ndcItem == null)? 0 :this.ndcItem.hashCode()));
        result = ((result* 31)+((this.additionalProperties == null)? 0 :this.additionalProperties.hashCode()));
        result = ((result* 31)+((this.ndc9 == null)? 0 :this.ndc9 .hashCode()));
        result = ((result* 31)+((this.rxcui == null)? 0 :this.rxcui.hashCode()));
        result = ((result* 31)+((this.propertyConceptList == null)? 0 :this.propertyConceptList.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof also rejects null, and it lets a subclass instance compare equal to a base
        // instance.
        if ((other instanceof NdcProperty) == false) {
            return false;
        }
        NdcProperty rhs = ((NdcProperty) other);
        // A field matches when both references are identical, which covers both being null, or
        // when the left one is non-null and equals the right. All eight fields must match,
        // including additionalProperties, the same set hashCode uses.
        return (((((((((this.ndc10 == rhs.ndc10)||((this.ndc10!= null)&&this.ndc10 .equals(rhs.ndc10)))&&((this.packagingList == rhs.packagingList)||((this.packagingList!= null)&&this.packagingList.equals(rhs.packagingList))))&&((this.splSetIdItem == rhs.splSetIdItem)||((this.splSetIdItem!= null)&&this.splSetIdItem.equals(rhs.splSetIdItem))))&&((this.ndcItem == rhs.ndcItem)||((this.ndcItem!= null)&&this.ndcItem.equals(rhs.ndcItem))))&&((this.additionalProperties == rhs.additionalProperties)||((this.additionalProperties!= null)&&this.additionalProperties.equals(rhs.additionalProperties))))&&((this.ndc9 == rhs.ndc9)||((this.ndc9 != null)&&this.ndc9 .equals(rhs.ndc9))))&&((this.rxcui == rhs.rxcui)||((this.rxcui!= null)&&this.rxcui.equals(rhs.rxcui))))&&((this.propertyConceptList == rhs.propertyConceptList)||((this.propertyConceptList!= null)&&this.propertyConceptList.equals(rhs.propertyConceptList))));
    }

}
