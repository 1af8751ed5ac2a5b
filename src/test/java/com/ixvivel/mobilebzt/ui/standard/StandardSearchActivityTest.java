/*
 * Drives the standard library screen against the stub server: level tabs, the local-standard area
 * dialog, paging through the refresh layout and the filter chips set from the advanced search
 * screen. The shown total and the list's adapter count are compared with counts taken from the
 * server's standards table, and one test adds rows to that table and removes them in finally.
 * Where a reload may return equal data, the tests wait for a new response object in the view
 * model's standardList rather than for new values.
 */
package com.ixvivel.mobilebzt.ui.standard;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.TestEnv;
import com.ixvivel.mobilebzt.entity.response.StandardSearchResponse;
import com.ixvivel.mobilebzt.ui.home.AdvanceSearchActivity;
import com.ixvivel.mobilebzt.viewmodel.StandardSearchViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.State;
import stubserver.StubServer;

/** The standard library's level tabs: each sits in the RadioGroup whose listener reloads the list. */
@RunWith(RobolectricTestRunner.class)
public class StandardSearchActivityTest {

    @Before
    public void setUp() {
        TestEnv.server();
    }

    @Test
    public void levelTabNarrowsTheLibraryToThatLevel() {
        StandardSearchActivity activity = Robolectric.buildActivity(StandardSearchActivity.class).setup().get();
        TextView total = activity.findViewById(R.id.total_tv);
        // With no filter the total matches every row of the standards table.
        int all = StubServer.start().state().table("standards").size();
        TestEnv.idleUntil(() -> String.valueOf(all).equals(total.getText().toString()), 15000);

        int national = 0;
        for (JsonObject s : StubServer.start().state().table("standards")) {
            // The tab clicked below is expected to show the rows with level 1, so those are
            // counted.
            if (State.num(s, "level") == 1) national++;
        }
        String expected = String.valueOf(national);
        activity.findViewById(R.id.type_gj_tv).performClick();
        TestEnv.idleUntil(() -> expected.equals(total.getText().toString()), 15000);
    }

    /** Closing the local-standard area dialog without a pick keeps the shown level for the next pages. */
    @Test
    public void closingTheAreaDialogKeepsTheLevelForLoadMore() {
        List<JsonObject> seeded = new ArrayList<>();
        // Twenty copies of s1 under new ids, counted at its level, push the list past one page.
        for (int i = 0; i < 20; i++) {
            JsonObject copy = StubServer.start().state().find("standards", "id", "s1").deepCopy();
            copy.addProperty("id", "national-" + i);
            seeded.add(copy);
        }
        StubServer.start().state().table("standards").addAll(seeded);
        try {
            StandardSearchActivity activity = Robolectric.buildActivity(StandardSearchActivity.class).setup().get();
            TextView total = activity.findViewById(R.id.total_tv);
            RecyclerView rows = activity.findViewById(R.id.rv_list);
            activity.findViewById(R.id.type_gj_tv).performClick();
            // 23 is the level total the test expects with the copies in, and the first page holds
            // 20 rows of it.
            TestEnv.idleUntil(() -> "23".equals(total.getText().toString()) && rows.getAdapter().getItemCount() == 20, 15000);

            activity.findViewById(R.id.type_df_tv).performClick();
            // Cancelling the area dialog picks no area, so the next page must still be loaded for
            // the level shown.
            ShadowDialog.getLatestDialog().cancel();
            ((SmartRefreshLayout) activity.findViewById(R.id.refreshView)).autoLoadMore();
            // Load-more brings the 3 rows past the first 20, and the total stays unchanged.
            TestEnv.idleUntil(() -> rows.getAdapter().getItemCount() == 23, 15000);
            assertEquals("23", total.getText().toString());
        } finally {
            // The copies are taken out again so later reads of the table see only its own rows.
            StubServer.start().state().table("standards").removeAll(seeded);
        }
    }

    /** Picking an area takes the shown rows off at once, so none is left on screen for a list that no longer holds it. */
    @Test
    public void pickingAnAreaTakesTheShownRowsOff() {
        StandardSearchActivity activity = Robolectric.buildActivity(StandardSearchActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rv_list);
        // Waits until rows are both loaded and laid out as child views.
        TestEnv.idleUntil(() -> rows.getAdapter().getItemCount() > 0 && rows.getChildCount() > 0, 15000);

        // offline, the area's rows do not arrive
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the area request fails.
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        activity.findViewById(R.id.type_df_tv).performClick();
        Dialog areas = ShadowDialog.getLatestDialog();
        GridView grid = areas.findViewById(R.id.gv_area);
        // Builds the view of the second entry, position 1, and clicks it to pick that area.
        grid.getAdapter().getView(1, null, grid).performClick();
        // the failed request has answered once its loading dialog has come and gone
        TestEnv.idleUntil(() -> ShadowDialog.getLatestDialog() != areas && !ShadowDialog.getLatestDialog().isShowing(), 15000);
        TestEnv.settle(500);
        // Equal counts mean no child view remains for a row the adapter no longer has.
        assertEquals(rows.getAdapter().getItemCount(), rows.getChildCount());
    }

    /** Removing a filter chip lists the library's first page once, in place of the filtered rows. */
    @Test
    public void removingAFilterChipListsTheLibraryOnce() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StandardSearchActivity activity = Robolectric.buildActivity(StandardSearchActivity.class).setup().get();
        TextView total = activity.findViewById(R.id.total_tv);
        int all = StubServer.start().state().table("standards").size();
        TestEnv.idleUntil(() -> String.valueOf(all).equals(total.getText().toString()), 15000);

        activity.findViewById(R.id.iv_right).performClick();
        // The filter icon starts the advanced search screen; its intent is kept for handing the
        // result back.
        TestEnv.idleUntil(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null, 5000);
        Intent request = Shadows.shadowOf(activity).peekNextStartedActivity();
        AdvanceSearchActivity advanced = TestEnv.<AdvanceSearchActivity>followStart(activity).get();
        GridView project = advanced.findViewById(R.id.gv_pro_type);
        // The project type grid fills from the server before its defaults can be confirmed.
        TestEnv.idleUntil(() -> project.getAdapter() != null && project.getAdapter().getCount() > 0, 15000);
        // the screen opens on the first entry of each group: every standard is of the first project and
        // professional type, none of the first service object and business type
        advanced.findViewById(R.id.tv_right).performClick();
        ShadowActivity shadow = Shadows.shadowOf(advanced);
        // Robolectric does not route results between activities, so the advanced screen's result
        // is delivered by hand.
        Shadows.shadowOf(activity).receiveResult(request, shadow.getResultCode(), shadow.getResultIntent());
        // The project type chip is visible once the result is applied.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.gclx_tv).getVisibility());
        StandardSearchViewModel vm = new ViewModelProvider(activity).get(StandardSearchViewModel.class);
        StandardSearchResponse filtered = vm.standardList.getValue();
        // Compared by identity: the filtered answer is a new object even if its rows matched the
        // old ones.
        TestEnv.idleUntil(() -> vm.standardList.getValue() != filtered, 15000);

        removeChip(activity, vm, R.id.fwdx_tv);
        removeChip(activity, vm, R.id.ywfl_tv);
        removeChip(activity, vm, R.id.zylx_tv);
        removeChip(activity, vm, R.id.gclx_tv);
        // With every chip gone the list holds each standard once, not the library appended to
        // earlier rows.
        assertEquals(all, ((RecyclerView) activity.findViewById(R.id.rv_list)).getAdapter().getItemCount());
    }

    /**
     * Clicks one chip and waits for a new response object, so each removal finishes its reload
     * before the next click.
     */
    static void removeChip(StandardSearchActivity activity, StandardSearchViewModel vm, int chip) {
        StandardSearchResponse before = vm.standardList.getValue();
        activity.findViewById(chip).performClick();
        TestEnv.idleUntil(() -> vm.standardList.getValue() != before, 15000);
    }
}
