/*
 * Joins the strings in order with no separator; a null part appends "null".
 */
package com.belrivel.peizhenapp.utils.picSelect;

public class StringUtil {

    public static String contact(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
