/*
 * Lazily creates one process-wide wrapper around a private SharedPreferences file and writes
 * string values into it.
 */
package com.ixvivel.mobilebzt.util;

import android.content.Context;
import android.content.SharedPreferences;

/** 旧版本的简单键值存储（SharedPreferences 文件 Constants.SP_FILE_NAME） */
public class Preferences {
    private static Preferences instance;
    private final SharedPreferences sp;

    private Preferences(Context context) {
        // The application context is kept instead of the caller's, so the singleton holds no
        // activity; the context passed on later getInstance calls is ignored.
        sp = context.getApplicationContext().getSharedPreferences(Constants.SP_FILE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized Preferences getInstance(Context context) {
        if (instance == null) {
            instance = new Preferences(context);
        }
        return instance;
    }

    public void putString(String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background.
        sp.edit().putString(key, value).apply();
    }
}
