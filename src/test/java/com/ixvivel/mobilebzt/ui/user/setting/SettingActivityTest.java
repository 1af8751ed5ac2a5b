/*
 * Exercises the settings and about screens under Robolectric: cache cleaning, switching the server
 * host, the update check with its APK download and install intent, and the agreement pages. Each
 * test first calls TestEnv.server(). The update test then changes the config in the StubServer
 * state, so its second check sees a newer version. Results arrive after the tap returns, so most
 * checks poll with TestEnv.idleUntil for a toast, a dialog or a started activity.
 */
package com.ixvivel.mobilebzt.ui.user.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.TestEnv;
import com.ixvivel.mobilebzt.net.NetworkService;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

import stubserver.State;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Before
    public void setUp() {
        TestEnv.server();
    }

    @Test
    public void cleanCacheEmptiesTheCacheFolder() throws Exception {
        // A 4096-byte file gives the cache folder something that cleaning must delete.
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[4096]);
        }
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.item_clean_cache).performClick();

        TestEnv.idleUntil(() -> "清理完成".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // The folder itself remains, but listFiles must return an empty array once cleaning
        // reports success.
        assertEquals(0, RuntimeEnvironment.getApplication().getCacheDir().listFiles().length);
    }

    /** Cache written while the cleaning runs stays behind: its size is shown and the loading ends all the same. */
    @Test
    public void cleanCacheEndsItsLoadingWhenSomeCacheRemains() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        AtomicBoolean writing = new AtomicBoolean(true);
        // Keeps adding 2048-byte files named w0, w1, and so on until writing is cleared, so the
        // cleaning always leaves fresh cache behind. Any write error ends the thread quietly.
        Thread writer = new Thread(() -> {
            for (int i = 0; writing.get(); i++) {
                try (FileOutputStream out = new FileOutputStream(new File(dir, "w" + i))) {
                    out.write(new byte[2048]);
                } catch (Exception e) {
                    return;
                }
            }
        });
        writer.start();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.item_clean_cache).performClick();
        try {
            TestEnv.idleUntil(() -> "清理完成".equals(ShadowToast.getTextOfLatestToast()), 10000);
            // A short settle after the toast lets a late dismissal of the loading dialog run
            // before the check.
            TestEnv.settle(100);
        } finally {
            // Stopping and joining the writer in finally means a failed wait cannot leave it
            // writing into the next test's cache folder.
            writing.set(false);
            writer.join();
        }
        // The loading dialog must be closed even though the folder still holds the writer's files.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void switchServerStoresTheChosenHostThatRequestsUse() {
        // NetworkService reads the setting once, when the app starts.
        assertEquals(MMKV.defaultMMKV().decodeString("GOD_MODE_HOST", "http://www.standard-service.example:8093/api/"), NetworkService.BASE_URL);

        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.item_change_server).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Picks item 1 of the host list; the assertion below expects that choice to store the
        // second host.
        shadowOf(dialog).clickOnItem(1);
        // The choice is handled through the main looper, so it is idled before MMKV is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("http://www.service.example/api/", MMKV.defaultMMKV().decodeString("GOD_MODE_HOST"));
    }

    @Test
    public void checkUpdateDownloadsTheNewApkAndAsksToInstallIt() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        about.findViewById(R.id.item_check_version).performClick();
        // The first check runs against the unchanged config and must report the app as current
        // before the config is raised.
        TestEnv.idleUntil(() -> "您已是最新版本".equals(ShadowToast.getTextOfLatestToast()), 10000);

        State state = StubServer.start().state();
        synchronized (state) {
            JsonObject cfg = state.config();
            cfg.addProperty("latestVersion", 128);
            // storeFile gives the URL the app will download these six bytes from; the final length
            // check relies on that count.
            cfg.addProperty("apkUrl", state.storeFile(new byte[]{'P', 'K', 3, 4, 9, 9}, "apk"));
        }
        // The storage permissions and the right to install packages are granted in advance, so the
        // download and install steps are not stopped waiting for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        about.findViewById(R.id.item_check_version).performClick();
        TestEnv.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000);
        TestEnv.clickInLatestDialog(R.id.btn_update_sure);

        TestEnv.idleUntil(() -> {
            // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below
            // can still take the same ACTION_VIEW intent.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction());
        }, 10000);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file path the app saved under UPDATE_APK_FILE must hold all 6 bytes the server
        // served.
        assertEquals(6, new File(MMKV.defaultMMKV().decodeString("UPDATE_APK_FILE")).length());
    }

    @Test
    public void childProtectionRulesOpenFromAbout() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        about.findViewById(R.id.item_child_protection_rule).performClick();
        // followStart takes the activity that about started, which must be ChildAgreementActivity
        // or the cast fails.
        ChildAgreementActivity rules = TestEnv.<ChildAgreementActivity>followStart(about).get();

        assertEquals("儿童个人信息保护规则", ((TextView) rules.findViewById(R.id.tips_phone_number_tv)).getText().toString());
        WebView web = rules.findViewById(R.id.webView);
        // Only the id part of the loaded URL is checked, so the host may change without breaking
        // the test.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("id=20220824"));
    }

    /** A page that fails to load is replaced by the error view, and the back arrow above it stays to leave by. */
    @Test
    public void agreementThatFailsToLoadKeepsItsBackArrow() {
        ChildAgreementActivity rules = Robolectric.buildActivity(ChildAgreementActivity.class).setup().get();
        WebView web = rules.findViewById(R.id.webView);
        // Calls the page's WebViewClient directly with WebViewClient.ERROR_HOST_LOOKUP (-2) for
        // the last loaded URL, as if the name had failed to resolve.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "net::ERR_NAME_NOT_RESOLVED", shadowOf(web).getLastLoadedUrl());

        // The refresh view being found shows that the error view is now in the hierarchy.
        assertTrue(rules.findViewById(R.id.refresh) != null);
        rules.findViewById(R.id.iv_return).performClick();
        assertTrue(rules.isFinishing());
    }
}
