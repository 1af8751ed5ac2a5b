/*
 * Builds a dialog with no title, docked to the bottom at full width, and routes clicks on its four
 * share buttons to one listener supplied by the caller.
 */
package com.ixvivel.mobilebzt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.ixvivel.mobilebzt.R;

/**
 * 直播/视频分享面板（底部）：微信、朋友圈、QQ、QQ空间，点击交给调用方的监听。
 */
public class LiveShareDialog extends Dialog {

    public LiveShareDialog(Context context, View.OnClickListener listener) {
        super(context);
        // The feature must be requested before setContentView, or Android throws when it is added
        // after the content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_live_share);
        // One listener serves all four views, so it tells them apart by View id.
        for (int id : new int[]{R.id.tv_share_wx, R.id.tv_share_wx_pyq, R.id.tv_share_qq, R.id.tv_share_qq_kj}) {
            findViewById(id).setOnClickListener(listener);
        }
        Window window = getWindow();
        // getWindow can return null, so bottom gravity and full width are applied only when it
        // does not.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
