/*
 * Encodes a bitmap as a single-line base64 string of its JPEG bytes.
 */
package com.ixvivel.mobilebzt.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * 图片与 base64 文本互转（AI 识图上传用）
 */
public class BitmapUtil {

    /**
     * 把图片压成 JPEG（质量 80）后转为不换行的 base64 文本；null 返回空串
     */
    public static String convert(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG has no alpha channel, so transparent areas do not survive; the full image is held
        // in memory both as bytes and as text.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
