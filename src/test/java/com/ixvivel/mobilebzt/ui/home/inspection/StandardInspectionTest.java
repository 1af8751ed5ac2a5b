/*
 * Robolectric tests of site inspection, run against the stub server's inspections table and a
 * local item database that StandardCheckViewModel unpacks. setUp clears that table, closes the
 * singleton DBHelper, grants storage permissions and logs in 13800000001; records saved afterwards
 * are looked up under userId 1. Static helpers bind RecyclerView rows through their adapters,
 * flatten nested fragment managers and pick the first fragment of a type that has a view, so tests
 * can reach pages inside ViewPager2 tabs and dialogs. Private helpers chain screens in the order a
 * user moves through them: item selection, summary, equipment and clauses, then record creation
 * and detail.
 */
package com.ixvivel.mobilebzt.ui.home.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.TestEnv;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.db.dbold.DBHelper;
import com.ixvivel.mobilebzt.ui.standard.StandardCheckChapterAllFragment;
import com.ixvivel.mobilebzt.ui.standard.StandardCheckChapterDetailActivity;
import com.ixvivel.mobilebzt.viewmodel.StandardCheckViewModel;
import com.ixvivel.mobilebzt.widget.dialog.BuyStandardDialogFragment;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import stubserver.StubServer;

/** Site inspection, from its home screen through item and equipment choice to records. */
@RunWith(RobolectricTestRunner.class)
public class StandardInspectionTest {
    /**
     * Kept so tests can read and seed the inspections table.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = TestEnv.server();
        // Cleared under the state's lock, so no test sees records left by another.
        synchronized (server.state()) {
            server.state().table("inspections").clear();
        }
        // the item database helper is a process-wide singleton: let it reopen this test's file
        DBHelper.getInstance().close();
        // Granted before any screen starts, so no screen of the flow waits on a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The test that needs another account logs in again on top of this one.
        TestEnv.login("13800000001", "Passw0rd!2024");
    }

    /**
     * Builds a record of the given user with a fresh server id, standard s1, chapter c4, findings
     * 0 and no images, and adds it to the table. The id allocation and the insert share one lock.
     */
    private JsonObject record(String userId, String time, String part, String project) {
        JsonObject row = new JsonObject();
        synchronized (server.state()) {
            row.addProperty("id", server.state().newId());
            row.addProperty("userId", userId);
            row.addProperty("checkTime", time);
            row.addProperty("checkPoint", part);
            row.addProperty("projectName", project);
            row.addProperty("description", "描述-" + part);
            row.addProperty("checkBasis", "GB 59001-2023 示例混凝土结构施工质量验收标准");
            row.addProperty("standardId", "s1");
            row.addProperty("chapterId", "c4");
            row.addProperty("inspectionFindings", 0);
            row.add("images", new JsonArray());
            server.state().table("inspections").add(row);
        }
        return row;
    }

    /**
     * Copies the matching rows, so callers can inspect them after the lock is released.
     */
    private List<JsonObject> inspectionsOf(String userId) {
        synchronized (server.state()) {
            return new ArrayList<>(server.state().where("inspections", "userId", userId));
        }
    }

    /** Binds one row of a RecyclerView through its adapter, as the list would. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static View row(RecyclerView list, int position) {
        // Creates a fresh holder and binds it, as the list would, without needing layout. The
        // returned view is not attached to the list, but clicks on it reach the listeners the
        // adapter set.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Returns zero for a missing list or adapter, so the waits can poll before a page has built
     * its list.
     */
    static int count(RecyclerView list) {
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Inflates each group view through the adapter and reads its R.id.text. The label includes any
     * count suffix, such as 混凝土结构工程 (1).
     */
    static List<String> groupNames(ExpandableListView list) {
        List<String> names = new ArrayList<>();
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        for (int i = 0; adapter != null && i < adapter.getGroupCount(); i++) {
            names.add(((TextView) adapter.getGroupView(i, false, null, list).findViewById(R.id.text)).getText().toString());
        }
        return names;
    }

    /** The fragments of a manager, each followed by the pages nested in it. */
    static List<Fragment> fragments(FragmentManager manager) {
        // Depth-first: each fragment is followed by everything under its child manager, so pages
        // inside tabs and dialogs opened by fragments are found too.
        List<Fragment> all = new ArrayList<>();
        for (Fragment f : manager.getFragments()) {
            all.add(f);
            all.addAll(fragments(f.getChildFragmentManager()));
        }
        return all;
    }

    /**
     * Returns the first instance of the type that has a view, skipping ones not yet created or
     * already torn down. It returns null if there is none.
     */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : fragments(activity.getSupportFragmentManager())) {
            if (type.isInstance(f) && f.getView() != null) {
                return (T) f;
            }
        }
        return null;
    }

    /** The item database unpacked the way the inspection home does it. */
    private void unpackItemDatabase() {
        // A non-null path under file_db_item marks the unpack as finished.
        // newCheckUnpacksTheItemDatabaseAndOpensItemSelection checks that this path names a real
        // file.
        new StandardCheckViewModel().unZipLocalDB();
        TestEnv.idleUntil(() -> MMKV.defaultMMKV().decodeString("file_db_item") != null, 15000);
    }

    private static Intent startedIntent(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // taken only once. A null fails the test with the starting screen's name.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", next);
        return next;
    }

    @Test
    public void theHomeListsOnlyMyRecordsNewestFirst() {
        // Two records of user 1 and one of user 2, seeded before the screen loads.
        record("1", "2026-03-01 14:00", "地下室外墙", "一号楼");
        record("1", "2026-03-02 09:30", "二层梁柱节点", "一号楼");
        record("2", "2026-03-02 10:00", "别人的部位", "二号楼");

        StandardInspectionMainActivity activity = Robolectric.buildActivity(StandardInspectionMainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // A count of 2, not 3, shows that user 2's record was left out.
        TestEnv.idleUntil(() -> count(list) == 2, 15000);

        // The 03-02 09:30 record comes before 03-01 14:00.
        assertEquals("二层梁柱节点", ((TextView) row(list, 0).findViewById(R.id.tv_check_part)).getText().toString());
        assertEquals("地下室外墙", ((TextView) row(list, 1).findViewById(R.id.tv_check_part)).getText().toString());
    }

    @Test
    public void newCheckUnpacksTheItemDatabaseAndOpensItemSelection() {
        StandardInspectionMainActivity activity = Robolectric.buildActivity(StandardInspectionMainActivity.class).setup().get();
        activity.findViewById(R.id.tv_new_check).performClick();
        // peek leaves the intent in place for startedIntent to take below.
        TestEnv.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 15000);

        assertEquals(V2SubItemSelectActivity.class.getName(), startedIntent(activity).getComponent().getClassName());
        // The stored path must name an existing file, so the click unpacked the database before it
        // opened selection.
        assertTrue(new File(MMKV.defaultMMKV().decodeString("file_db_item")).isFile());
    }

    /** Opens item selection on the unpacked database and picks 模板工程, 临时用电 and 防火分区与疏散 as a user does. */
    private V2SubItemSelectActivity chooseItems() {
        unpackItemDatabase();
        V2SubItemSelectActivity activity = Robolectric.buildActivity(V2SubItemSelectActivity.class).setup().get();
        // Both tab fragments must have views before their lists are read.
        TestEnv.idleUntil(() -> fragment(activity, QualityItemFragment.class) != null
                && fragment(activity, SecurityItemFragment.class) != null, 15000);
        ExpandableListView quality = fragment(activity, QualityItemFragment.class).getView().findViewById(R.id.el_item);
        ExpandableListView security = fragment(activity, SecurityItemFragment.class).getView().findViewById(R.id.el_item);
        TestEnv.idleUntil(() -> groupNames(quality).size() > 0 && groupNames(security).size() > 0, 15000);
        // deleted items and items of other areas are left out
        assertEquals(Arrays.asList("混凝土结构工程", "钢结构工程"), groupNames(quality));
        assertEquals(Arrays.asList("消防安全", "临时用电"), groupNames(security));

        // quality: 模板分项 opens its third level from the database; pick 模板工程 and confirm
        quality.getExpandableListAdapter().getChildView(0, 0, false, null, quality).performClick();
        QualityItemFragment qualityFragment = fragment(activity, QualityItemFragment.class);
        // The third-level dialog is added to the quality fragment's child manager, so the wait
        // watches that manager.
        TestEnv.idleUntil(() -> !qualityFragment.getChildFragmentManager().getFragments().isEmpty(), 15000);
        TestEnv.settle(100);
        ThirdItemDialogFragment dialog = (ThirdItemDialogFragment) qualityFragment.getChildFragmentManager().getFragments().get(0);
        RecyclerView third = dialog.getDialog().findViewById(R.id.item_third_dialog_lv);
        // One third-level item sits under 模板分项 in the local database.
        assertEquals(1, count(third));
        row(third, 0).performClick();
        dialog.getDialog().findViewById(R.id.tv_confirm).performClick();
        // security: the childless group 临时用电 and the child 防火分区与疏散
        security.getExpandableListAdapter().getGroupView(1, false, null, security).findViewById(R.id.text).performClick();
        // Group 0 of the security list is 消防安全; its first child is 防火分区与疏散.
        security.getExpandableListAdapter().getChildView(0, 0, false, null, security).performClick();
        TestEnv.settle(100);
        return activity;
    }

    /** An item deleted only in area 15 still shows in area 5. */
    @Test
    public void anItemDeletedInAnAreaWhoseIdHoldsThisOnesStillShows() {
        unpackItemDatabase();
        // Marks a3 as deleted for area 15 straight in the unpacked database, before the screen
        // queries it.
        DBHelper.getInstance().open().execSQL("update t_item set areaid_del = '15' where _id = 'a3'");
        V2SubItemSelectActivity activity = Robolectric.buildActivity(V2SubItemSelectActivity.class).setup().get();
        TestEnv.idleUntil(() -> fragment(activity, SecurityItemFragment.class) != null, 15000);
        ExpandableListView security = fragment(activity, SecurityItemFragment.class).getView().findViewById(R.id.el_item);
        TestEnv.idleUntil(() -> groupNames(security).size() > 0, 15000);
        // In chooseItems 高处作业 is missing. Here it shows, so a deletion mark for area 15 does not
        // hide the item in this area, even though 15 contains 5 as text.
        assertEquals(Arrays.asList("消防安全", "临时用电", "高处作业"), groupNames(security));
    }

    @Test
    public void itemsOfThisAreaAreChosenAndHandedToTheEquipmentScreen() {
        V2SubItemSelectActivity activity = chooseItems();
        activity.findViewById(R.id.tv_submit).performClick();
        Intent next = startedIntent(activity);
        assertEquals(ImplEquipActivity.class.getName(), next.getComponent().getClassName());
        // The ids follow the pick order of chooseItems: the third-level item, then the childless
        // group, then the child.
        assertEquals(Arrays.asList("i1", "a2", "i3"), next.getStringArrayListExtra("itemList"));
    }

    @Test
    public void anItemOpenedAgainIsNamedAndCountedOnce() {
        V2SubItemSelectActivity activity = chooseItems();
        QualityItemFragment qualityFragment = fragment(activity, QualityItemFragment.class);
        ExpandableListView quality = qualityFragment.getView().findViewById(R.id.el_item);
        // The quality group carries the (1) count suffix from the pick made in chooseItems.
        assertEquals(Arrays.asList("混凝土结构工程 (1)", "钢结构工程"), groupNames(quality));
        // 模板分项 again: its dialog names it, and confirming it once more keeps the group at one
        quality.getExpandableListAdapter().getChildView(0, 0, false, null, quality).performClick();
        TestEnv.settle(100);
        ThirdItemDialogFragment dialog = (ThirdItemDialogFragment) qualityFragment.getChildFragmentManager().getFragments().get(0);
        // Reopening 模板分项 shows a dialog titled with that item.
        assertEquals("模板分项", ((TextView) dialog.getDialog().findViewById(R.id.title)).getText().toString());
        dialog.getDialog().findViewById(R.id.tv_confirm).performClick();
        TestEnv.settle(100);
        // Confirming the same item again leaves the count at 1, so a repeated pick is not counted
        // twice.
        assertEquals(Arrays.asList("混凝土结构工程 (1)", "钢结构工程"), groupNames(quality));
    }

    /** The chosen items' summary, opened from item selection's edit button. */
    private SubSummaryActivity summaryOfChosenItems() {
        V2SubItemSelectActivity selection = chooseItems();
        selection.findViewById(R.id.tv_edit_item).performClick();
        // The intent from the edit button is used unchanged, so the summary receives the extras
        // selection sent.
        SubSummaryActivity summary = Robolectric.buildActivity(SubSummaryActivity.class, startedIntent(selection)).setup().get();
        android.widget.ListView tree = summary.findViewById(R.id.zl_tree_lv);
        // The summary's tree list fills asynchronously, so callers get it only once it has rows.
        TestEnv.idleUntil(() -> tree.getAdapter() != null && tree.getAdapter().getCount() > 0, 15000);
        return summary;
    }

    @Test
    public void theSummaryStartsTheCheckWithTheChosenItemsOnly() {
        SubSummaryActivity summary = summaryOfChosenItems();

        summary.findViewById(R.id.check_start_btn).performClick();
        Intent next = startedIntent(summary);
        assertEquals(ImplEquipActivity.class.getName(), next.getComponent().getClassName());
        // 消防安全 is a group with a chosen child: the child is an item, the group is not
        assertEquals(Arrays.asList("i1", "i3", "a2"), next.getStringArrayListExtra("itemList"));
    }

    @Test
    public void theSummaryRefusesAnEmptyDeleteAndHandsBackWhatIsLeft() {
        SubSummaryActivity summary = summaryOfChosenItems();

        // Edit mode comes first, before delete and select-all are pressed.
        summary.findViewById(R.id.edit_data_btn).performClick();
        summary.findViewById(R.id.delete_btn).performClick();
        assertEquals("你没有选择任何分项，无法删除", ShadowToast.getTextOfLatestToast());
        // Result code 0 is Activity.RESULT_CANCELED: the empty delete handed nothing back.
        assertEquals(0, shadowOf(summary).getResultCode());

        summary.findViewById(R.id.select_all_btn).performClick();
        summary.findViewById(R.id.delete_btn).performClick();
        // After select-all, delete sets RESULT_OK with an empty itemList, since every chosen item
        // was removed.
        assertEquals(Activity.RESULT_OK, shadowOf(summary).getResultCode());
        assertTrue(shadowOf(summary).getResultIntent().getStringArrayListExtra("itemList").isEmpty());
    }

    /** The equipment screen for the items i1 and i2 of the local database. */
    private ImplEquipActivity implEquipForItems1And2() {
        // Unpacks first, because the equipment screen reads its item links from the local
        // database.
        unpackItemDatabase();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImplEquipActivity.class);
        intent.putStringArrayListExtra("itemList", new ArrayList<>(Arrays.asList("i1", "i2")));
        return Robolectric.buildActivity(ImplEquipActivity.class, intent).setup().get();
    }

    @Test
    public void equippedStandardsAndTheirMandatoryClausesFollowTheChosenItems() {
        ImplEquipActivity activity = implEquipForItems1And2();

        // 配备: the standards the local database links to the items (s4 belongs to another area)
        ((androidx.viewpager2.widget.ViewPager2) activity.findViewById(R.id.vp_container)).setCurrentItem(1, false);
        TestEnv.idleUntil(() -> fragment(activity, EquipFragment.class) != null, 15000);
        RecyclerView equip = fragment(activity, EquipFragment.class).getView().findViewById(R.id.recyclerView);
        // Exactly one standard links to i1 or i2 in this area.
        TestEnv.idleUntil(() -> count(equip) == 1, 15000);
        assertTrue(((TextView) row(equip, 0).findViewById(R.id.tv_standard_name)).getText().toString().contains("GB 59001-2023"));
        // equipping it puts it on the 落实 list
        row(equip, 0).performClick();
        // Lets the pick propagate to the 落实 tab before its list is looked up.
        TestEnv.settle(100);
        RecyclerView all = null;
        // The 落实 list is the ImplAllRecyclerFragment whose arg is 0. If several match, the last
        // one in the flattened order is used.
        for (Fragment f : fragments(activity.getSupportFragmentManager())) {
            if (f instanceof ImplAllRecyclerFragment && f.getArguments().getInt("arg") == 0) {
                all = f.getView().findViewById(R.id.recyclerView);
            }
        }
        // Copied into a local that is never reassigned, so the lambda below may read it.
        RecyclerView allList = all;
        TestEnv.idleUntil(() -> count(allList) == 1, 15000);

        // the mandatory clauses the server links to the items, under their standard
        ((androidx.viewpager2.widget.ViewPager2) activity.findViewById(R.id.vp_container)).setCurrentItem(0, false);
        StandardImplFragment impl = fragment(activity, StandardImplFragment.class);
        ((android.widget.CompoundButton) impl.getView().findViewById(R.id.sw)).setChecked(true);
        // Turning the switch on brings up ImplForceFragment with the server's mandatory clauses.
        TestEnv.idleUntil(() -> fragment(activity, ImplForceFragment.class) != null, 15000);
        ExpandableListView force = fragment(activity, ImplForceFragment.class).getView().findViewById(R.id.listv);
        // One group, for standard s1, with two clauses. Child 1 should carry chapter c6, matching
        // the mandatory pair c4 and c6 in aMemberReadsTheClausesOfTheChosenItems.
        TestEnv.idleUntil(() -> force.getExpandableListAdapter() != null && force.getExpandableListAdapter().getGroupCount() == 1, 15000);
        assertEquals(2, force.getExpandableListAdapter().getChildrenCount(0));

        // a clause starts a record for it
        force.getExpandableListAdapter().getChildView(0, 1, false, null, force).performClick();
        Intent next = startedIntent(activity);
        assertEquals(CreateInspectionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("s1", next.getStringExtra(Constants.INTENT_KEY_STANDARD_ID));
        assertEquals("c6", next.getStringExtra("chapterId"));
    }

    /** The pages of each tab go with their tab: while one tab shows, no page of the other is resumed. */
    @Test
    public void thePagesOfTheTabNotShownAreNotResumed() {
        ImplEquipActivity activity = implEquipForItems1And2();
        androidx.viewpager2.widget.ViewPager2 tabs = activity.findViewById(R.id.vp_container);
        tabs.setCurrentItem(1, false);
        TestEnv.idleUntil(() -> fragment(activity, EquipFragment.class) != null, 15000);
        // Fragments of the hidden tab may still exist with views, so the check is on their resumed
        // state, not on their existence.
        assertFalse(fragment(activity, ImplAllFragment.class).isResumed());
        assertFalse(fragment(activity, ImplAllRecyclerFragment.class).isResumed());
        tabs.setCurrentItem(0, false);
        TestEnv.idleUntil(() -> fragment(activity, StandardImplFragment.class).isResumed(), 15000);
        assertFalse(fragment(activity, EquipFragment.class).isResumed());
    }

    @Test
    public void theAddListShowsTheReloadedStandardsAfterAPickAndARefresh() {
        ImplEquipActivity activity = implEquipForItems1And2();
        ((androidx.viewpager2.widget.ViewPager2) activity.findViewById(R.id.vp_container)).setCurrentItem(1, false);
        TestEnv.idleUntil(() -> fragment(activity, EquipMainFragment.class) != null, 15000);
        // rb_add switches EquipMainFragment to its add page.
        fragment(activity, EquipMainFragment.class).getView().findViewById(R.id.rb_add).performClick();
        TestEnv.idleUntil(() -> fragment(activity, EquipAddFragment.class) != null, 15000);
        View page = fragment(activity, EquipAddFragment.class).getView();
        RecyclerView add = page.findViewById(R.id.recyclerView);
        // Waits for five standards and for more than one laid-out child, because the loop at the
        // end compares rows that are on screen.
        TestEnv.idleUntil(() -> count(add) == 5 && add.getChildCount() > 1, 15000);

        // the first standard is picked, so it leaves this list; a pull reloads the whole list
        add.getChildAt(0).findViewById(R.id.iv_delete_standard).performClick();
        // Picking the first standard takes the count from 5 to 4.
        TestEnv.idleUntil(() -> count(add) == 4, 15000);
        TestEnv.settle(300);
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) page.findViewById(R.id.refreshView)).autoRefresh();
        // The refresh brings the count back to 5, the picked standard included.
        TestEnv.idleUntil(() -> count(add) == 5, 15000);
        TestEnv.settle(300);

        // each row shows the standard the list holds at its place
        assertTrue(add.getChildCount() > 1);
        // Each on-screen child is compared with a fresh bind of its adapter position, which fails
        // if a row still shows text from before the reload.
        for (int i = 0; i < add.getChildCount(); i++) {
            View child = add.getChildAt(i);
            View bound = row(add, add.getChildAdapterPosition(child));
            assertEquals(((TextView) bound.findViewById(R.id.tv_standard_name)).getText().toString(),
                    ((TextView) child.findViewById(R.id.tv_standard_name)).getText().toString());
        }
    }

    /**
     * The item ids travel in the chapter-id extra as a comma-separated list, such as "i1,i2", with
     * INSPECTION set to true.
     */
    private StandardCheckChapterDetailActivity openClauses(String standardId, String itemIds) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StandardCheckChapterDetailActivity.class);
        intent.putExtra(Constants.INTENT_KEY_STANDARD_ID, standardId);
        intent.putExtra(Constants.INTENT_KEY_STANDARD_NAME, "示例混凝土结构施工质量验收标准");
        intent.putExtra(Constants.INTENT_KEY_SERIAL_NUMBER, "GB 59001-2023");
        intent.putExtra(Constants.INTENT_KEY_CHAPTER_ID, itemIds);
        intent.putExtra("INSPECTION", true);
        return Robolectric.buildActivity(StandardCheckChapterDetailActivity.class, intent).setup().get();
    }

    /** The clause list of the tab with the given isForce (2 all, 1 mandatory only). */
    private static RecyclerView clauseList(StandardCheckChapterDetailActivity activity, int isForce) {
        // Only top-level fragments are searched. The two tabs are told apart by their isForce
        // argument.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof StandardCheckChapterAllFragment && f.getView() != null && f.getArguments().getInt("isForce") == isForce) {
                return f.getView().findViewById(R.id.recycler_view);
            }
        }
        return null;
    }

    @Test
    public void aMemberReadsTheClausesOfTheChosenItems() {
        // setUp's account sees only c3 of these clauses; this account reads all four.
        TestEnv.login("13800000002", "123456");
        StandardCheckChapterDetailActivity activity = openClauses("s1", "i1,i2");
        TestEnv.idleUntil(() -> count(clauseList(activity, 2)) > 0, 15000);
        TestEnv.settle(200);
        // c3–c6 are linked to 模板工程 and 混凝土浇筑与养护; c1 and c2 are not
        assertEquals(4, count(clauseList(activity, 2)));
        // of those, c4 and c6 are mandatory
        activity.findViewById(R.id.rb_forced_chapter).performClick();
        TestEnv.idleUntil(() -> count(clauseList(activity, 1)) > 0, 15000);
        TestEnv.settle(200);
        assertEquals(2, count(clauseList(activity, 1)));

        // the largest type chosen in the font dialog reaches the clause rows: 16 sp × 1.25
        activity.findViewById(R.id.iv_right).performClick();
        ((com.ixvivel.mobilebzt.widget.fontsize.FontSizeView) ShadowDialog.getLatestDialog().findViewById(R.id.fsv_font_size)).setDefaultPosition(3);
        TestEnv.settle(100);
        TextView clause = row(clauseList(activity, 2), 0).findViewById(R.id.info);
        // 16 sp × 1.25 = 20 sp. getTextSize returns pixels, so the expected value is 20 ×
        // scaledDensity, within 0.01.
        assertEquals(20 * clause.getResources().getDisplayMetrics().scaledDensity, clause.getTextSize(), 0.01f);
    }

    @Test
    public void aNonBuyerIsAskedToBuyWhenNoChosenClauseLiesInTheTrial() {
        // i2 links c5 and c6, both past the free first three chapters
        StandardCheckChapterDetailActivity activity = openClauses("s1", "i2");
        // With no chosen clause in the trial, the buy dialog appears without any click. The test
        // passes once it is found among the activity's fragments.
        TestEnv.idleUntil(() -> fragment(activity, BuyStandardDialogFragment.class) != null, 15000);
    }

    @Test
    public void aNonBuyerSeesOnlyTheTrialClausesAndIsAskedToBuyForTheMandatoryOnes() {
        StandardCheckChapterDetailActivity activity = openClauses("s1", "i1,i2");
        TestEnv.idleUntil(() -> count(clauseList(activity, 2)) > 0, 15000);
        TestEnv.settle(300);
        // of c3–c6 only c3 lies in the free first three chapters
        assertEquals(1, count(clauseList(activity, 2)));

        activity.findViewById(R.id.rb_forced_chapter).performClick();
        TestEnv.settle(200);
        // The mandatory clauses c4 and c6 both lie past the free chapters, so switching tabs must
        // bring up the buy dialog. Only top-level fragments are checked.
        boolean buyDialog = false;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            buyDialog |= f instanceof BuyStandardDialogFragment;
        }
        assertTrue(buyDialog);
    }

    /**
     * Opens a new record for standard s1 and chapter c6.
     */
    private CreateInspectionActivity openCreate() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateInspectionActivity.class);
        intent.putExtra(Constants.INTENT_KEY_STANDARD_ID, "s1");
        intent.putExtra(Constants.INTENT_KEY_STANDARD_NAME, "示例混凝土结构施工质量验收标准");
        intent.putExtra(Constants.INTENT_KEY_SERIAL_NUMBER, "GB 59001-2023");
        intent.putExtra("chapterId", "c6");
        return Robolectric.buildActivity(CreateInspectionActivity.class, intent).setup().get();
    }

    /**
     * Sets the text directly, with no key events. This works for the EditTexts and for the
     * TextViews used as pickers.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    @Test
    public void aRecordIsCreatedWithThePartChosenOnThePartScreen() {
        CreateInspectionActivity activity = openCreate();
        type(activity, R.id.project_et, "三号楼");
        // Setting the time text directly skips the picker.
        type(activity, R.id.tv_check_time, "2026-03-05 10:20");
        type(activity, R.id.et_check_des, "养护时间不足7天");
        // No recheck is expected to be saved as inspectionFindings 1, as checked below.
        activity.findViewById(R.id.rb_not_need_recheck).performClick();

        // the part comes back from the part screen
        activity.findViewById(R.id.set_check_part).performClick();
        Intent partIntent = startedIntent(activity);
        CheckPartActivity part = Robolectric.buildActivity(CheckPartActivity.class, partIntent).setup().get();
        type(part, R.id.tv_check_part, "三层楼板");
        part.findViewById(R.id.tv_confirm).performClick();
        assertTrue(part.isFinishing());
        // Robolectric does not route results between activities. The part screen's result intent
        // is therefore delivered to the create screen by hand, under the intent that started it.
        shadowOf(activity).receiveResult(partIntent, Activity.RESULT_OK, shadowOf(part).getResultIntent());
        assertEquals("三层楼板", ((TextView) activity.findViewById(R.id.set_check_part)).getText().toString());

        activity.findViewById(R.id.button_comfirm).performClick();
        // The save reaches the stub server asynchronously. The wait ends once user 1 has a record.
        TestEnv.idleUntil(() -> inspectionsOf("1").size() == 1, 15000);
        JsonObject row = inspectionsOf("1").get(0);
        assertEquals("三号楼", row.get("projectName").getAsString());
        assertEquals("三层楼板", row.get("checkPoint").getAsString());
        assertEquals("2026-03-05 10:20", row.get("checkTime").getAsString());
        assertEquals("养护时间不足7天", row.get("description").getAsString());
        assertEquals("GB 59001-2023 示例混凝土结构施工质量验收标准", row.get("checkBasis").getAsString());
        assertEquals("c6", row.get("chapterId").getAsString());
        assertEquals(1, row.get("inspectionFindings").getAsInt());
        // After saving, the create screen is expected to open the inspection home.
        TestEnv.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 15000);
        assertEquals(StandardInspectionMainActivity.class.getName(), startedIntent(activity).getComponent().getClassName());
    }

    @Test
    public void thePartScreenTakesAWordFromTheDictionary() {
        CheckPartActivity part = Robolectric.buildActivity(CheckPartActivity.class).setup().get();
        part.findViewById(R.id.tv_enter_words).performClick();
        Intent dictIntent = startedIntent(part);
        ChooseDictActivity dict = Robolectric.buildActivity(ChooseDictActivity.class, dictIntent).setup().get();
        android.widget.ListView words = dict.findViewById(R.id.contacts_list_view);
        TestEnv.idleUntil(() -> words.getAdapter() != null && words.getAdapter().getCount() > 0, 15000);
        // the words come sorted by their letter: 地下室 (D) is first
        View first = words.getAdapter().getView(0, null, words);
        // The list comes from the server and fills asynchronously before it is read.
        assertEquals("地下室", ((TextView) first.findViewById(R.id.name)).getText().toString());
        // performItemClick fires the list's item listener, which sets the dictionary screen's
        // result. That result is then delivered to the part screen by hand.
        words.performItemClick(first, 0, 0);
        shadowOf(part).receiveResult(dictIntent, Activity.RESULT_OK, shadowOf(dict).getResultIntent());
        assertEquals("地下室", ((TextView) part.findViewById(R.id.tv_check_part)).getText().toString());
    }

    @Test
    public void emptyFieldsAreNamedOneAtATimeAndNothingIsSent() {
        CreateInspectionActivity activity = openCreate();
        View save = activity.findViewById(R.id.button_comfirm);
        // Each click toasts for the first empty field, in the order project, part, time and
        // description, and sends nothing.
        save.performClick();
        assertEquals("请填写工程名称", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.project_et, "三号楼");
        save.performClick();
        assertEquals("请填写检查部位", ShadowToast.getTextOfLatestToast());
        // The part is typed straight into set_check_part, skipping CheckPartActivity.
        type(activity, R.id.set_check_part, "三层楼板");
        save.performClick();
        assertEquals("请填写检查时间", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.tv_check_time, "2026-03-05 10:20");
        save.performClick();
        assertEquals("请填写检查描述", ShadowToast.getTextOfLatestToast());
        // After the last refusal, a settle gives any request time to reach the server before the
        // test checks that the table is still empty.
        TestEnv.settle(300);
        assertTrue(inspectionsOf("1").isEmpty());
    }

    @Test
    public void aRecordWithItsPhotoIsShownEditedAndDeleted() {
        // created through the view model the create screen uses, with one photo
        String photo = Base64.getEncoder().encodeToString(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        // The record is created through StandardCheckViewModel.create, with its arguments in that
        // method's order. The last argument is a JSON array of one image with the fields
        // fileStream, holding the Base64 bytes, and extenssion.
        new StandardCheckViewModel().create("2026-03-06 08:00", "GB 59002-2022 示例建筑防火通用规范", "0",
                "疏散门开启方向错误", "四号楼", "s2", "c9", "首层疏散门",
                "[{\"fileStream\":\"" + photo + "\",\"extenssion\":\"jpg\"}]");
        TestEnv.idleUntil(() -> inspectionsOf("1").size() == 1, 15000);
        // The id the server gave the record is what the detail screen is opened with.
        String id = inspectionsOf("1").get(0).get("id").getAsString();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InspectionDetailActivity.class);
        intent.putExtra("recordId", id);
        InspectionDetailActivity activity = Robolectric.buildActivity(InspectionDetailActivity.class, intent).setup().get();
        TextView project = activity.findViewById(R.id.project_et);
        // The project field being filled marks the detail as loaded.
        TestEnv.idleUntil(() -> "四号楼".equals(project.getText().toString()), 15000);
        assertEquals("首层疏散门", ((TextView) activity.findViewById(R.id.set_check_part)).getText().toString());
        assertEquals("合格", ((TextView) activity.findViewById(R.id.tv_check_result)).getText().toString());
        // The single uploaded image shows as one cell in the photo grid.
        assertEquals(1, ((GridView) activity.findViewById(R.id.gv_scene_photo)).getAdapter().getCount());

        // edit, then save
        TextView edit = activity.findViewById(R.id.button_edit);
        // The same button toggles. The first click enters edit mode and relabels it 保存; the second
        // click saves.
        edit.performClick();
        assertEquals("保存", edit.getText().toString());
        type(activity, R.id.et_check_des, "疏散门已改为向外开启");
        activity.findViewById(R.id.rb_not_need_recheck).performClick();
        edit.performClick();
        TestEnv.idleUntil(() -> "疏散门已改为向外开启".equals(inspectionsOf("1").get(0).get("description").getAsString()), 15000);
        // Choosing no recheck saves inspectionFindings 1, as on the create screen.
        assertEquals(1, inspectionsOf("1").get(0).get("inspectionFindings").getAsInt());
        // The detail screen sets RESULT_OK once the edit is saved.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // delete after confirming
        activity.findViewById(R.id.button_del).performClick();
        // Delete asks first. The request is sent when the dialog's positive button is pressed.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestEnv.idleUntil(() -> inspectionsOf("1").isEmpty(), 15000);
        TestEnv.idleUntil(activity::isFinishing, 15000);
    }

    @Test
    public void anotherUsersRecordIsNotShown() {
        // A record of user 2, opened by its id while user 1 is logged in.
        JsonObject other = record("2", "2026-03-02 10:00", "别人的部位", "二号楼");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InspectionDetailActivity.class);
        intent.putExtra("recordId", other.get("id").getAsString());
        InspectionDetailActivity activity = Robolectric.buildActivity(InspectionDetailActivity.class, intent).setup().get();
        // The server does not return the record. The screen toasts 记录不存在, leaves its fields empty,
        // stays open and starts nothing.
        TestEnv.idleUntil(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()), 15000);
        assertEquals("", ((TextView) activity.findViewById(R.id.project_et)).getText().toString());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
