/*
 * Keeps origin before the first match, and no match throws because indexOf returns -1.
 */
package com.renletra.miwifarm.utils;

public class SubstringUtil {
    public static String subst(String origin,String string) {
        return origin.substring(0,origin.indexOf(string));
    }

}
