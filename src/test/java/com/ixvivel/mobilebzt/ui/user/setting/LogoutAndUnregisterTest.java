/*
 * Drives SettingActivity under Robolectric through the two ways of leaving an account: logging out
 * and unregistering. Each test creates a fresh account and logs in with LoginActivityTest's
 * helpers. It then opens the settings screen, taps a row and confirms in the latest dialog.
 * Finally it checks the local session through LoginUtils and MMKV, whether the screen is
 * finishing, and the users that the StubServer's state still holds.
 */
package com.ixvivel.mobilebzt.ui.user.setting;

import static com.ixvivel.mobilebzt.ui.user.account.LoginActivityTest.click;
import static com.ixvivel.mobilebzt.ui.user.account.LoginActivityTest.logIn;
import static com.ixvivel.mobilebzt.ui.user.account.LoginActivityTest.newAccount;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.TestEnv;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.utils.LoginUtils;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LogoutAndUnregisterTest {

    /**
     * The assertions read this server's state to see which user records and tokens remain after
     * the app's requests.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = TestEnv.server();
    }

    @Test
    public void loggingOutClearsTheSession() {
        String phone = newAccount("Bye#2025pw");
        logIn(phone, "Bye#2025pw");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(setting.findViewById(R.id.item_logout).isShown());

        click(setting, R.id.item_logout);
        // Tapping tv_buy confirms the logout. The assertions run at once with no idling, so logout
        // is expected to clear the session before this click returns.
        TestEnv.clickInLatestDialog(R.id.tv_buy);

        assertFalse(LoginUtils.isLogin());
        assertNull(MMKV.defaultMMKV().decodeString(Constants.KEY_USER_ID));
        assertTrue(setting.isFinishing());
        // Logging out only ends the local session: the account must still exist on the server,
        // unlike after unregistering.
        assertNotNull(server.state().userByPhone(phone));
    }

    @Test
    public void unregisteringDeletesTheAccount() {
        String phone = newAccount("Bye#2025pw");
        logIn(phone, "Bye#2025pw");
        // The token is read while still logged in, so the test can later check that the server no
        // longer knows it.
        String token = MMKV.defaultMMKV().decodeString(Constants.TOKEN);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();

        click(setting, R.id.item_zhuxiao);
        TestEnv.clickInLatestDialog(R.id.tv_sure);
        // Unregistering finishes the screen only after the server's reply is handled, so the test
        // waits for that with a limit of 10000.
        TestEnv.idleUntil(setting::isFinishing, 10000);

        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertNull(server.state().userByPhone(phone));
        assertNull(server.state().userByToken(token));
        assertFalse(LoginUtils.isLogin());
    }

    /** Back closes the dialog before the reply comes: the account is gone, so the app logs out all the same. */
    @Test
    public void unregisteringLogsOutWhenTheDialogWasClosedBeforeTheReply() {
        String phone = newAccount("Bye#2025pw");
        logIn(phone, "Bye#2025pw");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();

        click(setting, R.id.item_zhuxiao);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_sure).performClick();
        // Nothing idles the looper between the confirm click and onBackPressed, so the dialog is
        // gone before any reply to the unregister request is processed.
        dialog.onBackPressed();
        // The success toast is the sign that the reply was handled even without the dialog. The
        // account must be deleted and the screen finished all the same.
        TestEnv.idleUntil(() -> "注销成功".equals(ShadowToast.getTextOfLatestToast()), 10000);

        assertNull(server.state().userByPhone(phone));
        assertFalse(LoginUtils.isLogin());
        assertTrue(setting.isFinishing());
    }
}
