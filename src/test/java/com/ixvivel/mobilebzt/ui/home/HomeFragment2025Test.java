/*
 * Drives the home screen under Robolectric and follows the screens it leads to: each test opens
 * MainActivity (or another activity directly), waits with TestEnv.idleUntil until the server's
 * data has filled the lists, then clicks and checks what was started or shown. Expected counts are
 * read from the tables in StubServer's state rather than fixed, so the checks follow whatever rows
 * those tables hold. The static helpers count adapter items or find a fragment's view and return
 * 0, -1 or null while nothing is there yet, so the idle-waits can poll them safely. Tests that
 * need a user call TestEnv.login first; one clears the user to check the logged-out path.
 */
package com.ixvivel.mobilebzt.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvivel.mobilebzt.MainActivity;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.TestEnv;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.ui.common.CommonWebActivity;
import com.tencent.mmkv.MMKV;
import com.ixvivel.mobilebzt.ui.dynamic.DynamicActivity;
import com.ixvivel.mobilebzt.ui.dynamic.DynamicIndustryFragment;
import com.ixvivel.mobilebzt.ui.dynamic.StandardDynamicFragment;
import com.ixvivel.mobilebzt.ui.standard.StandardRankFragment;
import com.ixvivel.mobilebzt.ui.standard.StandardSearchContainerActivity;
import com.ixvivel.mobilebzt.utils.LoginUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The home tab, its news "more" link, a hot topic, and the keyword search it leads to. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragment2025Test {

    /**
     * Runs before every test, so TestEnv.server() is called before any activity in a test is
     * built.
     */
    @Before
    public void setUp() {
        TestEnv.server();
    }

    /**
     * Casts to RecyclerView, so passing any other view type throws ClassCastException; a list
     * whose adapter is not set yet counts as 0, which lets waits poll it before loading ends.
     */
    static int count(View list) {
        RecyclerView.Adapter<?> a = ((RecyclerView) list).getAdapter();
        return a == null ? 0 : a.getItemCount();
    }

    /**
     * Builds MainActivity through its full lifecycle and returns only once the hot topics, the
     * dynamics list and the first newest-standard title are all filled, within a limit of 20000.
     */
    static MainActivity openHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The null check on rv_hot comes first so that count never casts a missing view; all three
        // conditions must hold at once before the wait ends.
        TestEnv.idleUntil(() -> main.findViewById(R.id.rv_hot) != null && count(main.findViewById(R.id.rv_hot)) > 0
                && count(main.findViewById(R.id.recyclerView_dynamic)) > 0
                && ((TextView) main.findViewById(R.id.tv_new_standard1)).getText().length() > 0, 20000);
        return main;
    }

    @Test
    public void theHomeTabShowsWhatTheServerComputed() {
        MainActivity main = openHome();
        // newest standard by publish date first
        assertEquals("示例绿色建筑评价标准", ((TextView) main.findViewById(R.id.tv_new_standard1)).getText().toString());
        // The topic count is compared with the whole topics table, so every topic row must appear
        // in the hot list.
        assertEquals(StubServer.start().state().table("topics").size(), count(main.findViewById(R.id.rv_hot)));
        // standard dynamics (news type 2) are shown first
        assertEquals(StubServer.start().state().where("news", "type", "2").size(), count(main.findViewById(R.id.recyclerView_dynamic)));
        // The recommendation list fills separately from the views openHome waits on, so it gets
        // its own wait.
        TestEnv.idleUntil(() -> count(main.findViewById(R.id.rv_recommend)) > 0, 10000);
        assertTrue(count(main.findViewById(R.id.rv_recommend)) > 0);
    }

    @Test
    public void aHotTopicOpensItsStandardList() {
        MainActivity main = openHome();
        RecyclerView hot = main.findViewById(R.id.rv_hot);
        // Measuring and laying out the list creates its view holders; without a layout pass
        // findViewHolderForAdapterPosition(0) returns null and the click would throw.
        hot.measure(0, 0);
        hot.layout(0, 0, 1000, 400);
        hot.findViewHolderForAdapterPosition(0).itemView.performClick();
        // followStart hands back the activity that the click started, here the standard list for
        // the tapped topic.
        StandardSearchContainerActivity list = TestEnv.<StandardSearchContainerActivity>followStart(main).get();
        // topic 1 is "混凝土施工": only standards whose name holds 混凝土
        TestEnv.idleUntil(() -> "1".equals(((TextView) list.findViewById(R.id.total_tv)).getText().toString()), 15000);
        // The adapter's item count must agree with the total shown, both being 1.
        assertEquals(1, count(list.findViewById(R.id.rv_list)));
    }

    @Test
    public void theStandardLibraryListsEveryStandard() {
        MainActivity main = openHome();
        // This link opens the standard library with no filter applied.
        main.findViewById(R.id.tv_standard_look).performClick();
        StandardSearchContainerActivity list = TestEnv.<StandardSearchContainerActivity>followStart(main).get();
        int all = StubServer.start().state().table("standards").size();
        // The shown total must equal the size of the standards table, e.g. a table of 5 rows must
        // show "5".
        TestEnv.idleUntil(() -> String.valueOf(all).equals(((TextView) list.findViewById(R.id.total_tv)).getText().toString()), 15000);
        assertEquals(View.VISIBLE, list.findViewById(R.id.iv_back).getVisibility());
    }

    @Test
    public void newsMoreIsBehindLoginAndOpensTheDynamicsPage() {
        // Clears any user left over from an earlier test so the first click below is made logged
        // out.
        LoginUtils.clearUserData();
        MainActivity main = openHome();
        main.findViewById(R.id.tv_dynamic_more).performClick();
        // A null next-started activity means the logged-out click opened nothing.
        assertEquals(null, Shadows.shadowOf(main).getNextStartedActivity());

        // Logging in after the home screen is open reuses the same views; the second click must
        // now be let through.
        TestEnv.login("13800000001", "Passw0rd!2024");
        main.findViewById(R.id.tv_dynamic_more).performClick();
        // peek leaves the intent in the queue so followStart below can still consume it.
        Intent next = Shadows.shadowOf(main).peekNextStartedActivity();
        assertEquals(DynamicActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("DYNAMIC_PAGE_TYPE", -1));
        DynamicActivity dynamic = TestEnv.<DynamicActivity>followStart(main).get();
        ViewPager2 pager = dynamic.findViewById(R.id.viewPager);
        // The extra value 1 selects page index 1 of the pager.
        assertEquals(1, pager.getCurrentItem());
        // dynamicList returns -1 until the fragment has a view, so waiting for a positive count
        // also waits for the fragment to attach.
        TestEnv.idleUntil(() -> dynamicList(dynamic) > 0, 15000);
        assertEquals(StubServer.start().state().where("news", "type", "2").size(), dynamicList(dynamic));
        // the pages fill the screen's width, so the list is seen
        assertEquals(dynamic.getWindow().getDecorView().getWidth(), pager.getWidth());
    }

    /**
     * Finds the first StandardDynamicFragment with a view and counts its list; -1 tells "no such
     * fragment yet" apart from an empty list, which gives 0.
     */
    static int dynamicList(DynamicActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof StandardDynamicFragment && f.getView() != null) {
                return count(f.getView().findViewById(R.id.rv_list));
            }
        }
        return -1;
    }

    /** A pull-to-refresh of the industry news that cannot reach the server ends, so the user can pull again. */
    @Test
    public void aFailedIndustryNewsRefreshCanBePulledAgain() {
        // Opens the dynamics screen directly with page type 0, the industry news page, without
        // going through the home screen.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DynamicActivity.class).putExtra("DYNAMIC_PAGE_TYPE", 0);
        DynamicActivity dynamic = Robolectric.buildActivity(DynamicActivity.class, open).setup().get();
        TestEnv.idleUntil(() -> industryPage(dynamic) != null && count(industryPage(dynamic).findViewById(R.id.rv_list)) > 0, 15000);
        View page = industryPage(dynamic);
        SmartRefreshLayout refresh = page.findViewById(R.id.refreshView);
        // The current network info is saved so it can be restored after the offline refresh.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // Setting the active network to null makes the app see no connection for the first
        // refresh.
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        // autoRefresh must report that it started a refresh.
        assertTrue(refresh.autoRefresh());
        TestEnv.idleUntil(() -> page.findViewById(R.id.loading_view).getVisibility() == View.VISIBLE, 15000);
        // Lets pending work after the failed load run out before the network comes back.
        TestEnv.settle(200);

        Shadows.shadowOf(cm).setActiveNetworkInfo(online);
        // A second accepted refresh, after the failed one, is what shows the failure did not leave
        // the layout stuck.
        assertTrue(refresh.autoRefresh());
        TestEnv.idleUntil(() -> count(page.findViewById(R.id.rv_list)) > 0, 15000);
    }

    /**
     * Requires isResumed so the page shown is picked rather than a pager fragment kept alive
     * off-screen; returns null until such a fragment has a view.
     */
    static View industryPage(DynamicActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DynamicIndustryFragment && f.isResumed() && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    @Test
    public void aBannerOpensItsPageWithTheUsersToken() {
        // Logs in before the home screen opens so the banner's links are built with the stored
        // token.
        TestEnv.login("13800000001", "Passw0rd!2024");
        MainActivity main = openHome();
        View banner = main.findViewById(R.id.banner);
        TestEnv.idleUntil(() -> firstPage(banner) != null, 10000);
        firstPage(banner).performClick();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").startsWith("http://www.standard-service.example/news/"));
        // The URL must end with the token read from MMKV and type 1, e.g. a stored token "abc"
        // gives an ending of "?token=abc&type=1".
        assertTrue(next.getStringExtra("url").endsWith("?token=" + MMKV.defaultMMKV().getString(Constants.TOKEN, "") + "&type=1"));
    }

    static View firstPage(View banner) {
        // Walks to the banner's first child and that child's first child, which must be a
        // RecyclerView; returns null while it holds no pages.
        RecyclerView pages = (RecyclerView) ((ViewGroup) ((ViewGroup) banner).getChildAt(0)).getChildAt(0);
        return pages.getChildCount() == 0 ? null : pages.getChildAt(0);
    }

    @Test
    public void theOlderHomePageShowsTheStandardRanking() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Hosts HomeFragment in a plain activity; commitNow attaches it at once, before the wait
        // starts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
        // rankGroups is -1 until a StandardRankFragment has a view, so the wait ends only when its
        // list holds exactly 2 groups.
        TestEnv.idleUntil(() -> rankGroups(host) == 2, 15000);
    }

    static int rankGroups(AppCompatActivity host) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof StandardRankFragment && f.getView() != null) {
                return count(f.getView().findViewById(R.id.recyclerView));
            }
        }
        return -1;
    }

    @Test
    public void aKeywordSearchShowsTheMatchingStandards() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Searching with an empty field must show a toast instead of starting the result screen.
        search.findViewById(R.id.tv_search).performClick();
        assertEquals("您没有输入关键词", ShadowToast.getTextOfLatestToast());

        ((EditText) search.findViewById(R.id.et_search)).setText("混凝土");
        search.findViewById(R.id.tv_search).performClick();
        SearchResultActivity result = TestEnv.<SearchResultActivity>followStart(search).get();
        // Total 1 and one list row show that only one standard matches the keyword.
        TestEnv.idleUntil(() -> "1".equals(((TextView) result.findViewById(R.id.total_tv)).getText().toString()), 15000);
        assertEquals(1, count(result.findViewById(R.id.rv_standard)));
    }
}
