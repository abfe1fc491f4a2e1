/*
 * Treats null and "" as empty; a string of spaces is not empty.
 */
package cn.jiguang.verifysdk.util;

/**
 * String helpers.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
