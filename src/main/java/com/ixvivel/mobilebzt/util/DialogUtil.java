/*
 * Keeps one process-wide helper that shows a non-cancelable message dialog with a single OK button
 * and can build untitled dialogs with caller-supplied content. The OK button's listener is stored
 * on the singleton, so a listener set by any caller applies to every later sold-out dialog until
 * it is replaced.
 */
package com.ixvivel.mobilebzt.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;

import com.ixvivel.mobilebzt.R;

/**
 * 旧版本页面的对话框：售罄 / 库存不足提示（确定后回调 MyOnClickListener）与自定义内容的对话框
 */
public class DialogUtil {

    public interface MyOnClickListener {
        void myOnClick(Dialog dialog);
    }

    /**
     * Created lazily under the class lock on first getInstance call and kept for the life of the
     * process.
     */
    private static DialogUtil instance;
    private MyOnClickListener myOnClickListener;

    public static synchronized DialogUtil getInstance() {
        if (instance == null) {
            instance = new DialogUtil();
        }
        return instance;
    }

    /** 确定按钮的回调，可在 showSoldOutDialog 之后设置 */
    public void setMyOnClickListener(MyOnClickListener listener) {
        myOnClickListener = listener;
    }

    public void showSoldOutDialog(Context context, String message) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // The field is read when the button is tapped, not when the dialog is
                        // built. With a listener set, closing the dialog is left to it; without
                        // one the button only dismisses.
                        if (myOnClickListener != null) {
                            myOnClickListener.myOnClick((Dialog) d);
                        } else {
                            d.dismiss();
                        }
                    }
                })
                .create();
        dialog.show();
    }

    public static Dialog getCustomDialog(Context context, View view, boolean cancelable, boolean canceledOnTouchOutside) {
        // Uses the filletDialog style with the title bar removed; the caller decides when to show
        // the returned dialog.
        Dialog dialog = new Dialog(context, R.style.filletDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return dialog;
    }
}
