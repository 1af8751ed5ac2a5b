/*
 * Robolectric test of the scanned-code web login: a newly registered, logged-in user opens
 * PlatFormLoginActivity with a QR payload in its codeContent extra and confirms it. The stub
 * server's webSessions table must then hold a row for that payload whose userId is the user's id.
 * The test relies on the shared stub server from TestEnv and on the account helpers of
 * LoginActivityTest.
 */
package com.ixvivel.mobilebzt.ui.home;

import static com.ixvivel.mobilebzt.ui.user.account.LoginActivityTest.click;
import static com.ixvivel.mobilebzt.ui.user.account.LoginActivityTest.logIn;
import static com.ixvivel.mobilebzt.ui.user.account.LoginActivityTest.newAccount;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.TestEnv;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PlatFormLoginActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        // The server handle is kept so the test can read its tables both before and after the
        // click.
        server = TestEnv.server();
    }

    /** The scanned web page's session is handed to the logged-in user once confirmed. */
    @Test
    public void confirmingAScannedCodeLogsTheWebPageIn() {
        String phone = newAccount("Scan#2025pw");
        logIn(phone, "Scan#2025pw");
        // The payload embeds the new account's phone, so each run's payload changes with that
        // phone.
        String qr = "web-login-" + phone;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlatFormLoginActivity.class);
        intent.putExtra("codeContent", qr);
        PlatFormLoginActivity screen = Robolectric.buildActivity(PlatFormLoginActivity.class, intent).setup().get();
        // Checked before the click, so the later lookup shows that the confirmation created the
        // row and that it was not already in the table.
        assertNull(server.state().find("webSessions", "qrCode", qr));

        click(screen, R.id.tv_ensure);
        TestEnv.idleUntil(screen::isFinishing, 10000);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        JsonObject web = server.state().find("webSessions", "qrCode", qr);
        assertEquals(State.text(server.state().userByPhone(phone), "id"), State.text(web, "userId"));
    }
}
