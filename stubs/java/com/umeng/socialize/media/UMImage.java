// Stand-in for Umeng share (com.umeng.socialize): an image from the app's resources for a share.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final int mResId;

    public UMImage(Context context, int resId) {
        mResId = resId;
    }
}
