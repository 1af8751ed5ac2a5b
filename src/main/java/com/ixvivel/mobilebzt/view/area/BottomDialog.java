/*
 * Shows an AreaSelectorNew in a dialog pinned to the bottom of the screen, at full width and half
 * the display height. The setters only forward to the selector. Building the dialog builds the
 * selector, which starts loading the top level at once, before show is called.
 */
package com.ixvivel.mobilebzt.view.area;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.ixvivel.mobilebzt.R;

/**
 * 从底部弹出的收货地区选择框（内容为 AreaSelectorNew）
 */
public class BottomDialog extends Dialog {
    private final AreaSelectorNew selector;

    public BottomDialog(Context context) {
        super(context, R.style.bottom_dialog);
        selector = new AreaSelectorNew(context);
        setContentView(selector);
        Window window = getWindow();
        Point point = new Point();
        window.getWindowManager().getDefaultDisplay().getSize(point);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Example: on a display 1920 px tall the dialog is 960 px high.
        lp.height = point.y / 2;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
    }

    public void setOnAddressSelectedListener(AreaSelectorNew.OnAddressSelectedListener listener) {
        selector.setOnAddressSelectedListener(listener);
    }

    /**
     * This listener runs when the selector's close button is tapped. Nothing here dismisses the
     * dialog, so the listener has to do it.
     */
    public void setDialogDismisListener(AreaSelectorNew.OnDialogCloseListener listener) {
        selector.setOnDialogCloseListener(listener);
    }

    public void setTextSize(float textSize) {
        selector.setTextSize(textSize);
    }

    public void setIndicatorBackgroundColor(int colorRes) {
        selector.setIndicatorBackgroundColor(colorRes);
    }

    public void setTextSelectedColor(int colorRes) {
        selector.setTextSelectedColor(colorRes);
    }

    public void setTextUnSelectedColor(int colorRes) {
        selector.setTextUnSelectedColor(colorRes);
    }
}
