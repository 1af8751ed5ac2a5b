/*
 * Converts between epoch milliseconds and date strings in fixed patterns. A fresh SimpleDateFormat
 * is built per call, so no formatter is shared between threads. Parse methods return 0 instead of
 * throwing.
 */
package com.ixvivel.mobilebzt.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式转换
 */
public class TimeUtil {

    /**
     * Tried in order, and the first pattern that parses wins. Date-only patterns come last because
     * parse reads just a prefix and would otherwise drop the time of a full timestamp.
     */
    private static final String[] PARSE_PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm:ss", "yyyy-MM-dd", "yyyy/MM/dd"};

    /**
     * 毫秒 → "yyyy-MM-dd HH:mm:ss"
     */
    public static String longToDate(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }

    /**
     * 毫秒 → "yyyy-MM-dd"，无效时间返回空串
     */
    public static String longToDate2(long time) {
        // Zero or negative times give "", so an unset timestamp shows blank rather than the epoch
        // date.
        if (time <= 0) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }

    /**
     * 毫秒 → "MM-dd HH:mm"（对话消息时间）
     */
    public static String longToDate7(long time) {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }

    /**
     * "yyyy-M-d H:mm" 形式的日期时间 → 毫秒，无法解析时返回 0
     */
    public static long dateToLong1(String date) {
        try {
            // Single letters M, d and H accept one or two digits, so both padded and unpadded
            // values parse. Null input is caught as NullPointerException and also yields 0.
            return new SimpleDateFormat("yyyy-M-d H:mm", Locale.CHINA).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * 服务器日期字符串 → 毫秒，无法解析时返回 0
     */
    public static long dateToLong3(String date) {
        if (date == null || date.trim().isEmpty()) {
            return 0;
        }
        for (String pattern : PARSE_PATTERNS) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
                // Strict mode rejects out-of-range fields such as month 13 instead of rolling them
                // over. Trailing text after a matched prefix, such as milliseconds, is still
                // ignored.
                format.setLenient(false);
                return format.parse(date.trim()).getTime();
            } catch (ParseException ignored) {
            }
        }
        return 0;
    }
}
