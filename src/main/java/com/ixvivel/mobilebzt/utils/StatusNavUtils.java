/*
 * Paints an activity's status bar with a given ARGB color value.
 */
package com.ixvivel.mobilebzt.utils;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏颜色
 */
public class StatusNavUtils {

    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // Translucent status must be cleared and bar-background drawing enabled, otherwise
        // setStatusBarColor has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}
