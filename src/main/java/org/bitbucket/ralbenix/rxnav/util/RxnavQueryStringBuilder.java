package org.bitbucket.ralbenix.rxnav.util;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class RxnavQueryStringBuilder {
    private static final String PLUS_SIGN = "+";
    private static final String EMPTY_STRING = "";
    
    /**
     * Joins strings with a plus sign ('+') between each string.
     * Returns an empty string when the array is null.
     */
    public static String stringArrayToQueryString(String[] stringArray) {
        // For example, {"a", "b"} gives "a+b" and {"a"} gives "a".
        return stringArrayToQueryString(stringArray, PLUS_SIGN);
    }
    
    /**
     * Joins strings with 'delimiter' between each string.
     * Returns an empty string when the array is null.
     */
    public static String stringArrayToQueryString(String[] stringArray, String delimiter) {
        // Arrays.asList wraps the array without copying it.
        return stringArray != null ? stringListToQueryString(Arrays.asList(stringArray),delimiter):EMPTY_STRING;
    }
    /**
     * Joins strings with a plus sign ('+') between each string.
     * Returns an empty string when the list is null.
     */
    public static String stringListToQueryString(List<String> stringList) {
        return stringListToQueryString(stringList, PLUS_SIGN);
    }
    
    /**
     * Joins strings with 'delimiter' between each string.
     * Returns an empty string when the list is null.
     */
    public static String stringListToQueryString(List<String> stringList, String delimiter) {
        // An empty list gives "" and a null element is joined as the text "null"; elements are
        // joined without any encoding.
        return stringList != null ? stringList.stream().collect(Collectors.joining(delimiter)):EMPTY_STRING;
    }
}
