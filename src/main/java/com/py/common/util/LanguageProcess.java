/*
 * Converts Chinese text between simplified and traditional characters through HanLP, mapping empty
 * input and null results to an empty string.
 */
package com.py.common.util;

import com.hankcs.hanlp.HanLP;

/**
 * 引入java版本的第三方开源语言处理工具,简繁体转换.
 */

public class LanguageProcess {

    public static String convertToTraditional(String msg) { //简体转繁体
        if (StringUtil.isEmpty(msg)) {
            return "";
        }
        String convert = HanLP.convertToTraditionalChinese(msg);
        return convert == null ? "" : convert;
    }

    public static String convertToSimplified(String msg) { //繁体转简体
        if (StringUtil.isEmpty(msg)) {
            return "";
        }
        String convert = HanLP.convertToSimplifiedChinese(msg);
        return convert == null ? "" : convert;
    }


    /**
     * Prints sample conversions for a manual check, including one equality test against an
     * expected traditional string.
     */
    public static void main(String[] args) {

        System.out.println(HanLP.convertToTraditionalChinese("用笔记本电脑写程序"));
        System.out.println(HanLP.convertToSimplifiedChinese("「以後等妳當上皇后，就能買士多啤梨慶祝了」"));
        System.out.println(HanLP.convertToTraditionalChinese("用笔记本电脑写程序").equals("用筆記本電腦寫程序"));
        System.out.println(convertToTraditional("面, 面饼, 面膜, 面条, 面试, 页面, 面"));


    }
}
