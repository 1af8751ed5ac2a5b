/*
 * Formats elapsed seconds as zero-padded hours, minutes and seconds; 3725 gives 01:02:05, and
 * hours do not wrap at 24.
 */
package com.ixvivel.mobilebzt.util.living;

import java.util.Locale;

/** 直播时长等格式化 */
public class TCUtils {

    /** 秒数格式化为 HH:mm:ss */
    public static String formattedTime(long second) {
        return String.format(Locale.CHINA, "%02d:%02d:%02d", second / 3600, (second % 3600) / 60, second % 60);
    }
}
