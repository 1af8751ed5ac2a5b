/*
 * Shows a popup below an anchor view. A full-height popup is first shrunk so it covers only the
 * screen area under the anchor.
 */
package com.ixvivel.mobilebzt.utils;

import android.graphics.Rect;
import android.view.View;
import android.widget.PopupWindow;

/**
 * PopupWindow 显示
 */
public class PopWindowUtil {

    /**
     * 在 anchor 下方显示；高度设为 MATCH_PARENT 时限制为 anchor 以下的屏幕高度，避免覆盖 anchor
     */
    public static void showAsDropDown(PopupWindow popupWindow, View anchor, int xoff, int yoff) {
        // Only the exact MATCH_PARENT value triggers the resize; a fixed pixel height is left as
        // set.
        if (popupWindow.getHeight() == android.view.ViewGroup.LayoutParams.MATCH_PARENT) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // Screen height minus the anchor's bottom edge in its global visible rect. For
            // example, a 1920 px screen with the anchor bottom at 400 gives a height of 1520.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            popupWindow.setHeight(height);
        }
        popupWindow.showAsDropDown(anchor, xoff, yoff);
    }
}
