/*
 * Tests LoginActivity's password, SMS and WeChat login paths against the stub server. It also
 * holds static steps shared by the other account tests. newPhone and newAccount make fresh
 * accounts, type and click act on views, and captchaAfter, smsTo, nextStart and toastSays poll
 * with TestEnv.idleUntil until the server state or the activity shows the awaited result.
 */
package com.ixvivel.mobilebzt.ui.user.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixvivel.mobilebzt.MainActivity;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.TestEnv;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.utils.LoginUtils;
import com.ixvivel.mobilebzt.utils.Utils;
import com.ixvivel.mobilebzt.viewmodel.LoginViewModel;
import com.tencent.mmkv.MMKV;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import stubserver.State;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = TestEnv.server();
    }

    // ---------- steps shared by the account tests ----------

    /** A phone number no account has yet. */
    public static String newPhone() {
        // Builds "139" followed by eight zero-padded random digits; nextInt returning 42 gives
        // "13900000042", 11 digits in all.
        return "139" + String.format("%08d", new Random().nextInt(100000000));
    }

    /** An account with a password, put straight into the server's state. */
    public static String newAccount(String password) {
        String phone = newPhone();
        State state = TestEnv.server().state();
        JsonObject user = new JsonObject();
        // The row goes straight into the users table, with no request sent, so the account exists
        // as soon as this returns.
        user.addProperty("id", state.newId());
        user.addProperty("phone", phone);
        user.addProperty("password", State.md5(password));
        // substring(7) of the 11-digit phone is its last four digits; 13912345678 gives "测试5678".
        user.addProperty("displayname", "测试" + phone.substring(7));
        user.addProperty("userType", 2);
        user.addProperty("integral", 0);
        user.addProperty("balance", 0);
        state.table("users").add(user);
        return phone;
    }

    /** Logs in with the password through the app's LoginViewModel, as LoginActivity does. */
    public static void logIn(String phone, String password) {
        new LoginViewModel().login(phone, Utils.md5Encrypt(password));
        TestEnv.idleUntil(LoginUtils::isLogin, 10000);
    }

    /** Waits until the screen has fetched a new picture captcha and returns the digits drawn on it. */
    public static String captchaAfter(String keyBefore) {
        State state = TestEnv.server().state();
        // Objects.equals copes with a null keyBefore. The caller must read keyBefore before the
        // screen starts, or the screen's own key could equal it and the wait would run out.
        TestEnv.idleUntil(() -> state.lastCaptchaKey() != null && !Objects.equals(state.lastCaptchaKey(), keyBefore), 10000);
        return state.captchaCode(state.lastCaptchaKey());
    }

    /** Waits for the SMS the server sent to the phone and returns its code. */
    public static String smsTo(String phone) {
        State state = TestEnv.server().state();
        // Returns at once if the phone already has a code, which is why the callers use fresh
        // numbers from newPhone.
        TestEnv.idleUntil(() -> state.lastSmsCode(phone) != null, 10000);
        return state.lastSmsCode(phone);
    }

    /**
     * setText fills the field directly, with no key events.
     */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Lets the work the click posted run before the caller checks the result.
        TestEnv.settle(50);
    }

    public static Intent nextStart(Activity activity) {
        // peek waits without consuming, and get then consumes, so the next call sees the following
        // start. If nothing is started in time, get returns null.
        TestEnv.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 10000);
        return shadowOf(activity).getNextStartedActivity();
    }

    public static void toastSays(String text) {
        // For toasts that follow a server answer; synchronous validation toasts are read directly
        // with getTextOfLatestToast.
        TestEnv.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 10000);
    }


    @Test
    public void passwordLoginKeepsTheSessionAndOpensTheMainScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_username, "13800000001");
        type(login, R.id.et_password, "Passw0rd!2024");
        // The agreement box has to be ticked before login is accepted.
        click(login, R.id.register_checkbox);
        click(login, R.id.tv_login);

        Intent next = nextStart(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The token kept in MMKV must map to user 1 on the server.
        String token = MMKV.defaultMMKV().decodeString(Constants.TOKEN);
        assertEquals("1", State.text(server.state().userByToken(token), "id"));
        assertEquals("13800000001", MMKV.defaultMMKV().decodeString("PHONE"));
        // Login also fills the static Constants fields with the profile.
        assertEquals("张工", Constants.U_NICK_NAME);
        assertEquals(2, Constants.U_USER_TYPE);
    }

    @Test
    public void loginNeedsTheAgreementAndTheRightPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_username, "13800000001");
        type(login, R.id.et_password, "wrong-password");
        click(login, R.id.tv_login);
        // The agreement check comes first, so the wrong password is not checked on this click.
        assertEquals("请阅读并同意用户隐私协议及儿童个人信息保护规则", ShadowToast.getTextOfLatestToast());

        click(login, R.id.register_checkbox);
        click(login, R.id.tv_login);
        // The server's rejection arrives asynchronously, so toastSays polls for it.
        toastSays("用户名或密码错误");

        // User 3's account is expired, and the server rejects it although the password is right.
        type(login, R.id.et_username, "13800000003");
        type(login, R.id.et_password, "Expired#2020");
        click(login, R.id.tv_login);
        toastSays("账号已过期");

        type(login, R.id.et_password, "");
        click(login, R.id.tv_login);
        // Empty fields are rejected locally, so these toasts exist as soon as the click returns.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_username, "");
        click(login, R.id.tv_login);
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(LoginUtils.isLogin());
        // None of the attempts logged in or started a screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aWeakPasswordLeadsToTheForcedPasswordChange() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_username, "13800000002");
        // "123456" is the weak password of user 2, which brings up the alert dialog below.
        type(login, R.id.et_password, "123456");
        click(login, R.id.register_checkbox);
        click(login, R.id.tv_login);

        TestEnv.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 10000);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent next = nextStart(login);
        assertEquals(UpdatePasswordActivity.class.getName(), next.getComponent().getClassName());
        // pageType 1 is what the forced change passes; the default of 0 would mean the extra is
        // missing.
        assertEquals(1, next.getIntExtra("pageType", 0));
    }


    @Test
    public void smsLoginRegistersANewPhoneThenTheFirstPasswordIsSet() {
        // Read before the screen is built, so captchaAfter returns the captcha this screen
        // fetched.
        String keyBefore = server.state().lastCaptchaKey();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String captcha = captchaAfter(keyBefore);
        click(login, R.id.rb_login_sms);
        assertTrue(login.findViewById(R.id.login_sms_container).isShown());

        String phone = newPhone();
        type(login, R.id.et_phone, phone);
        // The SMS button turns on only after a phone number is entered.
        TestEnv.idleUntil(() -> login.findViewById(R.id.bt_get_sms_code).isEnabled(), 10000);
        click(login, R.id.bt_get_sms_code);
        // Without the picture captcha, no SMS is requested.
        assertEquals("请输入图形验证码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.img_verification_code_edit, captcha);
        click(login, R.id.bt_get_sms_code);
        type(login, R.id.et_verification_code, smsTo(phone));
        click(login, R.id.register_checkbox);
        click(login, R.id.tv_login);

        Intent next = nextStart(login);
        // A phone without an account is registered by the SMS login and sent on to set its first
        // password.
        assertEquals(SetUpPasswordActivity.class.getName(), next.getComponent().getClassName());
        JsonObject user = server.state().userByPhone(phone);
        assertNotNull(user);
        assertEquals(State.text(user, "id"), MMKV.defaultMMKV().decodeString(Constants.KEY_USER_ID));
        assertEquals(phone, MMKV.defaultMMKV().decodeString("REGISTER_ACCOUNT_THIS_PHONE"));

        // Built from the started intent, so the set-up screen gets the extras the login screen
        // passed.
        SetUpPasswordActivity setUp = Robolectric.buildActivity(SetUpPasswordActivity.class, next).setup().get();
        type(setUp, R.id.edt_new_psd, "First#2025");
        // The confirmation differs in its last digit, so the first submit is refused.
        type(setUp, R.id.edt_new_psd_again, "First#2026");
        click(setUp, R.id.btn_sure);
        assertEquals("密码不一致!", ShadowToast.getTextOfLatestToast());
        type(setUp, R.id.edt_new_psd_again, "First#2025");
        click(setUp, R.id.btn_sure);

        assertEquals(MainActivity.class.getName(), nextStart(setUp).getComponent().getClassName());
        // The JsonObject fetched earlier now shows the new hash, so the server changed that stored
        // row itself.
        assertEquals(State.md5("First#2025"), State.text(user, "password"));
    }


    @Test
    public void weChatLoginOfAnUnboundAccountLeadsToBindingAPhone() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Without the agreement ticked, the WeChat button stops at the same toast as the password
        // login.
        click(login, R.id.iv_login_wx);
        assertEquals("请阅读并同意用户隐私协议及儿童个人信息保护规则", ShadowToast.getTextOfLatestToast());
        click(login, R.id.register_checkbox);
        click(login, R.id.iv_login_wx);
        // The WeChat stand-in answers as when WeChat is not installed.
        assertEquals("没有安装微信客户端", ShadowToast.getTextOfLatestToast());

        // WeChat's answer once the user has authorised the app.
        Map<String, String> auth = new HashMap<>();
        // A fresh uid, so no account is bound to it yet.
        auth.put("uid", "wx-" + newPhone());
        auth.put("accessToken", "wx-access");
        auth.put("expires_in", "7200");
        // Calls the activity's auth listener directly, as the share SDK's callback would after the
        // user authorised the app.
        login.authListener.onComplete(SHARE_MEDIA.WEIXIN, 0, auth);

        Intent next = nextStart(login);
        assertEquals(BindPhoneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(auth.get("uid"), next.getStringExtra(Constants.KEY_UID));
        // Binding has not happened yet, so no session exists.
        assertFalse(LoginUtils.isLogin());
    }
}
