// Stand-in for JPush (cn.jpush.android): a notification as the SDK hands it to the app's receiver.
package cn.jpush.android.api;

import java.io.Serializable;

public class NotificationMessage implements Serializable {
    public String msgId = "";
    public String notificationTitle = "";
    public String notificationContent = "";
    /** The extras the sender attached, as a JSON object text. */
    public String notificationExtras = "";
}
