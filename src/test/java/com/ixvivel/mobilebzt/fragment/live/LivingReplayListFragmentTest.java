/*
 * Walks the old live screens in one flow: the replay list, a host's personal center, following
 * that host, and the host's fans list. A newly logged-in user opens the replay fragment and checks
 * its groups and the newest replay. The test taps the avatar, follows the host, and expects the
 * button text, a toast and the fan count to change. It then opens the fans list and finds the user
 * among the rows. Each new screen is reached by taking the intent the previous one started.
 */
package com.ixvivel.mobilebzt.fragment.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.TestEnv;
import com.ixvivel.mobilebzt.activity.BaseActivity;
import com.ixvivel.mobilebzt.activity.living.ConcernOrFansActivity;
import com.ixvivel.mobilebzt.activity.living.OtherPersonalCenterActivity;
import com.ixvivel.mobilebzt.bean.living.ConcernOrFans;
import com.ixvivel.mobilebzt.bean.living.ReplayLiveInfoJson;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshExpandableListView;
import com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;
import stubserver.StubServer;

/** Old live streaming: the replay list, a host's page, following the host, the host's fans. */
@RunWith(RobolectricTestRunner.class)
public class LivingReplayListFragmentTest {

    /**
     * Returns the stub server's data state. Callers lock on it while reading, because the app
     * reaches the same data from other threads.
     */
    private static State state() {
        return StubServer.start().state();
    }

    @Before
    public void setUp() {
        TestEnv.server();
    }

    @Test
    public void replayListLeadsToHostWhomTheUserFollows() {
        // Following needs a signed-in user, so a fresh account is logged in first.
        TestEnv.loginNewUser();

        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        LivingReplayListFragment fragment = new LivingReplayListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ExpandableListView list = ((PullToRefreshExpandableListView) fragment.getView()
                .findViewById(R.id.living_replay_listview)).getRefreshableView();
        // Waits for three groups and one list header, so the assertions below do not run against a
        // half-loaded list.
        TestEnv.idleUntil(() -> list.getExpandableListAdapter().getGroupCount() == 3 && list.getHeaderViewsCount() == 1, 10000);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        assertEquals("最新重播", ((ReplayLiveInfoJson) adapter.getGroup(0)).getName());
        assertEquals("规范解读", ((ReplayLiveInfoJson) adapter.getGroup(1)).getName());
        // the latest replays, newest first, one a row; a category shows two videos a row
        assertEquals(2, adapter.getChildrenCount(0));
        assertEquals(2, adapter.getChildrenCount(1));

        // Builds the first child row straight from the adapter, with no view to recycle, rather
        // than relying on the list's layout.
        View newest = adapter.getChildView(0, 0, false, null, list);
        assertEquals("模板与支架验收", ((TextView) newest.findViewById(R.id.live_title)).getText().toString());
        // Tapping the avatar starts the host's personal center. followStart takes that started
        // intent and builds the activity from it.
        newest.findViewById(R.id.avatar).performClick();
        OtherPersonalCenterActivity center = TestEnv.<OtherPersonalCenterActivity>followStart(host).get();
        TestEnv.idleUntil(() -> "张工".equals(((TextView) center.findViewById(R.id.tv_name)).getText().toString()), 10000);
        TextView follow = center.findViewById(R.id.tv_follow);
        assertEquals("关注", follow.getText().toString());
        int fans;
        synchronized (state()) {
            // Counts the host's fans before following, so the later checks compare against this
            // count and not against a fixed number the shared data could change.
            fans = state().where("liveConcerns", "concernUid", "1").size();
        }

        follow.performClick();
        // The button text switches to 取消关注 only after the follow request has been answered.
        TestEnv.idleUntil(() -> "取消关注".equals(follow.getText().toString()), 10000);
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        // The fan count label must rise by exactly one.
        assertEquals("粉丝：" + (fans + 1), ((TextView) center.findViewById(R.id.tv_fans_count)).getText().toString());

        center.findViewById(R.id.tv_fans_count).performClick();
        ConcernOrFansActivity fansList = TestEnv.<ConcernOrFansActivity>followStart(center).get();
        ListView rows = ((PullToRefreshListView) fansList.findViewById(R.id.plv_list)).getRefreshableView();
        String me = com.ixvivel.mobilebzt.util.Constants.U_USER_ID;
        // The list must hold every earlier fan plus the new one.
        TestEnv.idleUntil(() -> rows.getAdapter().getCount() == fans + 1, 10000);
        ConcernOrFans mine = null;
        // Scans every row and keeps the one whose uid is the current user's id. It stays null if
        // the new follow did not reach the list.
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            ConcernOrFans row = (ConcernOrFans) rows.getAdapter().getItem(i);
            if (me.equals(row.uid)) {
                mine = row;
            }
        }
        assertNotNull(mine);
        assertEquals("粉丝", ((TextView) fansList.findViewById(R.id.title)).getText().toString());
    }
}
