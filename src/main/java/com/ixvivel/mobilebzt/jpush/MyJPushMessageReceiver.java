/*
 * Handles JPush notification events. Arrival only posts a plain string event to the default
 * EventBus. Opening parses the notification extras JSON into a JPushNewsModel and then takes one
 * of two paths: MessageJumpUtil when a user is logged in, or LoginActivity with the model attached
 * when nobody is.
 */
package com.ixvivel.mobilebzt.jpush;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.ixvivel.mobilebzt.entity.JPushNewsModel;
import com.ixvivel.mobilebzt.ui.user.account.LoginActivity;
import com.ixvivel.mobilebzt.utils.LoginUtils;

import org.greenrobot.eventbus.EventBus;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

/**
 * 极光推送：收到通知时刷新未读数，点开通知时按附加字段跳转（未登录先去登录，登录后再跳）。
 */
public class MyJPushMessageReceiver extends JPushMessageReceiver {

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        // Subscribers receive this as a String event; no payload from the notification is passed
        // along.
        EventBus.getDefault().post("1003");
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        JPushNewsModel msg = new Gson().fromJson(message.notificationExtras, JPushNewsModel.class);
        // Gson returns null for null or empty extras, so an empty model is used and the jump code
        // never gets null.
        if (msg == null) {
            msg = new JPushNewsModel();
        }
        if (LoginUtils.isLogin()) {
            new MessageJumpUtil().jump(context, msg);
        } else {
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("formMsg", true);
            intent.putExtra("msg", msg);
            // Required because the receiver's context is not an Activity, and starting an activity
            // from such a context needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
