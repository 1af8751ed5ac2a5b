package com.ixvivel.mobilebzt.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

public class NotificationPermissionUtil {

    /**
     * 检查通知开关是否开启
     *
     * @param context context
     * @return 通知是否开启
     */
    public static boolean isNotificationEnabled(Context context) {
        boolean isEnabled;
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            //小于4.4直接默认true
            isEnabled = true;
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            //小于android 8，用兼容库返回的NotificationManagerCompat.from(context).areNotificationEnabled()
            isEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
        } else {
            //O版本开始，使用原生的NotificationManager.areNotificationsEnabled
            isEnabled = mNotificationManager.areNotificationsEnabled();

        }
        return isEnabled;
    }

    /**
     * 检查横幅通知是否可用
     *
     * @param context context
     * @return 横幅通知是否可用
     */
    public static boolean isBannerEnabled(Context context, String channelId) {
        boolean isBannerEnabled;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            //小于8.0只判断通知开关
            NotificationManagerCompat notification = NotificationManagerCompat.from(context);
            isBannerEnabled = notification.areNotificationsEnabled();
        } else {
            //8.0或以上要求通道锁屏可见且重要性不低于IMPORTANCE_DEFAULT
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // A channel that was never created, or an app whose notifications are all off, counts
            // as disabled. Only VISIBILITY_PUBLIC with at least default importance passes, so
            // private lock-screen visibility or lowered importance also counts as disabled.
            NotificationChannel notificationChannel = mNotificationManager.getNotificationChannel(channelId);
            if (notificationChannel == null || !mNotificationManager.areNotificationsEnabled()) {
                isBannerEnabled = false;
            } else {
                isBannerEnabled = (notificationChannel.getLockscreenVisibility() == Notification.VISIBILITY_PUBLIC) && (notificationChannel.getImportance() >= NotificationManager.IMPORTANCE_DEFAULT);

            }
        }
        return isBannerEnabled;
    }

    /**
     * 判断设备是否是华为
     *
     * @return 是否是华为设备
     */
    public static boolean isHuaweiDevice() {
        // Matches lower-cased brand substrings, so any brand name containing either string also
        // matches.
        String brand = android.os.Build.BRAND.toLowerCase();
        return brand.contains("huawei") || brand.contains("honor");
    }
}
