/*
 * Maps null to an empty string and returns any other string unchanged.
 */
package com.renletra.miwifarm.utils;

public class JudgeUtils {
    /**
     * 空值判断：null 返回 ""
     */
    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }
}
