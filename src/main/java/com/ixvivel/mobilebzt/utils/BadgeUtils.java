/*
 * Pushes an app icon badge count to the home screen, choosing one delivery style from the device
 * manufacturer name: either a broadcast with launcher-specific action and extras, or a content
 * provider call. setBadgeCount is the single entry point. It clamps the count and calls at most
 * one private sender. Every sender except the content provider one looks up the launcher activity
 * class through getLauncherActivityName to name the component. Each sender catches its own
 * exceptions, so a device whose launcher lacks the expected receiver or provider simply shows no
 * change.
 */
package com.ixvivel.mobilebzt.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import java.lang.reflect.Field;

/**
 * 设置角标工具类
 */
public class BadgeUtils {

    /**
     * 设置角标显示的数量
     *
     * @param context
     * @param badgeCount
     */
    public static void setBadgeCount(Context context, int badgeCount) {
        // Negative counts are sent as zero, so -3 becomes 0; zero and positive values pass through
        // unchanged.
        if (badgeCount < 0) {
            badgeCount = 0;
        }
        // Build.MANUFACTURER is compared case-insensitively against six fixed names in order. A
        // device whose name matches none of them gets no badge update and no log line.
        if (Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {
            setXiaomiBadge(context, badgeCount);
        } else if (Build.MANUFACTURER.equalsIgnoreCase("Huawei")) {
            setHuaweiBadge(context, badgeCount);
        } else if (Build.MANUFACTURER.equalsIgnoreCase("OPPO")) {
            setOppoBadge(context, badgeCount);
        } else if (Build.MANUFACTURER.equalsIgnoreCase("vivo")) {
            setVivoBadge(context, badgeCount);
        } else if (Build.MANUFACTURER.equalsIgnoreCase("Samsung")) {
            setSamsungBadge(context, badgeCount);
        } else if (Build.MANUFACTURER.equalsIgnoreCase("Meizu")) {
            setMeizuBadge(context, badgeCount);
        }
    }

    /**
     * 小米角标
     *
     * @param context
     * @param badgeCount
     */
    private static void setXiaomiBadge(Context context, int badgeCount) {
        Log.e("标准通","setXiaomiBadge badgeCount == "+badgeCount);
        try {
            // The reflective lookup and the broadcast share one try block. If this class or its
            // messageCount field is absent, the exception also skips the broadcast below.
            Object miuiNotification = Class.forName("android.app.MiuiNotification").newInstance();
            Field field = miuiNotification.getClass().getDeclaredField("messageCount");
            field.setAccessible(true);
            // The count is written to the reflected field as a String, not an int.
            field.set(miuiNotification, String.valueOf(badgeCount));

            Intent intent = new Intent("android.intent.action.APPLICATION_MESSAGE_UPDATE");
            // The component is written as package, slash, launch activity class. An empty class
            // name from the lookup still yields the package followed by a bare slash.
            intent.putExtra("android.intent.extra.update_application_component_name", context.getPackageName() + "/" + getLauncherActivityName(context));
            intent.putExtra("android.intent.extra.update_application_message_text", String.valueOf(badgeCount));

            context.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 华为角标
     *
     * @param context
     * @param badgeCount
     */
    private static void setHuaweiBadge(Context context, int badgeCount) {
        Log.e("标准通","setHuaweiBadge badgeCount == "+badgeCount);
        try {
            // Instead of a broadcast, this path passes package, launcher class and count in a
            // Bundle to a content provider method named change_badge. A missing provider raises an
            // exception that is caught below.
            Bundle extra = new Bundle();
            extra.putString("package", context.getPackageName());
            extra.putString("class", getLauncherActivityName(context));
            extra.putInt("badgenumber", badgeCount);
            context.getContentResolver().call(
                    Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                    "change_badge", null, extra);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * OPPO角标
     *
     * @param context
     * @param badgeCount
     */
    private static void setOppoBadge(Context context, int badgeCount) {
        Log.e("标准通","setOppoBadge badgeCount == "+badgeCount);
        try {
            Intent intent = new Intent("com.oppo.unsettledevent");
            intent.putExtra("packageName", context.getPackageName());
            intent.putExtra("number", badgeCount);
            // The same count is placed under two extra keys for the first action.
            intent.putExtra("upgradeNumber", badgeCount);

            // Only the first action's receivers are checked. The retargeted intent keeps the
            // extras already set, adds app_badge_count, and is sent without any receiver check.
            if (context.getPackageManager().queryBroadcastReceivers(intent, 0).size() > 0) {
                context.sendBroadcast(intent);
            } else {
                // 没有接收者时改用备用广播
                intent.setAction("com.oppo.badge.update");
                intent.putExtra("app_badge_count", badgeCount);
                context.sendBroadcast(intent);
            }
        } catch (Exception e) {
            Log.e("标准通","setOppoBadge e == "+e.toString());
            e.printStackTrace();
        }
    }

    /**
     * vivo角标
     *
     * @param context
     * @param badgeCount
     */
    private static void setVivoBadge(Context context, int badgeCount) {
        Log.e("标准通","setVivoBadge badgeCount == "+badgeCount);
        try {
            // Sent as a plain broadcast with no receiver check; if nothing listens, the call
            // completes with no effect.
            Intent intent = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
            intent.putExtra("packageName", context.getPackageName());
            intent.putExtra("className", getLauncherActivityName(context));
            intent.putExtra("notificationNum", badgeCount);
            context.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 三星角标
     *
     * @param context
     * @param badgeCount
     */
    private static void setSamsungBadge(Context context, int badgeCount) {
        Log.e("标准通","setSamsungBadge badgeCount == "+badgeCount);
        try {
            // The launcher class name travels alongside the package so the receiver can identify
            // the launch activity.
            Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
            intent.putExtra("badge_count", badgeCount);
            intent.putExtra("badge_count_package_name", context.getPackageName());
            intent.putExtra("badge_count_class_name", getLauncherActivityName(context));
            context.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 魅族角标
     *
     * @param context
     * @param badgeCount
     */
    private static void setMeizuBadge(Context context, int badgeCount) {
        Log.e("标准通","setMeizuBadge badgeCount == "+badgeCount);
        try {
            Intent intent = new Intent("com.meizu.notification.SHOW_MESSAGE");
            intent.putExtra("package_name", context.getPackageName());
            intent.putExtra("activity_name", getLauncherActivityName(context));
            // notification_type and notification_id are fixed at 1 on every call; only
            // unread_count varies.
            intent.putExtra("notification_type", 1);
            intent.putExtra("notification_id", 1);
            intent.putExtra("unread_count", badgeCount);
            context.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通过包管理获取ActivityName
     *
     * @param context
     * @return
     */
    private static String getLauncherActivityName(Context context) {
        try {
            // Resolves the launch intent for this app's own package and returns its component
            // class. When the package has no launch activity, the chained call throws, the
            // exception is caught, and an empty string is returned.
            return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).getComponent().getClassName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
