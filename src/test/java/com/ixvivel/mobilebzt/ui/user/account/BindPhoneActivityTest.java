/*
 * Walks a WeChat uid that has no account through BindPhoneActivity, with picture captcha, SMS
 * code, password and confirmation. It checks that the stub server created a user carrying the uid
 * and the hashed password, and that the session holds its id. A later loginWx with the same uid
 * must log into that very user. The shared steps come from LoginActivityTest.
 */
package com.ixvivel.mobilebzt.ui.user.account;

import static com.ixvivel.mobilebzt.ui.user.account.LoginActivityTest.captchaAfter;
import static com.ixvivel.mobilebzt.ui.user.account.LoginActivityTest.click;
import static com.ixvivel.mobilebzt.ui.user.account.LoginActivityTest.newPhone;
import static com.ixvivel.mobilebzt.ui.user.account.LoginActivityTest.nextStart;
import static com.ixvivel.mobilebzt.ui.user.account.LoginActivityTest.smsTo;
import static com.ixvivel.mobilebzt.ui.user.account.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.ixvivel.mobilebzt.MainActivity;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.TestEnv;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.utils.LoginUtils;
import com.ixvivel.mobilebzt.viewmodel.LoginViewModel;
import com.tencent.mmkv.MMKV;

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
public class BindPhoneActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = TestEnv.server();
    }

    @Test
    public void bindingANewPhoneCreatesTheAccountAndWeChatLoginThenWorks() {
        // Prefixing a fresh random phone number gives a uid that no account holds yet.
        String uid = "wx-" + newPhone();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class);
        intent.putExtra(Constants.KEY_UID, uid);
        intent.putExtra(Constants.KEY_ACCESS_TOKEN, "wx-access");
        // Read before the screen opens, so captchaAfter waits for the captcha this screen
        // requests, not an earlier one.
        String keyBefore = server.state().lastCaptchaKey();
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
        String captcha = captchaAfter(keyBefore);

        String phone = newPhone();
        type(bind, R.id.et_phone, phone);
        // The phone has no account yet, so a password is asked for.
        TestEnv.idleUntil(() -> bind.findViewById(R.id.ll_password).isShown() && bind.findViewById(R.id.bt_get_sms_code).isEnabled(), 10000);
        // The captcha must be filled in before the SMS button is pressed.
        type(bind, R.id.img_verification_code_edit, captcha);
        click(bind, R.id.bt_get_sms_code);
        type(bind, R.id.et_verification_code, smsTo(phone));
        type(bind, R.id.et_password, "Bind#2025");
        click(bind, R.id.tv_login);
        // The first submit leaves the confirmation empty and is refused with this toast.
        assertEquals("确认密码不能为空!", ShadowToast.getTextOfLatestToast());
        type(bind, R.id.et_password_confirm, "Bind#2025");
        click(bind, R.id.tv_login);

        assertEquals(MainActivity.class.getName(), nextStart(bind).getComponent().getClassName());
        JsonObject user = server.state().userByPhone(phone);
        assertEquals(uid, State.text(user, "wxUid"));
        // The server stores the MD5 of the plain password.
        assertEquals(State.md5("Bind#2025"), State.text(user, "password"));
        assertEquals(State.text(user, "id"), MMKV.defaultMMKV().decodeString(Constants.KEY_USER_ID));

        // The next WeChat login of this account logs straight in.
        LoginUtils.clearUserData();
        // The arguments are the uid, the access token and an expiry of "7200".
        new LoginViewModel().loginWx(uid, "wx-access", "7200");
        TestEnv.idleUntil(LoginUtils::isLogin, 10000);
        assertEquals(State.text(user, "id"), MMKV.defaultMMKV().decodeString(Constants.KEY_USER_ID));
        // The == check means the token maps to the same JsonObject that userByPhone returned, not
        // to a second account.
        assertTrue(server.state().userByToken(MMKV.defaultMMKV().decodeString(Constants.TOKEN)) == user);
    }
}
