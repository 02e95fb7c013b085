/*
 * Formats and compares dates with SimpleDateFormat in the China locale, creating a new formatter
 * on each call. It also tests whether the current time of day falls inside an hour and minute
 * window.
 */
package com.pelsaren.bhfc.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间工具
 */
public class DateUtil {

    /**
     * A fresh formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe.
     */
    public static String dateToString(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 毫秒时间戳按格式转成字符串，如 "MM-dd HH:mm"（调用方按可能抛 ParseException 处理，故保留声明）
     */
    public static String longToString(long millis, String pattern) throws ParseException {
        return dateToString(new Date(millis), pattern);
    }

    /**
     * 当前时间 "MM-dd HH:mm"
     */
    public static String getCurrentTimeOfMdHm() {
        return dateToString(new Date(), "MM-dd HH:mm");
    }

    /**
     * 当前时间的毫秒数（调用方按可能抛 ParseException 处理，故保留声明）
     */
    public static long getCurrentTimeOfLong() throws ParseException {
        return System.currentTimeMillis();
    }

    /**
     * 今天 "yyyy-MM-dd"
     */
    public static String getTodayOfYmd() {
        return dateToString(new Date(), "yyyy-MM-dd");
    }

    /**
     * 判断日期（yyyy-MM-dd）是否晚于今天
     */
    public static boolean isBigTodayByYmdStr(String ymd) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // Both sides are parsed with the same pattern, so today's string becomes midnight today. A
        // date equal to today is not after it and returns false.
        return format.parse(ymd).after(format.parse(getTodayOfYmd()));
    }

    /**
     * 当前时刻是否在 [开始, 结束) 之内，结束可为 24:00
     */
    public static boolean isCurrentInTimeScope(int beginHour, int beginMin, int endHour, int endMin) {
        Calendar now = Calendar.getInstance();
        // Compares minutes since midnight. At 09:30 the value is 570, and a 9:00 to 24:00 window
        // gives 540 <= 570 < 1440, so the result is true. A window crossing midnight, such as
        // 22:00 to 02:00, is never true.
        int minutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        return minutes >= beginHour * 60 + beginMin && minutes < endHour * 60 + endMin;
    }
}
