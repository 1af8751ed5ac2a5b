/*
 * Wraps one activity and tints its status bar from a color resource, but only once tinting has
 * been enabled with setStatusBarTintEnabled. Calls made before that do nothing.
 */
package com.ixvivel.mobilebzt.utils;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * 状态栏着色
 */
public class SystemStatusManager {
    private final Activity activity;
    /**
     * Starts false, so tinting is off until it is explicitly switched on.
     */
    private boolean tintEnabled;

    public SystemStatusManager(Activity activity) {
        this.activity = activity;
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        this.tintEnabled = enabled;
    }

    public void setStatusBarTintResource(int colorRes) {
        // Enable first, then set the resource; enabling later does not reapply a color that was
        // ignored.
        if (!tintEnabled || activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }
}
