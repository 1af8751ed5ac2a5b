/*
 * Stateless string helpers for forms and lists: blank checks, mobile and password validation,
 * number trimming and formatting, and full-width to half-width conversion. Every String-taking
 * method accepts null without throwing.
 */
package com.ixvivel.mobilebzt.utils;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 字符串格式化与校验
 */
public class StringUtils {

    /**
     * A 1 followed by exactly ten digits, 11 characters in total; callers trim the input before
     * matching.
     */
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

    public static boolean isEmpty(String str) {
        // Whitespace-only strings count as empty, unlike TextUtils.isEmpty in this package.
        return str == null || str.trim().length() == 0;
    }

    /**
     * null 转为空字符串
     */
    public static String getStringNoEmpty(String str) {
        return str == null ? "" : str;
    }

    public static boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile.trim()).matches();
    }

    /**
     * 密码规则：8~14 位，字母、数字、特殊字符至少包含 2 种
     */
    public static boolean validatePassword(String password) {
        if (password == null || password.length() < 8 || password.length() > 14) {
            return false;
        }
        boolean letter = false, digit = false, other = false;
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            // Any whitespace rejects the password outright, rather than counting as a special
            // character.
            if (Character.isWhitespace(c)) {
                return false;
            }
            // Only ASCII letters and digits count here; other scripts and full-width digits fall
            // into "other". For example, "abcd1234" has two kinds and passes, while "abcdefgh" has
            // one and fails.
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                letter = true;
            } else if (c >= '0' && c <= '9') {
                digit = true;
            } else {
                other = true;
            }
        }
        int kinds = (letter ? 1 : 0) + (digit ? 1 : 0) + (other ? 1 : 0);
        return kinds >= 2;
    }

    /**
     * 去掉小数末尾多余的 0，如 "12.50" → "12.5"，"12.0" → "12"
     */
    public static String clearPointZero(String number) {
        // Strings without a dot, and null, are returned untouched; only strings with a dot reach
        // BigDecimal.
        if (number == null || !number.contains(".")) {
            return number;
        }
        try {
            // toPlainString avoids the exponent form that stripTrailingZeros can yield, so
            // "100.00" becomes "100", not "1E+2". Non-numeric input falls back to the original
            // string.
            return new BigDecimal(number.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return number;
        }
    }

    /**
     * 金额保留两位小数
     */
    public static String formatMoney(double money) {
        // Uses the device locale, so locales with a comma decimal separator print 3.5 as "3,50";
        // Utils.formatData pins Locale.CHINA instead.
        return String.format(Locale.getDefault(), "%.2f", money);
    }

    /**
     * 去掉电话号码中的空格和连字符
     */
    public static String formatPhone(String phone) {
        if (phone == null) {
            return "";
        }
        return phone.replaceAll("[\\s-]", "");
    }

    /**
     * 阅读/下载次数：一万及以上显示为 "x.x万"
     */
    public static String formatToString(int count) {
        return getFormatNum(count);
    }

    public static String getFormatNum(int count) {
        if (count >= 10000) {
            // Rounds to one decimal, then drops a trailing .0. For example, 12345 gives "1.2万",
            // 20000 gives "2.0" and then "2万", and 99999 rounds to "10.0" and then "10万".
            return clearPointZero(String.format(Locale.getDefault(), "%.1f", count / 10000f)) + "万";
        }
        return String.valueOf(count);
    }

    /**
     * 全角字符转半角
     */
    public static String ToDBC(String input) {
        if (input == null) {
            return null;
        }
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == '\u3000') {
                c[i] = ' ';
            } else if (c[i] > '\uFF00' && c[i] < '\uFF5F') {
                // Subtracting 65248 moves the full-width block FF01–FF5E onto ASCII 21–7E; for
                // example, full-width A (FF21) becomes A (41). U+3000 is mapped to a plain space
                // just above.
                c[i] = (char) (c[i] - 65248);
            }
        }
        return new String(c);
    }
}
