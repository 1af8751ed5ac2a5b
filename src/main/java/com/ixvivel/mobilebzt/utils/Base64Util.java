/*
 * Converts an image file on disk to a Base64 string, and decodes a Base64 string back to a Bitmap,
 * using Android's Base64 with DEFAULT flags in both directions.
 */
package com.ixvivel.mobilebzt.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class Base64Util {

    public static String imageToBase64(String path) {
        // A null or empty path returns null without touching the file system.
        if (android.text.TextUtils.isEmpty(path)) {
            return null;
        }
        InputStream is = null;
        byte[] data = null;
        // Stays null if opening, reading or encoding throws, so callers receive null for a missing
        // or unreadable file.
        String result = null;
        try {
            is = new FileInputStream(path);
            //创建一个字节流大小的数组。
            data = new byte[is.available()];
            //读取到数组
            is.read(data);
            //用默认的编码格式进行编码
            result = Base64.encodeToString(data, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed whether or not the read succeeded; a failure to close is only
            // logged.
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    public static Bitmap base64ToBitmap(String base64) {
        // DEFAULT flags match the encoder above. Malformed text makes decode throw
        // IllegalArgumentException, and bytes that are not an image make decodeByteArray return
        // null.
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

}
