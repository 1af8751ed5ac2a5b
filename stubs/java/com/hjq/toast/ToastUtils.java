// Stand-in for ToastUtils (com.hjq.toast): shows the text in a real android.widget.Toast.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

public final class ToastUtils {
    private static Application sApplication;
    private static Toast sToast;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    /** Shows the text from any thread; the previous toast is replaced. Empty text shows nothing. */
    public static void show(CharSequence text) {
        if (sApplication == null) {
            throw new IllegalStateException("ToastUtils has not been initialized");
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            HANDLER.post(() -> showNow(text));
        }
    }

    private static void showNow(CharSequence text) {
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(sApplication, text, Toast.LENGTH_SHORT);
        sToast.show();
    }
}
