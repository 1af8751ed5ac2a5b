package com.ixvivel.mobilebzt.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvivel.mobilebzt.MainActivity;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.TestEnv;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        TestEnv.server();
    }

    @Test
    public void freshInstallAsksForConsentAndDecliningEndsTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());

        TestEnv.clickInLatestDialog(R.id.dialog_btn_cancle);

        assertTrue(splash.isFinishing());
        assertFalse(MMKV.defaultMMKV().decodeBool("is_allowed_private", false));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void acceptingStoresConsentAndOpensTheFourTabs() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestEnv.clickInLatestDialog(R.id.dialog_btn_sure);

        assertTrue(MMKV.defaultMMKV().decodeBool("is_allowed_private", false));
        MainActivity main = TestEnv.<MainActivity>followStart(splash).get();
        BottomNavigationView bar = main.findViewById(R.id.nav_view);
        assertEquals(4, bar.getMenu().size());
        assertEquals(R.id.navigation_home, bar.getSelectedItemId());

        // the server turns the AI entry on: the bar with the AI entry takes over
        BottomNavigationView aiBar = main.findViewById(R.id.nav_view_with_ai);
        TestEnv.idleUntil(() -> aiBar.getVisibility() == View.VISIBLE, 10000);
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_ai).getVisibility());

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
        assertTrue(dialog == null || dialog.findViewById(R.id.dialog_btn_sure) == null);
        TestEnv.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 10000);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
