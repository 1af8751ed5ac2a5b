// Stand-in for Umeng share (com.umeng.socialize): sign-in answers as when the platform's app is not installed.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    /** The action number passed to UMAuthListener for fetching the user's profile. */
    private static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI sInstance;

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    /** No platform app is installed, so no account is ever authorised. */
    public boolean isAuthorize(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        listener.onError(platform, ACTION_GET_PROFILE, new Throwable(notInstalledMessage(platform)));
    }

    /** No platform activity is ever started, so there is no result to pass on. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    static String notInstalledMessage(SHARE_MEDIA platform) {
        return "没有安装" + platform.getShowWord() + "客户端";
    }
}
