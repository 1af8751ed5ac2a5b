/*
 * Checks the splash screen's privacy consent and what it leads to. On a fresh install a consent
 * dialog appears. Declining finishes the app and stores nothing. Accepting stores the consent flag
 * and opens the main screen, where the server switches the bottom bar to the one with the AI
 * entry. Once consent is stored, later starts skip the dialog. They go on to the main page as a
 * guest if the session has expired, fill the guest's me page and the revenue share, and show the
 * server's wallet balance.
 */
package com.ixvivel.mobilebzt.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.ixvivel.mobilebzt.MainActivity;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.TestEnv;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.ui.recommend.JKYWalletActivity;
import com.ixvivel.mobilebzt.utils.LoginUtils;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        TestEnv.server();
    }

    @Test
    public void freshInstallAsksForConsentAndDecliningEndsTheApp() {
        // Nothing has stored is_allowed_private yet, so the consent dialog must show.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());

        // The cancel button declines consent.
        TestEnv.clickInLatestDialog(R.id.dialog_btn_cancle);

        assertTrue(splash.isFinishing());
        assertFalse(MMKV.defaultMMKV().decodeBool("is_allowed_private", false));
        // Declining starts no activity at all.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void acceptingStoresConsentAndOpensTheFourTabs() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The sure button accepts consent.
        TestEnv.clickInLatestDialog(R.id.dialog_btn_sure);

        assertTrue(MMKV.defaultMMKV().decodeBool("is_allowed_private", false));
        MainActivity main = TestEnv.<MainActivity>followStart(splash).get();
        BottomNavigationView bar = main.findViewById(R.id.nav_view);
        // The plain bar has four items and starts on home.
        assertEquals(4, bar.getMenu().size());
        assertEquals(R.id.navigation_home, bar.getSelectedItemId());

        // the server turns the AI entry on: the bar with the AI entry takes over
        BottomNavigationView aiBar = main.findViewById(R.id.nav_view_with_ai);
        // The AI bar appears only after the server's answer arrives, so the test waits for it
        // instead of checking at once.
        TestEnv.idleUntil(() -> aiBar.getVisibility() == View.VISIBLE, 10000);
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_ai).getVisibility());

        // selectNavi(1) maps to the dynamic item and selectNavi(3) to the user item. Each call is
        // followed by a short settle so the switch can finish.
        main.selectNavi(1);
        TestEnv.settle(200);
        assertEquals(R.id.navigation_dynamic, aiBar.getSelectedItemId());
        main.selectNavi(3);
        TestEnv.settle(200);
        assertEquals(R.id.navigation_user, aiBar.getSelectedItemId());
    }

    @Test
    public void aSecondStartSkipsTheDialog() {
        MMKV.defaultMMKV().encode("is_allowed_private", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Dialog dialog = ShadowDialog.getLatestDialog();
        // Passes when no dialog was ever shown, or when the latest one is not the consent dialog.
        assertTrue(dialog == null || dialog.findViewById(R.id.dialog_btn_sure) == null);
        // peek waits without taking the intent. get on the next line takes it for the check.
        TestEnv.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 10000);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /** A later start: consent was given before, so the splash goes on to the main page by itself. */
    private static MainActivity startAgain() {
        MMKV.defaultMMKV().encode("is_allowed_private", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Peeks rather than takes, because followStart must still find the started intent.
        TestEnv.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 10000);
        return TestEnv.<MainActivity>followStart(splash).get();
    }

    private static String text(MainActivity main, int id) {
        // Reads a TextView's text on the main screen by view id.
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** A session the server no longer knows does not hold the splash: the app goes on as a guest. */
    @Test
    public void anExpiredSessionGoesOnToTheMainPageAsAGuest() {
        MMKV.defaultMMKV().encode("PHONE_NUMBER", "13800000001");
        // A phone and token that the stub server holds no session for.
        MMKV.defaultMMKV().encode(Constants.TOKEN, "0123456789abcdef");
        MainActivity main = startAgain();
        assertFalse(main.isFinishing());
        // The start does not finish the main screen, and it clears the signed-in state.
        assertFalse(LoginUtils.isLogin());
    }

    /** The start fills a guest's me page and the recommend tab's revenue share. */
    @Test
    public void aGuestSeesTheGuestsMePageAndTheRevenueShare() {
        Constants.REVENUE_COUNT = null; // a fresh process
        MainActivity main = startAgain();
        // Index 3 is the me tab. The VIP button text is the sign that the guest data has loaded.
        main.selectNavi(3);
        TestEnv.idleUntil(() -> "立即开通".equals(text(main, R.id.tv_vip_btn)), 10000);
        assertEquals("登录", text(main, R.id.tv_user_name));
        assertEquals("¥0.00", text(main, R.id.tv_balance));
        assertTrue(TestEnv.visibleTexts(main.findViewById(R.id.gv_btn_list)).contains("升级企业"));

        // The revenue share is fetched during start. The test waits for it before switching to the
        // recommend tab at index 2, which shows it.
        TestEnv.idleUntil(() -> Constants.REVENUE_COUNT != null, 10000);
        main.selectNavi(2);
        TestEnv.settle(200);
        assertEquals("10%", text(main, R.id.tv_4));
    }

    /** The wallet, opened from the recommend tab before the me tab, shows the balance the server holds. */
    @Test
    public void theWalletShowsTheServersBalance() {
        JsonObject user = TestEnv.loginNewUser();
        synchronized (StubServer.start().state()) {
            // Sets the balance on the server's user row under the state lock, before the app
            // starts and reads it.
            user.addProperty("jkyMoneyBalance", 32.5);
        }
        Constants.U_JKY_MONEY_BALANCE = 0; // a fresh process
        MainActivity main = startAgain();
        // Waits until the start has fetched the balance into the static field, so the wallet does
        // not show the zero set above.
        TestEnv.idleUntil(() -> Constants.U_JKY_MONEY_BALANCE != 0, 10000);
        main.selectNavi(2);
        TestEnv.settle(200);
        main.findViewById(R.id.tv_wallet).performClick();
        // created only: the balance is set as the screen is built, its bill lists are not needed here
        JKYWalletActivity wallet = Robolectric.buildActivity(JKYWalletActivity.class,
                shadowOf(main).getNextStartedActivity()).create().get();
        // The server's 32.5 appears with two decimals as 32.50.
        assertEquals("32.50", ((TextView) wallet.findViewById(R.id.tv_balance)).getText().toString());
    }
}
