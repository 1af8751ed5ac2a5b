/*
 * Drives the old live streaming screens under Robolectric against the stub server. The host test
 * seeds a trailer owned by the logged-in user, starts a live from it and checks the record the
 * server opens. It then checks the dialog shown because no camera is there. The follow-list test
 * seeds a follow row between two logged-in users and checks that a destroyed list no longer
 * reloads. The player test taps play on the local video screen. The server's State is read and
 * written while synchronized on it.
 */
package com.ixvivel.mobilebzt.activity.living;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.TestEnv;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshListView;
import com.ixvivel.mobilebzt.utils.LoginUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.State;
import stubserver.StubServer;

/** Old live streaming: the host starts a live from a trailer; the server opens it, the camera is not there. */
@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest {

    private static State state() {
        return StubServer.start().state();
    }

    @Before
    public void setUp() {
        TestEnv.server();
    }

    @Test
    public void hostStartsLiveFromTrailerAndCameraErrorQuits() {
        TestEnv.loginNewUser();
        // The user id the app holds after the login above, used both as the trailer's owner and as
        // the expected host.
        String me = com.ixvivel.mobilebzt.util.Constants.U_USER_ID;
        String trailerId;
        synchronized (state()) {
            JsonObject t = new JsonObject();
            // newId keeps the trailer id apart from other tests' rows.
            trailerId = "t" + state().newId();
            t.addProperty("id", trailerId);
            t.addProperty("userId", me);
            t.addProperty("title", "幕墙工程验收直播");
            t.addProperty("speaker", "王工");
            t.addProperty("liveDate", "2099-7-1 20:00");
            state().table("liveTrailers").add(t);
        }

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrailDetailActivity.class);
        intent.putExtra("trailerId", trailerId);
        TrailDetailActivity detail = Robolectric.buildActivity(TrailDetailActivity.class, intent).setup().get();
        TextView start = detail.findViewById(R.id.tv_reservation);
        // The button reads "开始直播" only once the trailer has loaded for this user.
        TestEnv.idleUntil(() -> "开始直播".equals(start.getText().toString()), 10000);
        start.performClick();
        // The controller is kept so the live screen can be destroyed at the end.
        ActivityController<LiveActivity> liveController = TestEnv.followStart(detail);
        LiveActivity live = liveController.get();
        assertNotNull(live.findViewById(R.id.rv_user_avatar));
        assertNotNull(live.findViewById(R.id.video_view));

        // the chat room is made, the start request opens the live on the server, then the pusher finds no camera
        TestEnv.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 10000);
        JsonObject record;
        synchronized (state()) {
            // The live record is looked up by the trailer id the test chose.
            record = state().find("liveRecords", "trailerId", trailerId);
        }
        assertNotNull(record);
        assertEquals(me, State.text(record, "hostUid"));
        // The server has opened the live with this user as host and status 1.
        assertEquals(1, State.num(record, "status"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("无法打开摄像头，需要摄像头权限", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the button posted, so the screen is finishing before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(live.isFinishing());
        // the finished screen is destroyed, as the system does, so its heartbeat does not run on into later tests
        liveController.pause().stop().destroy();
    }

    private static ActivityController<ConcernOrFansActivity> openConcernOrFans(String hostUid, int flag) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConcernOrFansActivity.class)
                .putExtra("hostUid", hostUid).putExtra("flag", flag);
        // Opens a follow list for hostUid with the given flag and waits 500 ms for its first load.
        ActivityController<ConcernOrFansActivity> controller = Robolectric.buildActivity(ConcernOrFansActivity.class, intent).setup();
        TestEnv.settle(500);
        return controller;
    }

    /** A closed follow list does not reload when the user follows someone from another list. */
    @Test
    public void aClosedFollowListNoLongerReloads() {
        // The first user becomes the fan; clearing the user data logs it out before the second
        // login.
        String fan = State.text(TestEnv.loginNewUser(), "id");
        LoginUtils.clearUserData();
        TestEnv.loginNewUser();
        String me = com.ixvivel.mobilebzt.util.Constants.U_USER_ID;
        synchronized (state()) {
            JsonObject row = new JsonObject();
            row.addProperty("userId", fan);
            // This row has the fan following the second user, so that user's fans list has one
            // entry.
            row.addProperty("concernUid", me);
            state().table("liveConcerns").add(row);
        }
        ActivityController<ConcernOrFansActivity> closed = openConcernOrFans(me, 1);
        ListView closedList = ((PullToRefreshListView) closed.get().findViewById(R.id.plv_list)).getRefreshableView();
        // The row count is kept before the list is destroyed.
        int shown = closedList.getAdapter().getCount();
        closed.pause().stop().destroy();

        // the user follows a fan back from the fans list
        ListView fans = ((PullToRefreshListView) openConcernOrFans(me, 2).get().findViewById(R.id.plv_list)).getRefreshableView();
        TestEnv.idleUntil(() -> fans.getAdapter().getCount() == 1, 10000);
        fans.getAdapter().getView(0, null, fans).findViewById(R.id.tv_concern_state).performClick();
        // the open fans list reloads and shows the fan as followed
        TestEnv.idleUntil(() -> "取消关注".equals(((TextView) fans.getAdapter().getView(0, null, fans)
                .findViewById(R.id.tv_concern_state)).getText().toString()), 10000);
        TestEnv.settle(500);
        // The destroyed list still has the rows it showed before, so it did not reload.
        assertEquals(shown, closedList.getAdapter().getCount());
    }

    @Test
    public void localVideoPlayButtonStartsThePlayer() {
        LocalLiveActivity video = Robolectric.buildActivity(LocalLiveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LocalLiveActivity.class)).setup().get();
        // Runs the work posted during setup; no dialog may appear before play is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());

        // the play button reaches the player, which finds no video device here and reports it
        video.findViewById(R.id.play_btn).performClick();
        // Runs the player's start, which puts up the dialog checked below.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals("网络异常，请检查网络", shadowOf(dialog).getTitle().toString());
    }
}
