/*
 * Hosts the old fragments in a bare support FragmentActivity against the stub server. The
 * construction-plan fragment is given a record id and an item-id string. Its fetched plans must be
 * listed, and written to the user database with the item ids stripped of brackets. The
 * standard-dynamics fragment then reads the area id from shared preferences, lists four news
 * items, lays its rows out, and narrows to two items after a category is picked from the filter
 * popup. Both lists sit inside the pull-to-refresh widget, so items are read through its
 * refreshable ListView.
 */
package com.ixvivel.mobilebzt.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.TestEnv;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.db.dbold.DBHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The old standard-implementation fragments, hosted in a plain support FragmentActivity: the construction plans of an
 * inspection's check items (fetched, listed and kept in the user DB) and the standard dynamics list with its category filter.
 */
@RunWith(RobolectricTestRunner.class)
public class OldStandardImplementationTest {

    @Before
    public void setUp() {
        TestEnv.server();
    }

    @Test
    public void plansOfTheCheckItemsAreListedAndStored() {
        // A freshly logged-in user gives the user database no earlier rows.
        TestEnv.loginNewUser();

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ConstructionPlanFragment fragment = new ConstructionPlanFragment();
        Bundle args = new Bundle();
        args.putString("staRecordId", "record-1");
        // Two bracketed item ids; the stored rows below hold them unbracketed, as 12 and 34.
        args.putString("itemId", "[12],[34]");
        fragment.setArguments(args);
        // commitNow attaches the fragment synchronously, so getView is ready on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        ListView list = ((com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshListView)
                fragment.getView().findViewById(R.id.list_refresh_view)).getRefreshableView();
        // The adapter is set only once the fetch completes, so its presence marks the data as
        // loaded.
        TestEnv.idleUntil(() -> list.getAdapter() != null, 10000);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            shown.add(((com.ixvivel.mobilebzt.bean.ConstructionPlanNet.ConstructionPlan) list.getAdapter().getItem(i)).name);
        }
        assertEquals(3, shown.size());
        assertEquals("深基坑支护施工方案（示例）", shown.get(0));
        assertEquals("脚手架搭设施工方案（示例）", shown.get(2));

        // Four ids are queried but three rows come back in _id order, with two plans under item 12
        // and one under item 34.
        Cursor c = DBHelper.getInstance().open().rawQuery(
                "select item_id from construction_plan where _id in ('cp1', 'cp2', 'cp3', 'cp4') order by _id", null);
        List<String> stored = new ArrayList<>();
        while (c.moveToNext()) {
            stored.add(c.getString(0));
        }
        c.close();
        assertEquals(java.util.Arrays.asList("12", "12", "34"), stored);

        // Standard dynamics of the stored area (1) and nationwide, newest first; then only 市政工程.
        activity.getSharedPreferences(com.ixvivel.mobilebzt.util.Constants.SP_FILE_NAME, 0).edit()
                .putInt(com.ixvivel.mobilebzt.util.Constants.KEY_USER_AREAID, 1).commit();
        // Reads the area id just written, so it must be committed before this fragment is added.
        StandardFragment dynamics = new StandardFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, dynamics).commitNow();
        ListView news = ((com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshListView)
                dynamics.getView().findViewById(R.id.list_refresh_view)).getRefreshableView();
        // Waits for exactly four titles, the area's items together with the nationwide ones.
        TestEnv.idleUntil(() -> titles(news).size() == 4, 10000);
        assertEquals("示例给水排水管道工程施工规范修订", titles(news).get(0));
        assertEquals("示例住宅设计规范局部修订立项", titles(news).get(3));
        // the filter bar leaves the list its room, so the rows are laid out on screen
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // A non-zero height with children proves the rows were actually laid out, not only held by
        // the adapter.
        assertTrue(news.getHeight() > 0 && news.getChildCount() > 0);

        dynamics.getView().findViewById(R.id.qblx_rl).performClick();
        ListView categories = org.robolectric.Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.lv_all_item);
        // Clicks position 2 of the popup's category list; the view argument can be null because
        // the list's item-click handling is invoked directly.
        categories.performItemClick(null, 2, 2);
        TestEnv.idleUntil(() -> titles(news).size() == 2, 10000);
        assertEquals(java.util.Arrays.asList("示例给水排水管道工程施工规范修订", "示例城市道路工程设计标准征求意见稿发布"), titles(news));
    }

    private static List<String> titles(ListView list) {
        List<String> titles = new ArrayList<>();
        // The refreshable ListView wraps its adapter with header support; unwrapping it keeps
        // indices aligned with the data items.
        android.widget.ListAdapter adapter = ((android.widget.HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            titles.add(((com.ixvivel.mobilebzt.net.info.NewsInfos.NewsInfo) adapter.getItem(i)).title);
        }
        return titles;
    }
}
