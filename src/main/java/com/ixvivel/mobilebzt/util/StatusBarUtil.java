/*
 * Reads the status bar height from the platform's own dimension resource.
 */
package com.ixvivel.mobilebzt.util;

import android.content.Context;

/**
 * 状态栏
 */
public class StatusBarUtil {

    /** 状态栏高度（像素），取不到时为 0 */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the framework defines no such dimen.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
