/*
 * Holds the charset name "UTF-8" as a shared string constant.
 */
package com.py.common.config;

public class CommonConstant {
    public static final String CHARSET = "UTF-8";
}
