/*
 * Maps a JSON string onto a given class through one shared Gson instance.
 */
package com.ixvivel.mobilebzt.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * 旧版本接口返回的 JSON 转对象；空串或格式不对时返回 null
 */
public class JsonParse {
    private static final Gson GSON = new Gson();

    public static <T> T toObject(String json, Class<T> clazz) {
        // Whitespace-only text counts as empty, so "  " also gives null without reaching Gson.
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            // Only Gson parse errors are caught here; the trace is printed and the caller gets
            // null.
            e.printStackTrace();
            return null;
        }
    }
}
