/*
 * Formats dates as strings and shifts dates by calendar amounts, using Calendar for the arithmetic
 * and SimpleDateFormat for the output. A pattern comes either as a pattern string or as one of the
 * int FMT_DATE_* codes. The private formatDate switch turns a code into a pattern string before
 * formatting. Each call builds its own Calendar or SimpleDateFormat, so calls share no state and
 * the class holds only constants.
 */
package com.py.common.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * 日期工具类
 */

public class DateUtil {

    //日期格式
    public static final String DEFAULT_FORMATE = "yyyy-MM-dd HH:mm:ss";
    /**
     * 定义常量
     **/
    public static final String SJ_YYYY_MM_DD = "yyyy-MM-dd";
    public static final String YYYYMMDD = "yyyyMMdd";
    public static final String sj_dateMonthPattern = "yyyy-MM"; //日期格式yyyy-MM -2019-03
    public static final String sj_datePatterns = "MM/dd/yyyy HH:mm:ss";
    public static final String sj_dateTime24Patten = "yyyy-MM-dd HH:mm:ss"; //24小时制
    public static final String sj_dateTime12Patten = "yyyy-MM-dd hh:mm:ss"; //12小时制
    public static final String sj_timePattern = "HH:mm"; //时分 HH:mm
    public static final String sj_dateTime24PattenNo = "yyyyMMddhhmmss"; //日期无连接符号格式
    public static final String sj_dateTime12Patten_minus = "yyyy-MM-dd HH:mm"; //日期没有秒


    //定义常量
    public static final int FMT_DATE_YYYY_MM_DD = 1;
    /**
     * Only formatDate looks these codes up; FMT_DATE_YYYY_MM_DD has no case there, so it reaches
     * the default "yyyy-MM-dd", which is also what any unlisted code yields.
     */
    public static final int FMT_DATE_YYYYMMDD = 2;
    public static final int FMT_DATE_YYMMDD = 3;
    public static final int FMT_DATE_YYYY = 4;
    public static final int FMT_DATE_YYMM = 5;
    public static final int FMT_DATE_YYYYMM = 6;
    public static final int FMT_DATE_YYYYMMDDHHmmss = 7;
    public static final int FMT_DATE_YYYYMMDDHHmmss1 = 8;
    public static final int FMT_DATE_YYYYMMDD9 = 9;
    public static final int FMT_DATE_HHMMSS = 10;
    public static final int FMT_DATE_YYYY_MM_DD_CN = 11;
    public static final int FMT_DATE_YYYYMMDDHHmmss_CN = 12;
    public static final int FMT_DATE_YYYY_MM_CN = 13;
    public static final int FMT_DATE_YYYYMMDDHHmm = 14;
    public static final int FMT_DATE_YYMMDDHH = 15;
    public static final int FMT_DATE_YYYY_MM = 16;
    public static final int FMT_DATE_YYYY_MM_DD_HH = 17;

    public static final int FMT_DATE_YYYY_MM_DD_HH_MM_SS_SSS = 18;

    //定义常量
    public static final String yyyyMMddHHmmssSSS = "yyyyMMddHHmmssSSS";

    /**
     * 静态方法: 获取当前年份(4位)  1999,2000
     *
     * @return int 年份
     */
    public static int getCurrentYear() {
        // Uses the JVM's default time zone, so the year is the current year in that zone.
        Calendar calendar = new GregorianCalendar();
        int year = calendar.get(Calendar.YEAR);
        return year;
    }

    /**
     * 方法用途: 处理日期时间值，加上或减去指定的时间量<br>
     * 实现步骤: 根据field和value，调用<br>
     * Calendar的add方法,加上或减去指定的时间量<br>
     *
     * @param date  Date 指定要处理的日期对象
     * @param field int 指定要从Calendar中取出的日期域，例如：Calendar.DAY_OF_MONTH
     * @param value int 与日期域相对应的指定数值，如果是要减去一个数值，请用负值
     * @return Date 返回一个新的日期对象，根据指定的日期时间量处理后的结果
     */
    public static Date addDate(Date date, int field, int value) {
        // A fresh calendar in the default zone; a null date fails at setTime with a
        // NullPointerException.
        Calendar calendar = new GregorianCalendar();
        // 设定指定的Date时间
        calendar.setTime(date);
        // 按照指定字段field增加value的时间量
        calendar.add(field, value);
        // Calendar.add carries into larger fields and clamps the day. For example, day 31 plus one
        // MONTH into a 30-day month gives day 30, and DAY_OF_MONTH -1 on the 1st gives the last
        // day of the previous month.
        return calendar.getTime();
    }

    /**
     * 方法用途: 处理日期类型转换为日期格式字符串<br>
     * 实现步骤: 对给定的日期格式和日期对象，调用JDK中SimpleDateFormat类的方法，转化为字符串<br>
     *
     * @param date Date 给定的日期对象
     * @return String 返回字符串表示的日期
     */
    public static String formate2Str(Date date) {
        // Uses DEFAULT_FORMATE, which gives a 24-hour time with seconds after a dash-separated
        // date.
        return formate2Str(date, DEFAULT_FORMATE);
    }

    /**
     * 方法用途:处理日期类型转换为指定日期格式字符串<br>
     * 实现步骤:对给定的日期格式和日期对象，调用JDK中formate的format方法，转化为字符串<br>
     *
     * @param date        Date 给定的日期对象
     * @param datePattern String DATE_FORMATE表示："YYYY-MM-DD"/"YYYYMMDD"/"YYYY-MM-DD HH:MM:SS"
     *                    等多种形式
     * @return String 返回字符串表示的日期
     */
    public static String formate2Str(Date date, String datePattern) {
        // A null date gives an empty string instead of an exception, but a null or malformed
        // pattern still throws from the SimpleDateFormat constructor.
        if (date == null) {
            return "";
        }
        // A new formatter for each call, because a SimpleDateFormat instance must not be shared
        // across threads; it uses the default locale and time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(datePattern);
        return simpleDateFormat.format(date);
    }

    /**
     * 方法用途:处理日期类型转换为指定日期格式字符串<br>
     * 实现步骤:对给定的日期格式和日期对象，调用JDK中formate的format方法，转化为字符串<br>
     *
     * @param date     Date 给定的日期对象
     * @param datePatt int 日期格式样式,为int型
     * @return String 返回字符串表示的日期
     */
    public static String formate2Str(Date date, int datePatt) {
        if (date == null) {
            return "";
        }
        // The int code is mapped to a pattern first. For example, 11 gives "yyyy年MM月dd日", and 0
        // gives an empty pattern, which formats every date as an empty string.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatDate(datePatt));
        return simpleDateFormat.format(date);
    }



    /**
     * 方法用途:根据整型常量(int),获取对应的日期格式字符串(可以是任意的日期格式字符串)<br>
     * 实现步骤:对给定的int型常量(跟日期格式组合相对应的常量),获取对应的日期格式字符串<br>
     *
     * @param nFmt int 跟日期格式组合相对应的常量
     * @return String 返回日期格式字符串
     */
    private static String formatDate(int nFmt) {
        String fmtDate = "";
        // Zero is the only code that yields an empty pattern instead of the default.
        if (nFmt == 0) {
            return fmtDate;
        }
        switch (nFmt) {
            case FMT_DATE_YYYYMMDD:
                fmtDate = "yyyyMMdd";
                break;
            case FMT_DATE_YYMMDD:
                fmtDate = "yyMMdd";
                break;
            case FMT_DATE_YYYY:
                fmtDate = "yyyy";
                break;
            case FMT_DATE_YYMM:
                fmtDate = "yyMM";
                break;
            case FMT_DATE_YYYYMM:
                fmtDate = "yyyyMM";
                break;
            // Code 7 maps to DEFAULT_FORMATE, which has separators; code 8 is the compact form
            // without them.
            case FMT_DATE_YYYYMMDDHHmmss:
                fmtDate = DEFAULT_FORMATE;
                break;
            case FMT_DATE_YYYYMMDDHHmmss1:
                fmtDate = "yyyyMMddHHmmss";
                break;
            case FMT_DATE_YYYYMMDD9:
                fmtDate = "yyyy/MM/dd";
                break;
            case FMT_DATE_HHMMSS:
                fmtDate = "HH:mm:ss";
                break;
            case FMT_DATE_YYYY_MM_DD_CN:
                fmtDate = "yyyy年MM月dd日";
                break;
            case FMT_DATE_YYYYMMDDHHmmss_CN:
                fmtDate = "yyyy年MM月dd日 HH时mm分ss秒";
                break;
            case FMT_DATE_YYYY_MM_CN:
                fmtDate = "yyyy年MM月";
                break;
            case FMT_DATE_YYYYMMDDHHmm:
                fmtDate = "yyyy-MM-dd HH:mm";
                break;
            case FMT_DATE_YYMMDDHH:
                fmtDate = "yyMMddHH";
                break;
            case FMT_DATE_YYYY_MM:
                fmtDate = "yyyy-MM";
                break;
            case FMT_DATE_YYYY_MM_DD_HH:
                fmtDate = "yyyy-MM-dd HH";
                break;
            case FMT_DATE_YYYY_MM_DD_HH_MM_SS_SSS:
                fmtDate = yyyyMMddHHmmssSSS;
                break;
            // Covers code 1 and every negative or unlisted code.
            default: //默认的日期格式
                fmtDate = "yyyy-MM-dd";
                break;
        }
        return fmtDate;
    }

    /**
     * 方法用途: 返回给定时间日期的n天前的日期<br>
     * 实现步骤: <br>
     *
     * @param day Date
     * @return Date
     */
    public static Date beforeByDay(Date day, int amount) {

        // Negates the amount and reuses afterByDay, so beforeByDay(d, 3) equals afterByDay(d, -3),
        // and a negative amount moves forward.
        return afterByDay(day, -amount);
    }


    /**
     * 方法用途: 返回给定时间日期的n天后的日期<br>
     * 实现步骤: <br>
     *
     * @param day Date
     * @return Date
     */
    public static Date afterByDay(Date day, int amount) {

        // Uses the default zone and locale; the input's time of day is kept unchanged.
        Calendar calendar = Calendar.getInstance();

        calendar.setTime(day);
        // Adding DATE rolls across month and year ends; for example, the last day of a month plus
        // 1 is the first day of the next month.
        calendar.add(Calendar.DATE, amount);//正数往后推,负数往前移动
        return calendar.getTime();
    }



}
