/*
 * Checks that a failed "load more" can be retried on the often-read standards list. The test seeds
 * 21 copies of standard s1 into the stub server's state, each with a read record for a newly
 * logged-in user, and waits for a first page of 20 rows. It then cuts the network, asks for the
 * next page and waits for that request to end. Last, it restores the network, asks again and
 * expects the 21st row. The seeded rows are removed in a finally block under the same lock on the
 * state that guarded adding them.
 */
package com.ixvivel.mobilebzt.ui.standard.often;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.TestEnv;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.State;
import stubserver.StubServer;

/** The often-read standards list: its pages of the standards the user has read. */
@RunWith(RobolectricTestRunner.class)
public class StandardOftenWatchActivityTest {

    @Before
    public void setUp() {
        TestEnv.server();
    }

    /** A next page that cannot be fetched offline ends its loading, and once online the same page is fetched. */
    @Test
    public void aFailedLoadMoreCanBeRetriedForTheSamePage() {
        // The read records must carry this id so the server counts them as reads by the logged-in
        // user.
        String userId = State.text(TestEnv.loginNewUser(), "id");
        List<JsonObject> standards = new ArrayList<>();
        List<JsonObject> reads = new ArrayList<>();
        State state = StubServer.start().state();
        // Rows are added while holding the state's monitor, the same lock the finally block takes
        // to remove them.
        synchronized (state) {
            // 21 rows is one more than the first page's 20, so exactly one row needs a second
            // page: 20 on page one, 1 on page two.
            for (int i = 0; i < 21; i++) {
                // deepCopy keeps the id change below from altering s1's own row in the table.
                JsonObject copy = state.find("standards", "id", "s1").deepCopy();
                copy.addProperty("id", "often-" + i);
                standards.add(copy);
                JsonObject read = new JsonObject();
                read.addProperty("userId", userId);
                read.addProperty("standardId", "often-" + i);
                read.addProperty("time", i);
                reads.add(read);
            }
            state.table("standards").addAll(standards);
            state.table("readRecords").addAll(reads);
        }
        try {
            StandardOftenWatchActivity activity = Robolectric.buildActivity(StandardOftenWatchActivity.class).setup().get();
            RecyclerView rows = activity.findViewById(R.id.rv_list);
            SmartRefreshLayout refresh = activity.findViewById(R.id.refreshView);
            // Waits, up to 15000, for the first page to fill the adapter before paging is tried.
            TestEnv.idleUntil(() -> rows.getAdapter().getItemCount() == 20, 15000);

            ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
            // Kept so the same network info can be restored after the offline attempt.
            NetworkInfo online = cm.getActiveNetworkInfo();
            // With no active network info, the app sees the device as offline.
            Shadows.shadowOf(cm).setActiveNetworkInfo(null);
            // The dialog shown before the request, so the wait below can tell the new loading
            // dialog from an older one.
            Dialog firstLoading = ShadowDialog.getLatestDialog();
            assertTrue(refresh.autoLoadMore());
            // the failed request has answered once its loading dialog has come and gone
            TestEnv.idleUntil(() -> ShadowDialog.getLatestDialog() != firstLoading && !ShadowDialog.getLatestDialog().isShowing(), 15000);

            // Back online; the second load-more must fetch the page that failed.
            Shadows.shadowOf(cm).setActiveNetworkInfo(online);
            assertTrue(refresh.autoLoadMore());
            // A count of exactly 21 means the single row on the second page was added once.
            TestEnv.idleUntil(() -> rows.getAdapter().getItemCount() == 21, 15000);
        } finally {
            // Removes the seeded rows by the same object references, so later tests see the state
            // as it was.
            synchronized (state) {
                state.table("standards").removeAll(standards);
                state.table("readRecords").removeAll(reads);
            }
        }
    }
}
