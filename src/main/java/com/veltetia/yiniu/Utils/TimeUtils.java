/*
 * Date helpers built on the default Calendar and on SimpleDateFormat with Locale.CHINA. They give
 * the current year, month and day, format dates, and parse "yyyy-MM-dd" or "yyyy-MM" strings to
 * milliseconds for comparison. ChainYearMonth rewrites a date string with year, month and day
 * units.
 */
package com.veltetia.yiniu.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class TimeUtils {

    /** 当前年份，例如 2024 */
    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** 当前月份，1-12 */
    public static int getMonth() {
        // Calendar.MONTH starts at zero, so adding 1 gives 1 for January.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /** 当前日，1-31 */
    public static int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /** 日期格式化为 "yyyy-MM-dd" */
    public static String getTime(Date date) {
        return getTime(date, "yyyy-MM-dd");
    }

    /** 按给定格式格式化日期，例如 "yyyy-MM" */
    public static String getTime(Date date, String pattern) {
        // A formatter is created on each call, so no SimpleDateFormat instance is shared between
        // threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 日期串转毫秒，用于排序。支持 "yyyy-MM-dd" 与 "yyyy-MM"，无法解析时为 0
     */
    public static Long DateStrToLog(String date) {
        if (date == null) {
            return 0L;
        }
        // The pattern is chosen by counting dash-separated parts. "2024-05-10" has 3 and uses
        // "yyyy-MM-dd"; "2024-05" has 2 and uses "yyyy-MM", which parses to the first day of that
        // month.
        String pattern = date.trim().split("-").length >= 3 ? "yyyy-MM-dd" : "yyyy-MM";
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date.trim()).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    /**
     * 第一个日期是否晚于第二个（"yyyy-MM-dd"），例如起租日晚于结束日时为 true；同一天为 false
     */
    public static boolean OnethanTwo(String one, String two) {
        // A null or unparsable argument counts as 0 ms (the epoch) in the comparison.
        return DateStrToLog(one) > DateStrToLog(two);
    }

    /**
     * "2024-05-10"（可带时间）转 "2024年05月10日"；"2024-05" 转 "2024年05月"；空串原样返回
     */
    public static String ChainYearMonth(String date) {
        if (date == null || date.trim().isEmpty()) {
            return "";
        }
        // Any time after the first space is dropped before splitting. Only the first three parts
        // get units, so "2024-05-10 08:00" gives "2024年05月10日".
        String[] parts = date.trim().split(" ")[0].split("-");
        String[] units = {"年", "月", "日"};
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < parts.length && i < units.length; i++) {
            sb.append(parts[i]).append(units[i]);
        }
        return sb.toString();
    }
}
