/*
 * Checks the old vote list for area 1. The test logs in a new phone number by SMS code and adds a
 * vote that has already ended. It then stores area 1 as the user's area and hosts the vote
 * fragment. Only the one open vote may be listed, with its name and its end date. Tapping that
 * vote must open the web activity on the vote's page.
 */
package com.ixvivel.mobilebzt.fragment.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.TestEnv;
import com.ixvivel.mobilebzt.bean.VoteListJson;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshListView;
import com.ixvivel.mobilebzt.ui.common.CommonWebActivity;
import com.ixvivel.mobilebzt.utils.LoginUtils;
import com.ixvivel.mobilebzt.viewmodel.LoginViewModel;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.State;
import stubserver.StubServer;

/** The old vote list (area 1 only) shows the votes still open; a vote opens its page in the web view. */
@RunWith(RobolectricTestRunner.class)
public class VoteFragmentTest {

    @Before
    public void setUp() {
        TestEnv.server();
    }

    @Test
    public void openVotesAreListedAndAVoteOpensItsPage() {
        // Builds an 11-digit number from "135" and the last eight digits of nanoTime, zero-padded.
        // For example, nanoTime ending in 12345 gives 13500012345, so each run is unlikely to
        // reuse an earlier number.
        String phone = "135" + String.format("%08d", (int) (System.nanoTime() % 100000000));
        // Stores an empty token so the app starts signed out before the code login.
        MMKV.defaultMMKV().encode(Constants.TOKEN, "");
        State state = StubServer.start().state();
        String code;
        synchronized (state) {
            // The SMS code is issued and the ended vote is added under one lock on the shared
            // state.
            code = state.issueSmsCode(phone);
            // a vote that has ended: the server leaves it out
            JsonObject ended = new JsonObject();
            ended.addProperty("id", "vote-ended-" + phone);
            ended.addProperty("name", "已结束的投票");
            ended.addProperty("url", "http://www.buildcode.example/vote/ended");
            ended.addProperty("areaId", 1);
            // The end date lies in the past, which is why the list below may show only one vote.
            ended.addProperty("endTime", "2000-01-01");
            state.table("liveVotes").add(ended);
        }
        new LoginViewModel().loginByCode(phone, code);
        // Waits until the login has finished before the fragment asks for votes.
        TestEnv.idleUntil(LoginUtils::isLogin, 10000);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // the area the location service stored: only area 1 has votes
        activity.getSharedPreferences(com.ixvivel.mobilebzt.util.Constants.SP_FILE_NAME, 0).edit()
                .putInt(com.ixvivel.mobilebzt.util.Constants.KEY_USER_AREAID, 1).commit();
        VoteFragment fragment = new VoteFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        ListView list = ((PullToRefreshListView) fragment.getView().findViewById(R.id.plv_list)).getRefreshableView();
        TestEnv.idleUntil(() -> list.getAdapter().getCount() > 0, 10000);
        // Exactly one row: the ended vote, which is also in area 1, must not appear.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.no_data_view).getVisibility());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("年度优秀规范解读评选", ((TextView) row.findViewById(R.id.tv_vote_name)).getText().toString());
        // The end date appears with the 截止： prefix.
        assertEquals("截止：2099-12-31", ((TextView) row.findViewById(R.id.tv_vote_end)).getText().toString());
        assertEquals("vote1", ((VoteListJson.VoteList) list.getAdapter().getItem(0)).getId());

        // Clicking row 0 starts the web activity. The vote id goes along as the mVoteId extra, and
        // the URL built from it is loaded.
        list.performItemClick(row, 0, 0);
        CommonWebActivity web = TestEnv.<CommonWebActivity>followStart(activity).get();
        assertEquals("vote1", web.getIntent().getStringExtra("mVoteId"));
        WebView page = web.findViewById(R.id.web_view);
        assertEquals("http://www.buildcode.example/vote/vote1", shadowOf(page).getLastLoadedUrl());
    }
}
