/*
 * Starts the scan screen through a caller-supplied ActivityResultLauncher, so the scanned content
 * comes back in that launcher's result callback.
 */
package com.ixvivel.mobilebzt.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.ixvivel.mobilebzt.ui.camera.CameraActivity;

/**
 * 打开扫码页（ui.camera.CameraActivity）；以 launcher 启动时扫码页把扫到的内容以 "codedContent" 返回
 */
public class QRCodeHelper {

    /**
     * @param takePhoto 是否需要拍照功能；扫码页两种功能都提供，此处只扫码，故不影响启动方式
     */
    public static void open(Activity activity, ActivityResultLauncher<Intent> launcher, boolean takePhoto) {
        launcher.launch(new Intent(activity, CameraActivity.class));
    }

    /**
     * Does the same launch as the three-argument form, with takePhoto set to false.
     */
    public static void open(Activity activity, ActivityResultLauncher<Intent> launcher) {
        open(activity, launcher, false);
    }
}
