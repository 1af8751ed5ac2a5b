/*
 * Starts either the system camera or the system image picker from the activity given at
 * construction. Each result comes back to that activity's onActivityResult, where the request code
 * tells the two apart.
 */
package com.ixvivel.mobilebzt.util;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * 打开相机或相册取图；结果回到调用页的 onActivityResult（相册 requestCode 0，相机 1）。
 */
public class CreateBmpFactory {
    public static final int REQUEST_CODE_GALLERY = 0;
    public static final int REQUEST_CODE_CAMERA = 1;

    private final Activity mActivity;

    public CreateBmpFactory(Activity activity) {
        mActivity = activity;
    }

    public void OpenCamera() {
        mActivity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CODE_CAMERA);
    }

    public void OpenGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        mActivity.startActivityForResult(intent, REQUEST_CODE_GALLERY);
    }
}
