// Stand-in for JPush (cn.jpush.android): the SDK's receiver base. There is no push service here; a push
// arrives as the broadcast the SDK sends to the app (ACTION, with the notification and the event in extras).
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION = "cn.jpush.android.intent.RECEIVER_MESSAGE";
    /** NotificationMessage (Serializable). */
    public static final String EXTRA_MESSAGE = "cn.jpush.android.NOTIFICATION_MESSAGE";
    /** EVENT_ARRIVED or EVENT_OPENED. */
    public static final String EXTRA_EVENT = "cn.jpush.android.EVENT";
    public static final String EVENT_ARRIVED = "arrived";
    public static final String EVENT_OPENED = "opened";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationMessage message = (NotificationMessage) intent.getSerializableExtra(EXTRA_MESSAGE);
        if (message == null) {
            return;
        }
        if (EVENT_OPENED.equals(intent.getStringExtra(EXTRA_EVENT))) {
            onNotifyMessageOpened(context, message);
        } else {
            onNotifyMessageArrived(context, message);
        }
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
