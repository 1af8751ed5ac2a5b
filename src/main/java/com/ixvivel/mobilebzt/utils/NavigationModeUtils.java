/*
 * Measures a window's bottom navigation bar inset and treats any non-zero value as button
 * navigation. From API 30 it reads the navigationBars insets from the decor view's root insets,
 * which are null until the view is attached, giving false or 0. On API 21 to 29 it subtracts the
 * visible frame's bottom from the real display height. Below API 21 it returns 0.
 */
package com.ixvivel.mobilebzt.utils;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

public class NavigationModeUtils {

    /**
     * 是否是按钮导航模式
     */
    public static boolean isButtonNavigationMode(Context context, Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.getInsetsController().getSystemBarsBehavior();
            WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
            if (windowInsets != null) {
                return windowInsets.getInsets(WindowInsets.Type.navigationBars()).bottom > 0;
            }
            return false;
        }
        return getSystemBottomInset(context, window) > 0;
    }

    /**
     * 获取系统下边栏的值
     */
    public static int getSystemBottomInset(Context context, Window window) {
        int buttonBarHeight = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
            if (windowInsets != null) {
                buttonBarHeight = windowInsets.getInsets(WindowInsets.Type.navigationBars()).bottom;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Rect rect = new Rect();
            window.getDecorView().getWindowVisibleDisplayFrame(rect);
            Point realSize = new Point();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                    .getRealSize(realSize);
            int screenHeight = realSize.y;
            // Example: a real height of 2400 px with the visible frame ending at 2274 gives a 126
            // px bar.
            buttonBarHeight = screenHeight - rect.bottom;
        }
        return buttonBarHeight;
    }
}
