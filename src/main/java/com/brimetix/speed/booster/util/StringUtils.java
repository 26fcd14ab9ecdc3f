/*
 * Upper-cases only the first character of a string when it is lower case, so "speed" becomes
 * "Speed"; null, empty and other strings return unchanged.
 */
package com.brimetix.speed.booster.util;

public class StringUtils {

    /**
     * 首字母为小写时转为大写，否则直接返回
     */
    public static String capitalize(String text) {
        if(text == null || text.isEmpty()) {
            return text;
        }

        if(Character.isLowerCase(text.charAt(0))) {
            return Character.toUpperCase(text.charAt(0)) + text.substring(1);
        }

        //does not start with a lowercase letter
        return text;
    }
}
