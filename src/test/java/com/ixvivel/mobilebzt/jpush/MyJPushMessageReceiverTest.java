/*
 * Checks what the push receiver does when the user taps a notification. A helper builds the
 * broadcast the push SDK would send, carrying the notification's JSON extras, and the test calls
 * onReceive directly. A signed-in user tapping an update push gets the summary screen over the
 * home screen, and the message becomes read on the server. A guest tapping a news push is sent to
 * login, with the push carried along.
 */
package com.ixvivel.mobilebzt.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.ixvivel.mobilebzt.MainActivity;
import com.ixvivel.mobilebzt.TestEnv;
import com.ixvivel.mobilebzt.entity.JPushNewsModel;
import com.ixvivel.mobilebzt.ui.user.account.LoginActivity;
import com.ixvivel.mobilebzt.ui.user.msg.MessageCenterActivityTest;
import com.ixvivel.mobilebzt.ui.user.msg.MessageUpdateDetailListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;
import stubserver.State;

/**
 * Each test reads the activities the receiver started from the application shadow, in the order
 * that shadow returns them.
 */
@RunWith(RobolectricTestRunner.class)
public class MyJPushMessageReceiverTest {

    @Before
    public void setUp() {
        TestEnv.server();
    }

    /** The broadcast the push SDK sends when the user taps a notification. */
    private static Intent opened(String extras) {
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = extras;
        // The intent uses the SDK's own action and event constants, so onReceive treats it as an
        // opened notification.
        Intent intent = new Intent(JPushMessageReceiver.ACTION);
        intent.putExtra(JPushMessageReceiver.EXTRA_EVENT, JPushMessageReceiver.EVENT_OPENED);
        intent.putExtra(JPushMessageReceiver.EXTRA_MESSAGE, message);
        return intent;
    }

    @Test
    public void tappingAnUpdatePushOpensTheSummaryAndMarksItRead() {
        JsonObject user = TestEnv.loginNewUser();
        // Adds message p1 for this user on the server. The test expects it to become read once the
        // push is opened.
        JsonObject m = MessageCenterActivityTest.addMessage(user, "p1", "update", "昨日更新汇总", "2025-01-21 08:00:00", 0);
        Application app = RuntimeEnvironment.getApplication();

        // The extras carry tag 8 and msg_id p1. The msg_id becomes the id extra of the summary
        // screen.
        new MyJPushMessageReceiver().onReceive(app, opened("{\"tag\":\"8\",\"msg_id\":\"p1\"}"));

        // The target screen is started over the home screen (the shadow answers the newest first).
        Intent target = shadowOf(app).getNextStartedActivity();
        assertEquals(MessageUpdateDetailListActivity.class.getName(), target.getComponent().getClassName());
        assertEquals("p1", target.getStringExtra("id"));
        // The second started activity is the home screen, which the summary opens over.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Marking the message read is asynchronous, so the test waits on the server row.
        TestEnv.idleUntil(() -> State.num(m, "isRead") == 1, 10000);
    }

    @Test
    public void aGuestIsSentToLoginWithThePushKept() {
        Application app = RuntimeEnvironment.getApplication();
        // No login in this test, so the receiver sees a guest. The extras carry tag 3 and a news
        // title.
        new MyJPushMessageReceiver().onReceive(app, opened("{\"tag\":\"3\",\"newsTitle\":\"技术文章\"}"));

        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The formMsg flag and the serialized push model ride along to the login screen.
        assertTrue(login.getBooleanExtra("formMsg", false));
        assertEquals("技术文章", ((JPushNewsModel) login.getSerializableExtra("msg")).newsTitle);
    }
}
