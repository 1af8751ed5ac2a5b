// Stand-in for the old Umeng push registrar (com.umeng.message): no push service here, so the device is never registered.
package com.umeng.message;

import android.content.Context;

public class UmengRegistrar {
    /** Answers "" as for a device that has not registered yet. */
    public static String getRegistrationId(Context context) {
        return "";
    }
}
