/*
 * Checks DateUtil formatting by default pattern, by pattern code and on null input, and its day
 * and month arithmetic across month ends in a leap year.
 */
package com.py.common.util;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

public class DateUtilTest {

    /**
     * month is 1-based here and shifted to Calendar's 0-based month; every date carries the fixed
     * time 08:05:09, so formatted times and equality checks are predictable.
     */
    private static Date date(int year, int month, int day) {
        return new GregorianCalendar(year, month - 1, day, 8, 5, 9).getTime();
    }

    @Test
    public void formatsByPatternAndCode() {
        Date date = date(2024, 1, 31);
        assertEquals("2024-01-31 08:05:09", DateUtil.formate2Str(date));
        assertEquals("2024年01月31日", DateUtil.formate2Str(date, DateUtil.FMT_DATE_YYYY_MM_DD_CN));
        // An unknown pattern code, 99, falls back to the yyyy-MM-dd form.
        assertEquals("2024-01-31", DateUtil.formate2Str(date, 99));
        assertEquals("", DateUtil.formate2Str(null, DateUtil.FMT_DATE_YYYYMMDD));
    }

    @Test
    public void movesAcrossMonthEnds() {
        assertEquals(date(2024, 2, 1), DateUtil.afterByDay(date(2024, 1, 31), 1));
        assertEquals(date(2024, 2, 29), DateUtil.beforeByDay(date(2024, 3, 1), 1));
        // The last day of January plus one month clamps to the last day of February, a leap day in
        // this year.
        assertEquals(date(2024, 2, 29), DateUtil.addDate(date(2024, 1, 31), Calendar.MONTH, 1));
    }
}
