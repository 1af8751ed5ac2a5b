/*
 * Thin wrappers over the PictureSelector library that open either the camera or the gallery,
 * limited to images, and hand the chosen LocalMedia list to the caller's callback.
 */
package com.ixvivel.mobilebzt.utils;

import android.app.Activity;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

public class CameraUtils {

    /**
     * 拍照
     * @param activity
     * @param onResultCallbackListener
     */
    public static void openCamera(Activity activity, OnResultCallbackListener<LocalMedia> onResultCallbackListener){
        // Camera capture is limited to images and sets no image engine, unlike the gallery path
        // below.
        PictureSelector.create(activity)
                .openCamera(SelectMimeType.ofImage())
                .forResult(onResultCallbackListener);
    }

    /**
     * 从相册中选择图片
     * @param activity
     * @param selectNum
     * @param onResultCallbackListener
     */
    public static void openGallery(Activity activity, int selectNum, OnResultCallbackListener<LocalMedia> onResultCallbackListener){
        // The gallery gets GlideEngine to load images, and selectNum caps how many images the user
        // can pick in one go.
        PictureSelector.create(activity).openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(selectNum)
                .forResult(onResultCallbackListener);
    }
}
