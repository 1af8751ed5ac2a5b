/*
 * Keeps the app's push handling alive by running as a foreground service. On creation it makes
 * sure a quiet, low-importance notification channel exists and posts a persistent notification
 * through it with startForeground. It removes that notification again when the service is
 * destroyed. Binding is refused, so the service only runs when started.
 */
package com.ixvivel.mobilebzt.jpush;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.ixvivel.mobilebzt.R;

public class JPushForegroundService extends Service {
    private static final int JPUSH_NOTIFICATION_ID = 9999;
    private static final String JPUSH_CHANNEL_ID = "jpush_foreground_channel";
    private static final String JPUSH_CHANNEL_NAME = "推送服务保活";
    
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
        startJPushForeground();
    }
    
    /**
     * On Android 8.0 and later the channel has to exist before the builder below refers to it by
     * id. Creating a channel whose id already exists leaves it as it is, so repeated onCreate
     * calls are harmless.
     */
    private void startJPushForeground() {
        // Android 8.0+ 需要先创建渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                JPUSH_CHANNEL_ID,
                JPUSH_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_LOW
            );
            channel.setShowBadge(false);
            channel.setSound(null, null);
            channel.enableVibration(false);
            channel.enableLights(false);
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }
        
        // 构建前台通知
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(this, JPUSH_CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        
        Notification notification = builder
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle("推送服务运行中")
            .setContentText("保持后台推送正常接收")
            .setPriority(Notification.PRIORITY_LOW)
            .setShowWhen(false)
            .setOnlyAlertOnce(true)
            .build();
        
        // Promotes the service to the foreground with this notification; Android requires the id
        // to be non-zero.
        startForeground(JPUSH_NOTIFICATION_ID, notification);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 服务停止后，撤下 onCreate 中启动的前台通知
        stopForeground(true);
    }
}
