// Stand-in for JPush (cn.jpush.android): no push service here, so the device is never registered.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    /** Answers "" as for a device that has not registered yet. */
    public static String getRegistrationID(Context context) {
        return "";
    }
}
