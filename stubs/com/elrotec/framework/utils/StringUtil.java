package com.elrotec.framework.utils;

/**
 * Stand-in for the host framework's string helpers.
 */
public class StringUtil {
    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
