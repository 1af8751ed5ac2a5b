/*
 * Checks that the old standard category fragment keeps to the picked check item when it loads a
 * second page. The test writes 41 standards into the old SQLite database, all under one inspection
 * record. It hosts the fragment with arguments naming that record and the picked item, and waits
 * for a first page of 20 rows. It then fires the pull-up listener and checks that the list grows
 * to exactly item-a's 21 rows, with no rows from the other item.
 */
package com.ixvivel.mobilebzt.fragment;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.TestEnv;
import com.ixvivel.mobilebzt.db.dbold.DBHelper;
import com.ixvivel.mobilebzt.db.dbold.StandardEquip;
import com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshBase;
import com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The old inspection record's standards of one category, hosted in a plain support FragmentActivity. */
@RunWith(RobolectricTestRunner.class)
public class StandardCategoryFragmentTest {

    @Before
    public void setUp() {
        TestEnv.server();
    }

    /** With one check item picked, the next page holds that item's standards, as the first did. */
    @Test
    public void loadingMoreKeepsToThePickedCheckItem() {
        SQLiteDatabase db = DBHelper.getInstance().open();
        // 21 standards under item-a, 20 under item-b
        for (int i = 0; i < 41; i++) {
            // Ids run from equip-0 to equip-40, and the level cycles through 0, 1 and 2 by i % 3.
            db.execSQL("insert into standard_equip (_id, standard_name, standard_level) values (?, ?, ?)",
                    new Object[]{"equip-" + i, "标准" + i, String.valueOf(i % 3)});
            // i < 21 puts equip-0 to equip-20 under item-a, 21 rows in all, and the other 20 under
            // item-b.
            db.execSQL("insert into record_equip (standard_inspection_record_id, standard_equip_id, t_item_id) values (?, ?, ?)",
                    new Object[]{"record-1", "equip-" + i, i < 21 ? "item-a" : "item-b"});
        }

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StandardCategoryFragment fragment = new StandardCategoryFragment();
        Bundle args = new Bundle();
        args.putString("staRecordId", "record-1");
        // ids lists every item, and tempId picks one of them. mBuffItemIds holds the same ids,
        // each quoted, joined by commas.
        args.putString("ids", "item-a,item-b");
        args.putString("tempId", "item-a");
        args.putString("mBuffItemIds", "'item-a','item-b'");
        fragment.setArguments(args);
        // commitNow runs the transaction at once, so getView() already returns the inflated view
        // on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ListView list = ((PullToRefreshListView) fragment.getView().findViewById(R.id.list_refresh_view)).getRefreshableView();
        // A first page of 20 leaves exactly one item-a row for the next page.
        TestEnv.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 20, 10000);

        // Calls the fragment's pull-up listener directly instead of driving a gesture.
        fragment.moreStandardListener.onRefresh(PullToRefreshBase.MODE_PULL_UP_TO_REFRESH);
        TestEnv.idleUntil(() -> list.getAdapter().getCount() > 20, 10000);
        ListAdapter rows = list.getAdapter();
        // 21 is 20 plus the one row left over. A page that ignored the picked item would also
        // bring in item-b rows and raise the count.
        assertEquals(21, rows.getCount());
        for (int i = 0; i < rows.getCount(); i++) {
            assertEquals("item-a", ((StandardEquip) rows.getItem(i)).getItemId());
        }
    }
}
