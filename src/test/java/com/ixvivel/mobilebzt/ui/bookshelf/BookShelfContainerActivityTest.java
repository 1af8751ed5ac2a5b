/*
 * Checks the bookshelf's two pages, downloads and reading history, against the stub server and the
 * local Room database. Helpers count a user's rows on the server, count the rows the page's list
 * shows, and run select-all-and-delete in manage mode. Online tests create downloads or reads
 * through view models or straight in the server's tables, then compare lists with server rows.
 * They cover a search word holding through deletes and paging. Offline tests cut the network and
 * list standards from the local database, including one left by a version 6 database that Room
 * must migrate.
 */
package com.ixvivel.mobilebzt.ui.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.TestEnv;
import com.ixvivel.mobilebzt.db.AppDataBase;
import com.ixvivel.mobilebzt.db.dao.StandardDao;
import com.ixvivel.mobilebzt.db.entity.StandardEntity;
import com.ixvivel.mobilebzt.viewmodel.DownloadChaptersViewModel;
import com.ixvivel.mobilebzt.viewmodel.StandardDetailViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import stubserver.State;
import stubserver.StubServer;

/** The bookshelf's downloads and reading history, and deleting them in manage mode. */
@RunWith(RobolectricTestRunner.class)
public class BookShelfContainerActivityTest {

    @Before
    public void setUp() {
        TestEnv.server();
    }

    static int rows(String table, String userId) {
        // Counts the server rows in a table that belong to one user id.
        return StubServer.start().state().where(table, "userId", userId).size();
    }

    static int shown(BookShelfContainerActivity activity, Class<? extends Fragment> page) {
        // Returns the item count of the first fragment of the given class that has a view, or 0
        // while its list has no adapter. It returns -1 when no such fragment exists, so a wait for
        // a count of 0 cannot pass before the page exists.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f) && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(R.id.recyclerView);
                return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            }
        }
        return -1;
    }

    static void deleteAllOnCurrentPage(BookShelfContainerActivity activity) {
        activity.findViewById(R.id.tv_manage).performClick();
        activity.findViewById(R.id.tv_select_all).performClick();
        // Lets the select-all click take effect before delete is pressed.
        TestEnv.settle(200);
        activity.findViewById(R.id.tv_delete).performClick();
    }

    @Test
    public void theReadingHistoryListsWhatWasReadAndDeletesIt() {
        // This account's server rows carry user id "2", as the queries below show.
        TestEnv.login("13800000002", "123456");
        StandardDetailViewModel reader = new StandardDetailViewModel();
        // Records a read of s4 and waits until the server row exists. The history list is then
        // compared with every read row of the user, not only s4.
        reader.standardRead("s4");
        TestEnv.idleUntil(() -> StubServer.start().state().where("readRecords", "userId", "2").stream()
                .anyMatch(row -> "s4".equals(row.get("standardId").getAsString())), 15000);
        int read = rows("readRecords", "2");

        BookShelfContainerActivity activity = Robolectric.buildActivity(BookShelfContainerActivity.class).setup().get();
        ((ViewPager2) activity.findViewById(R.id.vp_container)).setCurrentItem(1, false);
        TestEnv.idleUntil(() -> shown(activity, BookshelfHistoryFragment.class) == read, 15000);

        deleteAllOnCurrentPage(activity);
        TestEnv.idleUntil(() -> rows("readRecords", "2") == 0, 15000);
        // Waits for the server rows to be gone first, then for the list to empty.
        TestEnv.idleUntil(() -> shown(activity, BookshelfHistoryFragment.class) == 0, 15000);
    }

    @Test
    public void downloadedStandardsAreListedAndDeletedInManageMode() {
        TestEnv.login("13800000001", "Passw0rd!2024");
        DownloadChaptersViewModel download = new DownloadChaptersViewModel();
        download.downloadChapterById("s2");
        TestEnv.idleUntil(() -> StubServer.start().state().where("downloads", "userId", "1").stream()
                .anyMatch(row -> "s2".equals(row.get("standardId").getAsString())), 15000);

        BookShelfContainerActivity activity = Robolectric.buildActivity(BookShelfContainerActivity.class).setup().get();
        // The list must match the server's download count for user "1", whatever other rows are
        // there.
        TestEnv.idleUntil(() -> shown(activity, BookShelfDownloadFragment.class) == rows("downloads", "1"), 15000);
        assertTrue(rows("downloads", "1") > 0);

        deleteAllOnCurrentPage(activity);
        TestEnv.idleUntil(() -> rows("downloads", "1") == 0, 15000);
        assertEquals(0, rows("downloads", "1"));
    }

    @Test
    public void deletingFoundDownloadsKeepsTheListToTheSearchedWord() {
        String userId = TestEnv.loginNewUser().get("id").getAsString();
        State state = StubServer.start().state();
        synchronized (state) {
            // Adds two downloads with the same time, one for s1 and one for s2.
            for (String standardId : new String[] {"s1", "s2"}) {
                JsonObject download = new JsonObject();
                download.addProperty("userId", userId);
                download.addProperty("standardId", standardId);
                download.addProperty("time", 1000L);
                state.table("downloads").add(download);
            }
        }
        BookShelfContainerActivity activity = Robolectric.buildActivity(BookShelfContainerActivity.class).setup().get();
        TestEnv.idleUntil(() -> shown(activity, BookShelfDownloadFragment.class) == 2, 15000);
        ((EditText) activity.findViewById(R.id.et_search)).setText("防火");
        activity.findViewById(R.id.tv_search).performClick();
        // Exactly one of the two standards matches 防火, so one row remains.
        TestEnv.idleUntil(() -> shown(activity, BookShelfDownloadFragment.class) == 1, 15000);

        deleteAllOnCurrentPage(activity);
        // Only the row shown is deleted, so one server download remains.
        TestEnv.idleUntil(() -> rows("downloads", userId) == 1, 15000);
        // Gives the list time to reload after the delete before it is counted.
        TestEnv.settle(1000);
        // the box still holds 防火, so the other download stays out of the list
        assertEquals(0, shown(activity, BookShelfDownloadFragment.class));
    }

    @Test
    public void aSearchKeepsItsWordWhenMoreDownloadsLoad() {
        String userId = TestEnv.loginNewUser().get("id").getAsString();
        State state = StubServer.start().state();
        // Keeps the added standards so the finally block can take them out of the shared table
        // again.
        List<JsonObject> added = new ArrayList<>();
        synchronized (state) {
            // 13 downloads named 隧道… and 3 others: more than one page of 12 either way
            for (int i = 0; i < 16; i++) {
                JsonObject s = new JsonObject();
                s.addProperty("id", "tunnel" + i);
                // i from 0 to 12 gives 13 隧道 names, and 13 to 15 give three others. The times 1000
                // + i differ for every row.
                s.addProperty("name", (i < 13 ? "隧道衬砌施工规程" : "路面养护规程") + i);
                s.addProperty("serialnumber", "T/TS " + i);
                s.addProperty("level", 5);
                s.addProperty("price", 0);
                added.add(s);
                JsonObject download = new JsonObject();
                download.addProperty("userId", userId);
                download.addProperty("standardId", "tunnel" + i);
                download.addProperty("time", 1000L + i);
                state.table("downloads").add(download);
            }
            state.table("standards").addAll(added);
        }
        try {
            BookShelfContainerActivity activity = Robolectric.buildActivity(BookShelfContainerActivity.class).setup().get();
            // The first page holds 12 of the 16 downloads.
            TestEnv.idleUntil(() -> shown(activity, BookShelfDownloadFragment.class) == 12, 15000);
            ((EditText) activity.findViewById(R.id.et_search)).setText("隧道");
            activity.findViewById(R.id.tv_search).performClick();
            TestEnv.settle(1000);
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof BookShelfDownloadFragment) {
                    ((SmartRefreshLayout) f.getView().findViewById(R.id.refreshView)).autoLoadMore();
                }
            }
            TestEnv.settle(1000);
            // 13 is the 12 found on the first page plus one more. If loading more dropped the
            // word, the other names could come in as well.
            assertEquals(13, shown(activity, BookShelfDownloadFragment.class));
        } finally {
            synchronized (state) {
                state.table("standards").removeAll(added);
            }
        }
    }

    @Test
    public void offlineTheNextPageOfLocalDownloadsFollowsTheFirst() throws InterruptedException {
        // Room refuses the main thread: 13 downloaded standards go in from another one
        int[] local = {0};
        Thread insert = new Thread(() -> {
            StandardDao dao = AppDataBase.getInstance().getStandardDao();
            for (int i = 0; i < 13; i++) {
                StandardEntity standard = new StandardEntity();
                standard.setStandardId("local" + i);
                standard.setName("本地标准" + i);
                standard.setIsDownload(1);
                dao.insertStandard(standard);
            }
            // Counts every standard in the table, not only these 13, because earlier data may
            // already be there.
            local[0] = dao.queryStandard().size();
        });
        insert.start();
        // join makes sure the rows exist before the activity queries them.
        insert.join();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network makes the pages read from the local database.
        shadowOf(cm).setActiveNetworkInfo(null);

        BookShelfContainerActivity activity = Robolectric.buildActivity(BookShelfContainerActivity.class).setup().get();
        TestEnv.idleUntil(() -> shown(activity, BookShelfDownloadFragment.class) == 12, 15000);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BookShelfDownloadFragment) {
                ((SmartRefreshLayout) f.getView().findViewById(R.id.refreshView)).autoLoadMore();
            }
        }
        TestEnv.settle(1000);
        // Two pages of 12 show at most 24 rows. With exactly these 13 rows, min(13, 24) expects
        // 13.
        assertEquals(Math.min(local[0], 24), shown(activity, BookShelfDownloadFragment.class));
    }

    @Test
    public void offlineADownloadFromBeforeTheUpgradeFromVersion6IsListed() throws ReflectiveOperationException {
        // the database as version 6 left it: no ai_standard table and no serialnumberType column yet
        SQLiteDatabase old = RuntimeEnvironment.getApplication().openOrCreateDatabase(AppDataBase.DATABASE_NAME, Context.MODE_PRIVATE, null);
        old.execSQL("CREATE TABLE `t_standard` (`_id` TEXT NOT NULL, `serialnumber` TEXT, `isDownload` INTEGER NOT NULL, `downloadTime` INTEGER NOT NULL, `name` TEXT, `ordered` INTEGER NOT NULL, `release_date` TEXT, `project_type` INTEGER NOT NULL, `buyStatus` INTEGER NOT NULL, `standard_level` TEXT, `levelname` TEXT, `leveldetail` TEXT, `service_object` TEXT, `professional_type` TEXT, `business_category` TEXT, `encryptState` INTEGER NOT NULL, `standard_type` TEXT, `area_id` TEXT, `score` INTEGER NOT NULL, `category` INTEGER NOT NULL, `datamode` INTEGER NOT NULL, `isdelete` INTEGER NOT NULL, `readCount` INTEGER NOT NULL, `downloadCount` INTEGER NOT NULL, `collectCount` INTEGER NOT NULL, `modified` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        old.execSQL("CREATE TABLE `t_chapter` (`_id` TEXT NOT NULL, `standard_id` TEXT, `serialnumber` TEXT, `name` TEXT, `content` BLOB, `caption` BLOB, `brief` BLOB, `chapterType` INTEGER NOT NULL, `isforced` INTEGER NOT NULL, `ordered` INTEGER NOT NULL, `encryptState` INTEGER NOT NULL, `areaid` TEXT, `isdelete` INTEGER NOT NULL, `modified` TEXT, PRIMARY KEY(`_id`))");
        old.execSQL("CREATE TABLE `searchKeyWords` (`keyWord` TEXT NOT NULL, `searchType` INTEGER NOT NULL, PRIMARY KEY(`keyWord`))");
        old.execSQL("INSERT INTO t_standard VALUES ('old1', 'GB 1', 1, 0, '升级前下载的标准', 0, NULL, 0, 0, NULL, NULL, NULL, NULL, NULL, NULL, 0, NULL, NULL, 0, 0, 0, 0, 0, 0, 0, 0)");
        // Version 6 makes Room migrate from 6 when it next opens this file.
        old.setVersion(6);
        old.close();
        // the app opens it afresh, as after the update
        Field instance = AppDataBase.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        // Clearing the static instance makes the next getInstance open the file again, which runs
        // the migration.
        instance.set(null, null);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);

        BookShelfContainerActivity activity = Robolectric.buildActivity(BookShelfContainerActivity.class).setup().get();
        // The single row written before the upgrade must be listed after the migration.
        TestEnv.idleUntil(() -> shown(activity, BookShelfDownloadFragment.class) == 1, 15000);
    }
}
