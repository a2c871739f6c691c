/*
 * Checks that LanguageProcess converts Chinese text between simplified and traditional script in
 * both directions, and that null or empty input yields an empty string.
 */
package com.py.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LanguageProcessTest {

    @Test
    public void convertsBothWays() {
        assertEquals("用筆記本電腦寫程序", LanguageProcess.convertToTraditional("用笔记本电脑写程序"));
        assertEquals("用笔记本电脑写程序", LanguageProcess.convertToSimplified("用筆記本電腦寫程序"));
    }

    @Test
    public void emptyInputGivesEmpty() {
        assertEquals("", LanguageProcess.convertToTraditional(null));
        assertEquals("", LanguageProcess.convertToSimplified(""));
    }
}
