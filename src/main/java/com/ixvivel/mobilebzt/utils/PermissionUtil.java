/*
 * Holds permission groups and checks them before running a callback. requestPermission asks
 * RxPermissions whether each permission is granted. If all are, it calls the consumer with true at
 * once on the calling thread; otherwise it passes the activity, consumer and permissions to
 * DialogHelper.showPermissionDialog.
 */
package com.ixvivel.mobilebzt.utils;

import android.Manifest;
import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class PermissionUtil {

    //文件存储
    public static final String[] FILE = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    //照片
    public static final String[] PHOTO = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    //相机
    public static final String[] CAMERA = new String[]{Manifest.permission.CAMERA};
    //麦克风
    public static final String[] AUDIO = new String[]{Manifest.permission.RECORD_AUDIO};
    //电话
    public static final String CALL = Manifest.permission.CALL_PHONE;
    //定位
    public static final String[] LOCATION = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * 申请权限
     */
    public static void requestPermission(Activity activity, Consumer<Boolean> permissionConsumer, String... permissions) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        // An empty permissions list leaves pass true, so the consumer gets true without any check.
        boolean pass = true;
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                pass = false;
                break;
            }
        }
        if (pass) {
            try {
                permissionConsumer.accept(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The cast throws ClassCastException unless activity is an AppCompatActivity, and it
            // is reached only when some permission is missing.
            DialogHelper.showPermissionDialog((AppCompatActivity) activity, permissionConsumer, permissions);
        }
    }


}
