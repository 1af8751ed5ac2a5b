/*
 * Robolectric tests of registration against the stub server. fillForm fills the register screen
 * with a captcha answer, an area chosen in a dialog by its label, the phone, and the password
 * twice. One test completes the form with the SMS code and follows the new user through login to
 * the membership gift dialog on the me page. The other checks refusals for an already registered
 * phone and for bad passwords. clickText and giftDialog are public static, so other test classes
 * can call them.
 */
package com.ixvivel.mobilebzt.ui.user.account;

import static com.ixvivel.mobilebzt.ui.user.account.LoginActivityTest.captchaAfter;
import static com.ixvivel.mobilebzt.ui.user.account.LoginActivityTest.click;
import static com.ixvivel.mobilebzt.ui.user.account.LoginActivityTest.newPhone;
import static com.ixvivel.mobilebzt.ui.user.account.LoginActivityTest.nextStart;
import static com.ixvivel.mobilebzt.ui.user.account.LoginActivityTest.smsTo;
import static com.ixvivel.mobilebzt.ui.user.account.LoginActivityTest.toastSays;
import static com.ixvivel.mobilebzt.ui.user.account.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.ixvivel.mobilebzt.MainActivity;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.TestEnv;
import com.ixvivel.mobilebzt.ui.user.UserFragmentTest;
import com.ixvivel.mobilebzt.widget.dialog.RegisterGetVipDialogFragment;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = TestEnv.server();
    }

    /** Clicks the view under root that shows the text. */
    public static void clickText(View root, String text) {
        // Fails with the missing text if no view matches. After the click it calls
        // TestEnv.settle(50) so the click's effects show before the caller goes on.
        View view = find(root, text);
        assertNotNull("no view shows " + text, view);
        view.performClick();
        TestEnv.settle(50);
    }

    /**
     * Depth-first, pre-order search. The view itself is tested before its children, and children
     * are tried in index order, so the first match wins. It returns null when nothing matches,
     * including for a leaf that is not a TextView.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Leaves the SMS code empty, so each test decides whether to request it or type a fake one.
     */
    private RegisterActivity fillForm(String phone) {
        // The key is read before the screen is built, so captchaAfter answers the captcha this
        // screen requests.
        String keyBefore = server.state().lastCaptchaKey();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.img_verification_code_edit, captchaAfter(keyBefore));
        click(register, R.id.ll_area);
        // The area list opens as a dialog. Its decor view is searched so the area is picked by
        // label, not position.
        Dialog areas = ShadowDialog.getLatestDialog();
        clickText(areas.getWindow().getDecorView(), "北京市");
        assertEquals("北京市", ((TextView) register.findViewById(R.id.et_select_area)).getText().toString());
        type(register, R.id.et_username, phone);
        type(register, R.id.et_password, "Newbie#2025");
        type(register, R.id.edt_new_psd_again, "Newbie#2025");
        return register;
    }

    @Test
    public void registeringCreatesTheAccountAndTheGiftIsOfferedAfterLogin() {
        String phone = newPhone();
        RegisterActivity register = fillForm(phone);
        click(register, R.id.btn_register);
        // With no SMS code, register is refused with this toast.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        click(register, R.id.btn_get_verification_code);
        type(register, R.id.et_verification_code, smsTo(phone));
        click(register, R.id.btn_register);

        Intent next = nextStart(register);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        JsonObject user = server.state().userByPhone(phone);
        // Choosing 北京市 in the dialog is stored as areaId 11.
        assertEquals("11", State.text(user, "areaId"));
        assertEquals(State.md5("Newbie#2025"), State.text(user, "password"));
        // Registration records the phone in MMKV under REGISTER_ACCOUNT_THIS_PHONE. After the gift
        // is shown the value becomes an empty string, which keeps the gift from being offered
        // again.
        assertEquals(phone, MMKV.defaultMMKV().decodeString("REGISTER_ACCOUNT_THIS_PHONE"));

        // The new user logs in and the me page offers the membership the registration gave.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        // The login screen is built from the intent registration started.
        type(login, R.id.et_username, phone);
        type(login, R.id.et_password, "Newbie#2025");
        click(login, R.id.register_checkbox);
        click(login, R.id.tv_login);
        assertEquals(MainActivity.class.getName(), nextStart(login).getComponent().getClassName());
        AppCompatActivity main = UserFragmentTest.openMe();
        // The gift dialog appears only after the me page has loaded, so giftDialog is polled for
        // up to 10000 ms.
        TestEnv.idleUntil(() -> giftDialog(main) != null, 10000);
        RegisterGetVipDialogFragment gift = giftDialog(main);
        String freeDate = State.text(user, "freeDate");
        assertNotNull(freeDate);
        // The dialog text is a fixed label, a newline, and the freeDate the server stored when the
        // account was created.
        assertEquals("有效期至:\n" + freeDate, ((TextView) gift.getDialog().findViewById(R.id.tv_content)).getText().toString());
        // It is offered once.
        assertEquals("", MMKV.defaultMMKV().decodeString("REGISTER_ACCOUNT_THIS_PHONE"));
    }

    /**
     * Returns a gift fragment only once its dialog exists, otherwise null. The null lets idleUntil
     * keep waiting.
     */
    public static RegisterGetVipDialogFragment giftDialog(AppCompatActivity main) {
        for (Fragment d : UserFragmentTest.me(main).getChildFragmentManager().getFragments()) {
            if (d instanceof RegisterGetVipDialogFragment && ((RegisterGetVipDialogFragment) d).getDialog() != null) {
                return (RegisterGetVipDialogFragment) d;
            }
        }
        return null;
    }

    @Test
    public void aRegisteredPhoneGetsNoCodeAndTheFormIsChecked() {
        // The server already holds this phone, as the registered-phone toast and the final
        // assertion show.
        RegisterActivity register = fillForm("13800000001");
        click(register, R.id.btn_get_verification_code);
        toastSays("此手机号已注册");
        // A refused request issues no SMS code for the phone.
        assertNull(server.state().lastSmsCode("13800000001"));

        type(register, R.id.et_verification_code, "123456");
        // A password equal to the phone number is rejected by the password-rule check.
        type(register, R.id.et_password, "13800000001");
        type(register, R.id.edt_new_psd_again, "13800000001");
        click(register, R.id.btn_register);
        assertEquals("新密码不符合规则!", ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_password, "Newbie#2025");
        // A valid password with a different confirmation gets the mismatch toast.
        type(register, R.id.edt_new_psd_again, "Other#2025x");
        click(register, R.id.btn_register);
        assertEquals("密码不一致!", ShadowToast.getTextOfLatestToast());
        // None of the refusals touched the existing account.
        assertTrue(server.state().userByPhone("13800000001") != null);
    }
}
