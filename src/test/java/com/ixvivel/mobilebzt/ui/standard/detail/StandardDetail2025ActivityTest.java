/*
 * Exercises the online reader for a standard against the stub server: the free trial and purchase
 * dialog for a non-buyer, the forced-clause tab, a reused screen given a new standard, bookmarks,
 * the catalog, the font size and clause descriptions. Helpers open the reader, find the chapter
 * list of the page with a given isForce argument, count its rows and lay it out so every row has a
 * view whose text can be read. Chapter lists show two rows per chapter, a heading and its clause,
 * so row counts are twice the chapters shown.
 */
package com.ixvivel.mobilebzt.ui.standard.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.TestEnv;
import com.ixvivel.mobilebzt.viewmodel.ChapterDetailViewModel;
import com.ixvivel.mobilebzt.viewmodel.StandardDetailViewModel;
import com.ixvivel.mobilebzt.widget.dialog.BuyStandardDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Reading a standard online, the paywall on chapters and forced clauses, catalog and bookmarks. */
@RunWith(RobolectricTestRunner.class)
public class StandardDetail2025ActivityTest {

    @Before
    public void setUp() {
        TestEnv.server();
    }

    /**
     * Builds the reader for a standard and runs it through Robolectric's setup, which takes it to
     * the resumed, visible state; name and serial are made up from the id.
     */
    public static StandardDetail2025Activity open(String standardId, boolean isLocal) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StandardDetail2025Activity.class);
        intent.putExtra("standardId", standardId);
        intent.putExtra("standardName", "name-" + standardId);
        intent.putExtra("serialNumber", "serial-" + standardId);
        intent.putExtra("isLocal", isLocal);
        return Robolectric.buildActivity(StandardDetail2025Activity.class, intent).setup().get();
    }

    /** The chapter list of the page with the given isForce (2 all, 1 forced). */
    public static RecyclerView chapterList(StandardDetail2025Activity activity, int isForce) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Fragments whose view is not created are skipped; when no page matches, null is
            // returned, which count treats as 0.
            if (f instanceof ChapterAll2025Fragment && f.getArguments().getInt("isForce") == isForce && f.getView() != null) {
                return f.getView().findViewById(R.id.recycler_view);
            }
        }
        return null;
    }

    /**
     * Treats a missing list or adapter as 0, so waits can start before the page exists.
     */
    static int count(RecyclerView list) {
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * True while any purchase dialog fragment is in the fragment manager.
     */
    static boolean buyDialogShown(StandardDetail2025Activity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BuyStandardDialogFragment) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aNonBuyerReadsTheFreeTrialAndIsAskedToBuyBeyondIt() {
        TestEnv.login("13800000001", "Passw0rd!2024");
        StandardDetail2025Activity activity = open("s1", false);

        TestEnv.idleUntil(() -> count(chapterList(activity, 2)) > 0, 15000);
        TestEnv.settle(300);
        // s1 has 6 chapters; a personal non-VIP user gets the first three, each a heading row and its clause row
        assertEquals(6, count(chapterList(activity, 2)));
        assertFalse(buyDialogShown(activity));
        // the reader shows the heading and the clause text under it
        String shown = String.join("\n", TestEnv.visibleTexts(laidOut(chapterList(activity, 2))));
        assertTrue(shown, shown.contains("1总则"));
        assertTrue(shown, shown.contains("1.0.1 为统一混凝土结构工程施工质量验收"));
        // Text of a chapter past the trial is not on screen.
        assertFalse(shown, shown.contains("混凝土浇筑"));
        // the read was recorded for the reading history
        StubServer server = StubServer.start();
        boolean recorded = false;
        // Any one read record for s1 among the first account's rows is enough.
        for (JsonObject row : server.state().where("readRecords", "userId", "1")) {
            recorded |= "s1".equals(row.get("standardId").getAsString());
        }
        assertTrue(recorded);

        // jumping through the catalog past the trial: the server refuses, the purchase dialog opens
        new ViewModelProvider(activity).get(StandardDetailViewModel.class).selectCatalog("c5");
        TestEnv.idleUntil(() -> buyDialogShown(activity), 15000);
    }

    /** The reader, reused for another standard, shows that standard's chapters. */
    @Test
    public void aNewIntentForAnotherStandardShowsItsChapters() {
        TestEnv.login("13800000002", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StandardDetail2025Activity.class);
        intent.putExtra("standardId", "s1");
        // The controller is kept so newIntent can be delivered to the same activity.
        ActivityController<StandardDetail2025Activity> c = Robolectric.buildActivity(StandardDetail2025Activity.class, intent).setup();
        // Twelve rows: the second account reads all six chapters of s1.
        TestEnv.idleUntil(() -> count(chapterList(c.get(), 2)) == 12, 15000);
        // The copied intent keeps every extra but the id, which now names s2.
        c.newIntent(new Intent(intent).putExtra("standardId", "s2"));
        // A phrase from s2's chapters in the laid-out rows shows the list was replaced, not just
        // refilled.
        TestEnv.idleUntil(() -> count(chapterList(c.get(), 2)) > 0
                && TestEnv.visibleTexts(laidOut(chapterList(c.get(), 2))).toString().contains("防火分区"), 15000);
    }

    @Test
    public void theForcedClausesTabIsClosedToANonBuyer() {
        TestEnv.login("13800000001", "Passw0rd!2024");
        StandardDetail2025Activity activity = open("s3", false);
        TestEnv.idleUntil(() -> count(chapterList(activity, 2)) > 0, 15000);

        RadioButton forced = activity.findViewById(R.id.rb_forced_chapter);
        // Clicking the forced tab as a non-buyer opens the purchase dialog instead of the forced
        // page.
        forced.performClick();
        TestEnv.settle(200);

        assertTrue(buyDialogShown(activity));
        // the reader stays on the all-chapters page
        assertEquals(1, ((ViewPager2) activity.findViewById(R.id.viewPager_content)).getCurrentItem());
    }

    @Test
    public void anEnterpriseVipReadsEverythingAndItsForcedClauses() {
        TestEnv.login("13800000002", "123456");
        StandardDetail2025Activity activity = open("s1", false);
        // Twelve rows are all six chapters of s1, heading and clause each.
        TestEnv.idleUntil(() -> count(chapterList(activity, 2)) == 12, 15000);
        TestEnv.settle(300);

        ((RadioButton) activity.findViewById(R.id.rb_forced_chapter)).performClick();
        // The forced page's list, isForce 1, loads once the tab is clicked.
        TestEnv.idleUntil(() -> count(chapterList(activity, 1)) > 0, 15000);
        assertFalse(buyDialogShown(activity));
        // c4 and c6 are the forced clauses of s1 (with their headings)
        assertEquals(4, count(chapterList(activity, 1)));
    }

    @Test
    public void aBookmarkedClauseShowsInTheBookmarkCatalog() {
        TestEnv.login("13800000002", "123456");
        StandardDetail2025Activity activity = open("s2", false);
        TestEnv.idleUntil(() -> count(chapterList(activity, 2)) > 0, 15000);
        ChapterDetailViewModel chapters = new ViewModelProvider(activity).get(ChapterDetailViewModel.class);
        StandardDetailViewModel detail = new ViewModelProvider(activity).get(StandardDetailViewModel.class);

        // rows: c7 heading, c7, c8 heading, c8 ...; the clause row of c8 offers the bookmark
        TestEnv.settle(200);
        // Child 3 is the fourth row, the clause row of c8.
        View c8 = laidOut(chapterList(activity, 2)).getChildAt(3);
        assertTrue(TestEnv.visibleTexts(c8).toString().contains("2.1.1 高层民用建筑"));
        View bookmark = c8.findViewById(R.id.iv_fav);
        // The bookmark icon is shown on clause rows.
        assertEquals(View.VISIBLE, bookmark.getVisibility());
        bookmark.performClick();
        // The favour LiveData answering means the request finished; the short settle lets its
        // toast appear.
        TestEnv.idleUntil(() -> chapters.updateFavorLiveData.getValue() != null, 15000);
        TestEnv.settle(100);
        assertEquals("加入书签成功", ShadowToast.getTextOfLatestToast());
        detail.getBookmark("s2");
        TestEnv.idleUntil(() -> detail.bookmarkLiveData.getValue() != null, 15000);
        // The bookmark catalog holds just the clause bookmarked here.
        assertEquals(1, detail.bookmarkLiveData.getValue().getCatalogs().size());
        assertEquals("c8", detail.bookmarkLiveData.getValue().getCatalogs().get(0).getId());

        // the catalog lists every clause of the standard
        detail.getCatalog("s2");
        TestEnv.idleUntil(() -> detail.catalogLiveData.getValue() != null, 15000);
        // s2 has four clauses in its catalog, each listed whether bookmarked or not.
        assertEquals(4, detail.catalogLiveData.getValue().getCatalogs().size());
    }

    @Test
    public void anUnknownClauseCannotBeBookmarked() {
        TestEnv.login("13800000002", "123456");
        StandardDetail2025Activity activity = open("s2", false);
        ChapterDetailViewModel chapters = new ViewModelProvider(activity).get(ChapterDetailViewModel.class);
        // The id matches no clause, so the server refuses the bookmark.
        chapters.getUpdateFavorLiveData("no-such-clause", 1);
        TestEnv.idleUntil(() -> "该条文无法加入书签".equals(ShadowToast.getTextOfLatestToast()), 15000);
        // The refusal shows as a toast and leaves the LiveData without a value.
        assertNull(chapters.updateFavorLiveData.getValue());
    }

    /** Lays the list out on a tall screen, so every loaded row has a view. */
    static RecyclerView laidOut(RecyclerView list) {
        // Exact specs force the given size whatever the list's parent asks, and the list is
        // returned for chaining.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    /** The text size, in px, of the first clause's text (the second row) in the all-chapters list. */
    static float clauseTextSize(StandardDetail2025Activity activity) {
        // getTextSize gives pixels, so tests compare it with a value converted from sp.
        return ((TextView) laidOut(chapterList(activity, 2)).getChildAt(1).findViewById(R.id.info)).getTextSize();
    }

    /** The largest font size is stored and applies to the clauses, now and when a standard is opened again. */
    @Test
    public void theChosenFontSizeIsStoredAndApplied() {
        TestEnv.login("13800000002", "123456");
        StandardDetail2025Activity activity = open("s1", false);
        TestEnv.idleUntil(() -> count(chapterList(activity, 2)) == 12, 15000);
        TestEnv.settle(200);

        // the font dialog from the title bar: drag to the largest stop, then close
        activity.findViewById(R.id.title_view).findViewById(R.id.iv_right).performClick();
        // Lets the font dialog open before it is fetched as the latest dialog.
        TestEnv.settle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View slider = dialog.findViewById(R.id.fsv_font_size);
        long t = SystemClock.uptimeMillis();
        // The touch point is the slider's last pixel column, its far right end.
        float right = slider.getWidth() - 1;
        // A down and an up at the same point, 50 ms apart, act as a tap at the largest stop.
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, right, 10, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, right, 10, 0));
        dialog.findViewById(R.id.iv_dialog_close).performClick();
        TestEnv.settle(200);

        // stop 4 is scale 1.375: 16sp text becomes 22sp
        assertEquals(1.375f, MMKV.defaultMMKV().decodeFloat("STANDARD_TEXT_SIZE"), 0.001f);
        // 22sp in pixels for this display, the size the clause text should now have.
        float expected = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22, activity.getResources().getDisplayMetrics());
        assertEquals(expected, clauseTextSize(activity), 0.01f);

        // The switch shows every clause's description (条文说明)
        String before = String.join("\n", TestEnv.visibleTexts(laidOut(chapterList(activity, 2))));
        // Descriptions are hidden before the switch is turned on.
        assertFalse(before, before.contains("条文说明：总则的规定依据工程实践总结"));
        ((android.widget.CompoundButton) activity.findViewById(R.id.switch_state)).setChecked(true);
        TestEnv.settle(200);
        String after = String.join("\n", TestEnv.visibleTexts(laidOut(chapterList(activity, 2))));
        // After the switch is checked the description text is among the rows.
        assertTrue(after, after.contains("条文说明：总则的规定依据工程实践总结"));

        // A new reader for the same standard reads the stored scale and shows the same size.
        StandardDetail2025Activity again = open("s1", false);
        TestEnv.idleUntil(() -> count(chapterList(again, 2)) == 12, 15000);
        TestEnv.settle(200);
        assertEquals(expected, clauseTextSize(again), 0.01f);
    }
}
