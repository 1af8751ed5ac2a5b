package com.ixvivel.mobilebzt.utils;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the content decoder of encrypted standard data (encryptState 1 and 2). The
 * encoding scheme is hidden in the original and is not rebuilt here: the bytes are handed on
 * unchanged, so only content stored in plain text reads correctly.
 */
public class DecodeUtil {

    public static String decode(byte[] data) {
        return data == null ? "" : new String(data, StandardCharsets.UTF_8);
    }

    public static byte[] decodeToByte(byte[] data) {
        return data == null ? new byte[0] : data;
    }
}
