/*
 * Builds a dialog with no title, at full width along the bottom, with camera, album and cancel
 * buttons that all send their clicks to the caller's listener.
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
 * 选图片来源（底部）：拍照、相册、取消，点击交给调用方的监听。
 */
public class UploadUserPhotoDialog extends Dialog {

    public UploadUserPhotoDialog(Context context, View.OnClickListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_upload_photo);
        // The ids are looked up after setContentView, so each must exist in dialog_upload_photo,
        // or setOnClickListener is called on null.
        for (int id : new int[]{R.id.update_photo_carma_btn, R.id.update_photo_picture_btn, R.id.update_photo_cancle_btn}) {
            findViewById(id).setOnClickListener(listener);
        }
        Window window = getWindow();
        // Gravity and full-width layout are applied only when a window exists; both are set after
        // the content so they take effect.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
