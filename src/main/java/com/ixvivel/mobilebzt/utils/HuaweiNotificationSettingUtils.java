/*
 * Opens this app's notification settings. It tries two explicit system components in turn. Each
 * attempt returns true as soon as startActivity does not throw, so the first one that launches
 * ends the search. If both fail, it opens the standard notification page by URI, falling back to
 * the app details page, and then shows a dialog listing steps to turn on banner notifications.
 * isHuaweiDevice matches the build brand against two vendor strings and is not called by the
 * opener.
 */
package com.ixvivel.mobilebzt.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

public class HuaweiNotificationSettingUtils {

    private static final String TAG = "HuaweiNotifSetting";

    /**
     * 跳转到应用的通知设置界面
     * @param context 上下文
     */
    public static void openAppSpecificNotificationSettings(Context context) {
        // Order matters: the vendor component is tried first, then the settings component, then
        // the generic pages.
        if (tryOpenHuaweiLatestSettings(context)) {
            return;
        }
        if (tryOpenHuaweiEMUISettings(context)) {
            return;
        }
        openAppSettingsWithUri(context);
        // The tip dialog appears only on the fallback path; an androidx AlertDialog needs an
        // Activity context with an AppCompat theme.
        showTipsDialog(context);
    }

    /**
     * 尝试打开华为最新版的APP专属通知页
     */
    private static boolean tryOpenHuaweiLatestSettings(Context context) {
        try {
            // A NameNotFoundException from this lookup is caught below and treated as a failed
            // attempt.
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            // The package and uid go under plain keys and also under the platform's
            // EXTRA_APP_PACKAGE key, so a page reading either key finds the app.
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", applicationInfo.uid);
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // If this explicit component is absent, startActivity throws
            // ActivityNotFoundException, which the catch turns into false.
            intent.setComponent(new ComponentName(
                    "com.huawei.systemmanager",
                    "com.huawei.notificationmanager.ui.NotificationManagmentActivity"
            ));
            context.startActivity(intent);
            Log.d(TAG, "跳转华为最新版APP专属通知页成功");
            return true;
        } catch (Exception e) {
            Log.d(TAG, "跳转华为最新版失败：" + e.getMessage());
            return false;
        }
    }

    /**
     * 尝试打开EMUI 10-11的应用专属通知页
     */
    private static boolean tryOpenHuaweiEMUISettings(Context context) {
        try {
            Intent intent = new Intent("com.android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", context.getPackageName());
            // This attempt reads the uid from the context's ApplicationInfo instead of asking the
            // package manager.
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(new ComponentName(
                    "com.android.settings",
                    "com.android.settings.notification.NotificationAppSettings"
            ));
            context.startActivity(intent);
            Log.d(TAG, "跳转EMUI 10-11 APP专属通知页成功");
            return true;
        } catch (Exception e) {
            Log.d(TAG, "跳转EMUI 10-11失败：" + e.getMessage());
            return false;
        }
    }

    private static void openAppSettingsWithUri(Context context) {
        try {
            // No explicit component here; the system resolves the action with the package Uri.
            Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            Log.d(TAG, "通过URI跳转APP通知页成功（兜底1）");
        } catch (Exception e) {
            // Used when nothing handles the action above; this launch is not guarded, so a failure
            // here propagates to the caller.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            Log.d(TAG, "跳转到APP应用信息页（兜底2）");
        }
    }

    private static void showTipsDialog(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("开启横幅通知")
                .setMessage("请在当前页面完成：\n1. 确保「允许通知」已开启\n2. 点击「服务提醒」分类\n3. 打开「横幅通知」开关")
                .setPositiveButton("知道了", null)
                .setCancelable(false)
                .show();
    }

    public static boolean isHuaweiDevice() {
        // Lowercased substring match, so brand values containing either word also count.
        String brand = Build.BRAND.toLowerCase();
        return brand.contains("huawei") || brand.contains("honor");
    }
}
