// Stand-in for MMKV (com.tencent.mmkv): keeps its values for real in the app's SharedPreferences.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value store backed by the SharedPreferences file {@link #PREFS_NAME}. The file is looked up
 * on each call through the context given to {@link #initialize(Context)}, so defaultMMKV() needs no
 * Context, every instance reads what any other wrote, and it works from any thread. A value read
 * under another type than it was written with answers the default, as the original does.
 */
public class MMKV {
    /** Name of the SharedPreferences file that holds the default store. */
    public static final String PREFS_NAME = "mmkv_default";

    private static volatile Context sContext;
    private static final MMKV DEFAULT = new MMKV();

    public static String initialize(Context context) {
        Context app = context.getApplicationContext();
        sContext = app != null ? app : context;
        return sContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        prefs();
        return DEFAULT;
    }

    private static SharedPreferences prefs() {
        Context context = sContext;
        if (context == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean encode(String key, boolean value) {
        return prefs().edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs().edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return prefs().edit().putLong(key, value).commit();
    }

    public boolean encode(String key, float value) {
        return prefs().edit().putFloat(key, value).commit();
    }

    /** SharedPreferences has no double, so the value is kept as a float. */
    public boolean encode(String key, double value) {
        return encode(key, (float) value);
    }

    public boolean encode(String key, String value) {
        return prefs().edit().putString(key, value).commit();
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        try {
            return prefs().getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public int decodeInt(String key) {
        return getInt(key, 0);
    }

    public float decodeFloat(String key) {
        try {
            return prefs().getFloat(key, 0f);
        } catch (ClassCastException e) {
            return 0f;
        }
    }

    public String decodeString(String key) {
        return getString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    public void removeValueForKey(String key) {
        prefs().edit().remove(key).commit();
    }

    public int getInt(String key, int defaultValue) {
        try {
            return prefs().getInt(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public String getString(String key, String defaultValue) {
        try {
            return prefs().getString(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }
}
