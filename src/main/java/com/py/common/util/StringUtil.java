package com.py.common.util;

public class StringUtil {

    /**
     * 字符串为 null 或 "" 时返回 true
     */
    public static boolean isEmpty(String str) {
        // Whitespace is not empty here: " " returns false.
        return str == null || str.length() == 0;
    }
}
