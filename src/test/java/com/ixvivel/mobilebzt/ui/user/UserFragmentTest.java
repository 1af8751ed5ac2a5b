/*
 * Tests the "me" tab by hosting UserFragment alone in a plain AppCompatActivity under the tag
 * "me". Accounts are logged in through LoginActivityTest.logIn against the stub server. The tests
 * check what a guest sees and the server-backed summary of a personal user and an enterprise
 * member. They also check the dialog that sends the user to the notification settings. Intents the
 * fragment starts are read back with nextStart.
 */
package com.ixvivel.mobilebzt.ui.user;

import static com.ixvivel.mobilebzt.ui.user.account.LoginActivityTest.logIn;
import static com.ixvivel.mobilebzt.ui.user.account.LoginActivityTest.nextStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.TestEnv;
import com.ixvivel.mobilebzt.ui.user.account.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest {

    @Before
    public void setUp() {
        // Called only for its effect of having the stub server ready; the returned server is not
        // kept.
        TestEnv.server();
    }

    /**
     * The me tab: UserFragment in an activity of its own, the way MainActivity's navigation hosts it
     * (MainActivity itself stops on the home tab's banner under Robolectric, see the report).
     */
    public static AppCompatActivity openMe() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow adds the fragment synchronously under the tag that me() looks up.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new UserFragment(), "me").commitNow();
        // Lets work the fragment posts during creation run before the caller inspects views.
        TestEnv.settle(100);
        return host;
    }

    /**
     * Returns null for a host that openMe did not build.
     */
    public static UserFragment me(AppCompatActivity host) {
        return (UserFragment) host.getSupportFragmentManager().findFragmentByTag("me");
    }

    private static String text(AppCompatActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** A guest sees the login entry, and the protected parts ask to log in. */
    @Test
    public void aGuestIsAskedToLogIn() {
        AppCompatActivity main = openMe();
        assertEquals("登录", text(main, R.id.tv_user_name));
        // Clicking the name opens a dialog; its login button leads to LoginActivity.
        main.findViewById(R.id.tv_user_name).performClick();
        TestEnv.clickInLatestDialog(R.id.tv_login);
        Intent next = nextStart(main);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A personal user's profile, points, coupons and unread messages, as the server counts them. */
    @Test
    public void thePersonalUsersSummaryComesFromTheServer() {
        // User 1 is the personal account whose stub data has 120 points and 2 coupons.
        logIn("13800000001", "Passw0rd!2024");
        // the user's messages are unread again, whatever earlier tests opened
        List<JsonObject> messages = TestEnv.server().state().where("messages", "userId", "1");
        messages.forEach(m -> m.addProperty("isRead", 0));
        // The badge must show the count of all the user's messages, since every one was just
        // marked unread; with 3 messages it reads "3".
        String unread = String.valueOf(messages.size());
        AppCompatActivity main = openMe();
        // The summary arrives asynchronously; waiting on the badge also covers the other fields
        // asserted right after.
        TestEnv.idleUntil(() -> unread.equals(text(main, R.id.tv_msg_num)), 10000);
        assertEquals("张工", text(main, R.id.tv_user_name));
        assertEquals("120", text(main, R.id.tv_integer));
        assertEquals("2", text(main, R.id.tv_coupon));
        // A user without membership gets the button to open a membership.
        assertEquals("立即开通", text(main, R.id.tv_vip_btn));
        assertTrue(main.findViewById(R.id.ll_msg_num).isShown());

        // The join-enterprise entry: personal users get the "upgrade to enterprise" button.
        ViewGroup grid = main.findViewById(R.id.gv_btn_list);
        // Clicks each grid entry whose visible texts include the upgrade label. If none matches,
        // nothing is started, and the nextStart below finds no intent.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (TestEnv.visibleTexts(grid.getChildAt(i)).contains("升级企业")) {
                grid.getChildAt(i).performClick();
            }
        }
        assertEquals(JoinEnterpriseActivity.class.getName(), nextStart(main).getComponent().getClassName());
    }

    /** An enterprise member sees the membership expiry and its benefits page. */
    @Test
    public void anEnterpriseMemberSeesItsMembership() {
        // User 2 is the enterprise member whose membership runs until 2099-12-31.
        logIn("13800000002", "123456");
        AppCompatActivity main = openMe();
        // Waits for the membership type label, which is filled in once the server answers.
        TestEnv.idleUntil(() -> "企业会员".equals(text(main, R.id.tv_vip_type_text)), 10000);
        assertEquals("李工", text(main, R.id.tv_user_name));
        assertEquals("2099-12-31到期", text(main, R.id.tv_personal_vip_time));
        // Members don't see the share banner, and their grid offers the enterprise knowledge base
        // instead of the upgrade entry.
        assertFalse(main.findViewById(R.id.iv_share_banner).isShown());
        assertFalse(TestEnv.visibleTexts(main.findViewById(R.id.gv_btn_list)).contains("升级企业"));
        assertTrue(TestEnv.visibleTexts(main.findViewById(R.id.gv_btn_list)).contains("企业知识库"));

        main.findViewById(R.id.tv_vip_btn).performClick();
        Intent next = nextStart(main);
        assertEquals(EnterpriseInfoActivity.class.getName(), next.getComponent().getClassName());
        // Building the info screen from the started intent keeps whatever extras the fragment put
        // in it.
        EnterpriseInfoActivity info = Robolectric.buildActivity(EnterpriseInfoActivity.class, next).setup().get();
        assertEquals("示例建设集团", ((TextView) info.findViewById(R.id.tv_username)).getText().toString());
        assertEquals("企业员工", ((TextView) info.findViewById(R.id.tv_user_role)).getText().toString());
        assertEquals("2099-12-31", ((TextView) info.findViewById(R.id.tv_expire_date)).getText().toString());
    }

    /** With notifications off, the message entry first offers the system's notification settings for this app. */
    @Test
    public void theMessageEntryOffersTheNotificationSettingsWhenNotificationsAreOff() {
        logIn("13800000001", "Passw0rd!2024");
        AppCompatActivity main = openMe();
        // Notifications are switched off after the tab is open but before the message icon is
        // clicked, which is when the check matters here.
        shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);

        main.findViewById(R.id.iv_message).performClick();
        TestEnv.settle(100);
        assertTrue(TestEnv.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("开启通知，不错过重要提醒"));
        // tv_buy is the dialog's confirming button; it starts the system screen below.
        TestEnv.clickInLatestDialog(R.id.tv_buy);

        Intent next = nextStart(main);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, next.getAction());
        // The settings intent names this app's package, so the screen opens for this app alone.
        assertEquals(main.getPackageName(), next.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }
}
