/*
 * Reports whether the device has a connected network, and whether that network is Wi-Fi, by
 * reading the active network info from the system connectivity service through the application
 * context.
 */
package com.ixvivel.mobilebzt.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ixvivel.mobilebzt.base.BaseApplication;

/**
 * 网络状态
 */
public class NetUtil {

    /**
     * Returns null when the connectivity service is unavailable or no network is active, so both
     * callers null-check before reading it.
     */
    private static NetworkInfo activeNetwork() {
        ConnectivityManager cm = (ConnectivityManager) BaseApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkConnected() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected();
    }

    public static boolean isWiFiActive() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
