/*
 * Checks the standard information screen against the stub server: collapsing a long name, the
 * favourite toggle, download for buyers and non-buyers, sharing, and taps that come too early. The
 * static helpers open the screen for an id, read a TextView, check the server's favorites table
 * and query the local Room database. Tests wait with TestEnv.idleUntil until a field such as the
 * serial number shows text before they tap anything. Two tests touch the shared server state under
 * its lock, and the one that renames a standard restores the seeded name in finally.
 */
package com.ixvivel.mobilebzt.ui.standard.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.TestEnv;
import com.ixvivel.mobilebzt.db.AppDataBase;
import com.ixvivel.mobilebzt.db.entity.StandardEntity;
import com.ixvivel.mobilebzt.entity.response.FavorListResponse;
import com.ixvivel.mobilebzt.ui.standard.detail.StandardDetail2025Activity;
import com.ixvivel.mobilebzt.ui.standard.detail.StandardDetail2025ActivityTest;
import com.ixvivel.mobilebzt.viewmodel.FavorViewModel;
import com.ixvivel.mobilebzt.widget.dialog.BuyStandardDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;

/** The information page, favourites, downloading and reading offline. */
@RunWith(RobolectricTestRunner.class)
public class StandardInfo2025ActivityTest {

    @Before
    public void setUp() {
        // Called for its side effect of starting the server; the result is not kept.
        TestEnv.server();
    }

    /**
     * Package visible so other tests can open the screen for a given standard id.
     */
    static StandardInfo2025Activity open(String standardId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StandardInfo2025Activity.class);
        intent.putExtra("standardId", standardId);
        return Robolectric.buildActivity(StandardInfo2025Activity.class, intent).setup().get();
    }

    static String text(StandardInfo2025Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * True when any of the user's favorites rows has targetId equal to standardId.
     */
    static boolean favoured(String userId, String standardId) {
        return StubServer.start().state().where("favorites", "userId", userId).stream()
                .anyMatch(row -> standardId.equals(row.get("targetId").getAsString()));
    }

    /** Room refuses queries on the main thread. */
    static StandardEntity queryOffMain(String standardId) {
        try {
            // Each call runs the query on a new single-thread executor and blocks on get. Any
            // failure, including one thrown by the query, becomes an AssertionError that carries
            // the cause.
            return Executors.newSingleThreadExecutor().submit(() -> AppDataBase.getInstance().getStandardDao().queryStandardById(standardId)).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Native graphics and a fixed 360 by 800 dp screen give real text measurement, so where the
     * name wraps is the same on every run.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h800dp")
    public void aLongNameShowsTwoFullLinesEndingInTheExpandLabel() {
        String name = "示例混凝土结构施工质量验收标准及其配套的钢结构焊接技术规程和建筑防火通用规范的综合应用指南";
        JsonObject standard = StubServer.start().state().find("standards", "id", "s3");
        // The seeded name is kept so that finally can put it back for other tests.
        String seeded = standard.get("name").getAsString();
        synchronized (StubServer.start().state()) {
            standard.addProperty("name", name);
        }
        try {
            StandardInfo2025Activity activity = open("s3");
            // Truncation happens once the name is laid out; the wait ends only when the text ends
            // with the expand label.
            TestEnv.idleUntil(() -> text(activity, R.id.tv_name).endsWith("... 展开"), 15000);
            TextView shown = activity.findViewById(R.id.tv_name);
            String collapsed = shown.getText().toString();
            // the label closes the second line, which the cut text fills
            assertEquals(1, shown.getLayout().getLineForOffset(collapsed.length() - 1));
            // Besides the label, more than 20 characters must remain, and they must be the start
            // of the full name.
            assertTrue(collapsed, collapsed.length() > 20 + "... 展开".length());
            assertTrue(name.startsWith(collapsed.substring(0, collapsed.length() - "... 展开".length())));

            // Tapping the name shows all of it, followed by the collapse label.
            shown.performClick();
            assertEquals(name + " 收起", text(activity, R.id.tv_name));
        } finally {
            synchronized (StubServer.start().state()) {
                standard.addProperty("name", seeded);
            }
        }
    }

    @Test
    public void theInfoPageShowsTheStandardAndTheFavouriteToggles() {
        TestEnv.login("13800000001", "Passw0rd!2024");
        StandardInfo2025Activity activity = open("s3");
        TestEnv.idleUntil(() -> text(activity, R.id.tv_serial_number).length() > 0, 15000);

        assertEquals("JGJ 590-2021", text(activity, R.id.tv_serial_number));
        // a personal user without VIP may only try s3 and buy it
        assertEquals("免费试读", text(activity, R.id.tv_watch_online));

        // A tap adds a favorites row for user 1 and s3 on the server.
        activity.findViewById(R.id.iv_favourite).performClick();
        TestEnv.idleUntil(() -> favoured("1", "s3"), 15000);

        // It is listed among the favourite standards
        FavorViewModel favor = new FavorViewModel();
        // The list is fetched through its own view model; the one entry must be s3, shown under
        // its title.
        favor.getFavorList(false, 1, "", 1, 20);
        TestEnv.idleUntil(() -> favor.favorListLiveData.getValue() != null, 15000);
        FavorListResponse list = favor.favorListLiveData.getValue();
        assertEquals(1, list.getData().size());
        assertEquals("示例钢结构焊接技术规程", list.getData().get(0).getTitle());

        // Settling first lets the favoured state reach the screen, so the second tap removes the
        // row instead of adding it again.
        TestEnv.settle(200);
        activity.findViewById(R.id.iv_favourite).performClick();
        TestEnv.idleUntil(() -> !favoured("1", "s3"), 15000);
    }

    @Test
    public void aNonBuyerWhoTapsDownloadGetsThePurchaseDialog() {
        TestEnv.login("13800000001", "Passw0rd!2024");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StandardInfo2025Activity activity = open("s3");
        TestEnv.idleUntil(() -> text(activity, R.id.tv_serial_number).length() > 0, 15000);

        activity.findViewById(R.id.tv_download).performClick();
        // A user who has not bought the standard gets the purchase dialog, and no download row is
        // created for them.
        TestEnv.idleUntil(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BuyStandardDialogFragment), 15000);
        assertTrue(StubServer.start().state().where("downloads", "userId", "1").isEmpty());
    }

    @Test
    public void aVipDownloadsAStandardAndReadsItOffline() {
        TestEnv.login("13800000002", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StandardInfo2025Activity activity = open("s1");
        TestEnv.idleUntil(() -> text(activity, R.id.tv_serial_number).length() > 0, 15000);

        // The download is written to Room off the main thread; the test polls the database until
        // the row appears, for up to 20 s.
        activity.findViewById(R.id.tv_download).performClick();
        AtomicReference<StandardEntity> stored = new AtomicReference<>();
        TestEnv.idleUntil(() -> {
            stored.set(queryOffMain("s1"));
            return stored.get() != null;
        }, 20000);
        assertEquals("示例混凝土结构施工质量验收标准", stored.get().getName());
        assertEquals("GB 59001-2023", stored.get().getSerialnumber());
        // The button then reads as downloaded, and the server has a download row for user 2.
        TestEnv.idleUntil(() -> "已下载".equals(text(activity, R.id.tv_download)), 15000);
        assertFalse(StubServer.start().state().where("downloads", "userId", "2").isEmpty());

        // The reader opened in local mode lists the chapters from the local copy
        StandardDetail2025Activity reader = StandardDetail2025ActivityTest.open("s1", true);
        // Opened in local mode, the reader's list at index 2 must reach exactly 12 chapters.
        TestEnv.idleUntil(() -> {
            androidx.recyclerview.widget.RecyclerView list = StandardDetail2025ActivityTest.chapterList(reader, 2);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 12;
        }, 20000);
        assertNotNull(reader);
    }

    /** The share board offers WeChat with the standard's link; WeChat is not installed here, so the user is told the share failed. */
    @Test
    public void sharingToWeChatWithoutTheAppTellsTheUserItFailed() {
        TestEnv.login("13800000001", "Passw0rd!2024");
        StandardInfo2025Activity activity = open("s2");
        TestEnv.idleUntil(() -> text(activity, R.id.tv_serial_number).length() > 0, 15000);

        activity.findViewById(R.id.iv_share).performClick();
        // The share board is the latest alert dialog. Its title carries the share link for s2, and
        // WeChat is its first item.
        android.app.AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("http://www.standard-share.example/Standard/ShareStandard/?standardId=s2", shadowOf(board).getTitle().toString());
        assertEquals("微信", shadowOf(board).getItems()[0].toString());
        shadowOf(board).clickOnItem(0);
        TestEnv.idleUntil(() -> "分享失败".equals(ShadowToast.getTextOfLatestToast()), 5000);
    }

    /** Taps made before the standard's information has arrived do nothing rather than crash. */
    @Test
    public void tapsBeforeTheInformationArrivesDoNothing() {
        TestEnv.login("13800000001", "Passw0rd!2024");
        // The screen is opened and tapped while the test holds the server state's lock. No started
        // activity afterwards means neither tap navigated anywhere.
        synchronized (StubServer.start().state()) {
            StandardInfo2025Activity activity = open("s2");
            activity.findViewById(R.id.iv_share).performClick();
            activity.findViewById(R.id.tv_watch_online).performClick();
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }
}
