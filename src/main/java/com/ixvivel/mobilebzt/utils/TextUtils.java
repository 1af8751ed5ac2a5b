/*
 * Null-safe emptiness and equality checks on CharSequence. Unlike StringUtils.isEmpty, a string of
 * spaces is not empty here.
 */
package com.ixvivel.mobilebzt.utils;

/**
 * 字符串判空与比较
 */
public class TextUtils {

    public static boolean isNullOrEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        return android.text.TextUtils.equals(a, b);
    }
}
