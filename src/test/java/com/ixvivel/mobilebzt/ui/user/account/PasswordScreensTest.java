/*
 * Robolectric tests of the forgotten-password and change-password screens, run against the stub
 * server. Each test creates an account with LoginActivityTest's helpers. It then drives the
 * activity by typing into its fields and clicking its buttons. Finally it checks the toasts and
 * the password hash held in the server's state. The hash checks come after the screen's requests
 * have completed, so they see what the screen sent.
 */
package com.ixvivel.mobilebzt.ui.user.account;

import static com.ixvivel.mobilebzt.ui.user.account.LoginActivityTest.captchaAfter;
import static com.ixvivel.mobilebzt.ui.user.account.LoginActivityTest.click;
import static com.ixvivel.mobilebzt.ui.user.account.LoginActivityTest.logIn;
import static com.ixvivel.mobilebzt.ui.user.account.LoginActivityTest.newAccount;
import static com.ixvivel.mobilebzt.ui.user.account.LoginActivityTest.nextStart;
import static com.ixvivel.mobilebzt.ui.user.account.LoginActivityTest.smsTo;
import static com.ixvivel.mobilebzt.ui.user.account.LoginActivityTest.toastSays;
import static com.ixvivel.mobilebzt.ui.user.account.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixvivel.mobilebzt.MainActivity;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.TestEnv;
import com.ixvivel.mobilebzt.utils.LoginUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PasswordScreensTest {

    /**
     * Handle to the stub backend, taken from TestEnv before each test. Its state is read to
     * compare a user's stored password with State.md5 of the expected password.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = TestEnv.server();
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCode() {
        String phone = newAccount("Old#2024pw");
        // The key is read before the screen opens, so captchaAfter can answer the captcha this
        // screen fetches rather than an earlier one.
        String keyBefore = server.state().lastCaptchaKey();
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        type(forget, R.id.img_verification_code_edit, captchaAfter(keyBefore));
        type(forget, R.id.et_username, phone);
        click(forget, R.id.btn_get_verification_code);
        // Reads the code the server issued for this phone, so it must come after the get-code
        // click.
        String code = smsTo(phone);
        type(forget, R.id.et_new_pwd, "Reset#2025");
        type(forget, R.id.et_confirm_pwd, "Reset#2025");
        // Picks a code that cannot match the real one: if the issued code is 000000 the test sends
        // 111111, otherwise it sends 000000.
        type(forget, R.id.et_verify_code, code.equals("000000") ? "111111" : "000000");
        click(forget, R.id.btn_confirm);
        toastSays("验证码错误");
        // The refused attempt must leave the stored hash at the old password.
        assertEquals(State.md5("Old#2024pw"), State.text(server.state().userByPhone(phone), "password"));

        type(forget, R.id.et_verify_code, code);
        click(forget, R.id.btn_confirm);
        // The activity finishes after the reset, so waiting on isFinishing (up to 10000 ms) puts
        // the hash check after the request.
        TestEnv.idleUntil(forget::isFinishing, 10000);
        assertEquals(State.md5("Reset#2025"), State.text(server.state().userByPhone(phone), "password"));
    }

    @Test
    public void changingThePasswordNeedsTheOldOneAndEndsTheSession() {
        String phone = newAccount("Old#2024pw");
        // The change screen acts on a logged-in session, which the last step expects to be ended.
        logIn(phone, "Old#2024pw");
        UpdatePasswordActivity update = Robolectric.buildActivity(UpdatePasswordActivity.class).setup().get();
        type(update, R.id.edt_old_psd, "Old#2024pw");
        type(update, R.id.edt_new_psd, "Old#2024pw");
        type(update, R.id.edt_new_psd_again, "Old#2024pw");
        click(update, R.id.btn_sure);
        // An unchanged password is refused, and the toast is read at once. The wrong-old-password
        // case below instead goes through toastSays.
        assertEquals("新密码和原密码相同", ShadowToast.getTextOfLatestToast());

        type(update, R.id.edt_old_psd, "NotMine#2024");
        type(update, R.id.edt_new_psd, "New#2025pw");
        type(update, R.id.edt_new_psd_again, "New#2025pw");
        click(update, R.id.btn_sure);
        toastSays("原密码错误");
        // A wrong old password must keep the user logged in.
        assertTrue(LoginUtils.isLogin());

        // Only the old-password field is retyped. Both new fields still hold New#2025pw from the
        // previous attempt.
        type(update, R.id.edt_old_psd, "Old#2024pw");
        click(update, R.id.btn_sure);
        // Success starts MainActivity and logs the user out, and the server now holds the new
        // hash.
        assertEquals(MainActivity.class.getName(), nextStart(update).getComponent().getClassName());
        assertEquals("密码修改成功, 请重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(LoginUtils.isLogin());
        assertEquals(State.md5("New#2025pw"), State.text(server.state().userByPhone(phone), "password"));
    }
}
