/*
 * Hands a local APK file to the system installer through a content URI.
 */
package com.ixvivel.mobilebzt.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.ixvivel.mobilebzt.base.BaseApplication;

import java.io.File;

/**
 * 文件操作
 */
public class FileUtil {

    /**
     * 打开系统安装界面安装 APK（通过本应用的 FileProvider 共享文件）
     */
    public static void installApk(String apkPath) {
        if (TextUtils.isNullOrEmpty(apkPath)) {
            return;
        }
        File file = new File(apkPath);
        if (!file.exists()) {
            return;
        }
        Context context = BaseApplication.getContext();
        // The authority must match this package's FileProvider with the .fileprovider suffix;
        // getUriForFile throws if the file lies outside the provider's configured paths.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is needed because the application context, not an activity, starts the
        // installer; the read grant lets the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
