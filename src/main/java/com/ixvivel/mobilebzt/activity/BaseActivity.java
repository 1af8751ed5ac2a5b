/*
 * Base class for the older screens: it sets context, creates one LoadingDialog, reuses a single
 * toast, and opens and closes the dialog by posting messages to a main-looper Handler.
 */
package com.ixvivel.mobilebzt.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.widget.Toast;

import com.ixvivel.mobilebzt.dialog.LoadingDialog;

/**
 * 旧版本页面的基类：context、一个复用的 toast、请求期间的加载对话框（经 Handler 打开和关闭，同 fragment.BaseFragment）
 */
public class BaseActivity extends FragmentActivity {
    /**
     * Only the latest toast is kept; the previous one is cancelled first so quick successive
     * messages replace each other instead of queueing.
     */
    private Toast toast;
    public Context context;
    protected LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        loadingDialog = new LoadingDialog(this);
    }

    public void showShortToast(String str) {
        // Null or empty text shows nothing and leaves any current toast in place.
        if (!TextUtils.isEmpty(str)) {
            if (toast != null) {
                toast.cancel();
            }
            toast = Toast.makeText(this, str, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    // 9999 打开加载对话框，9998 关闭
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive after the activity starts finishing are dropped, so the dialog
            // is never shown on a closing window.
            if (isFinishing() || loadingDialog == null) {
                return;
            }
            if (msg.what == 9999) {
                if (!loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
            } else if (msg.what == 9998) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        }
    };

    /** 透明状态栏：内容延伸到状态栏下 */
    public void setTranslucentStatus() {
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * Posting to the main-looper handler lets callers on any thread request the dialog; repeated
     * requests are ignored while it is already showing.
     */
    public void showConnectionProgress() {
        handler.sendEmptyMessage(9999);
    }

    public void closeConnectionProgress() {
        handler.sendEmptyMessage(9998);
    }

    @Override
    protected void onDestroy() {
        // Pending show and close messages are removed first so none runs after destruction, then
        // an open dialog is dismissed before the window goes away.
        handler.removeCallbacksAndMessages(null);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
