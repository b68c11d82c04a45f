/*
 * Percent-encodes a string for a URL query using UTF-8 through URLEncoder, which turns spaces into
 * plus signs.
 */
package org.bitbucket.ralbenix.rxnav.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class RxnavUrlEncoder {
    public static String encode(String stringToEncode) {
        try {
            return URLEncoder.encode(stringToEncode, StandardCharsets.UTF_8.name());
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch should not run.
            throw new RuntimeException(e.getMessage());
        }
    }

}
