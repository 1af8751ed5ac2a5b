// Stand-in for the QQ Open SDK (com.tencent.tauth): sharing answers as when QQ is not installed.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {
    /** The SDK's code for a QQ app that is missing. */
    private static final int ERROR_NOT_INSTALLED = -6;

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public static void setIsPermissionGranted(boolean granted) {
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        notInstalled(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        notInstalled(listener);
    }

    /** No QQ activity is ever started, so no result belongs to QQ. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    private static void notInstalled(IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(ERROR_NOT_INSTALLED, "没有安装QQ", null));
        }
    }
}
