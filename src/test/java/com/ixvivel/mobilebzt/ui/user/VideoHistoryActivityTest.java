/*
 * Tests the video watch-history screen for a freshly logged-in user. setUp records two lessons
 * through VideoPlayerViewModel and waits for each to land in the stub server's videoHistory table.
 * The tests open VideoHistoryActivity, find rows by course name with row(), and check ordering and
 * navigation. They also check deletion through the record dialog, a failed delete after the server
 * row vanished, and the dialog coming back after recreation.
 */
package com.ixvivel.mobilebzt.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.TestEnv;
import com.ixvivel.mobilebzt.ui.home.classroom.VideoDetailActivity;
import com.ixvivel.mobilebzt.viewmodel.VideoPlayerViewModel;
import com.ixvivel.mobilebzt.widget.dialog.PersonLiveDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.State;
import stubserver.StubServer;

/** Video watch history: the courses the user watched, opening one, deleting one. */
@RunWith(RobolectricTestRunner.class)
public class VideoHistoryActivityTest {

    /**
     * The user created in setUp; its id selects this test's rows in the videoHistory table.
     */
    private JsonObject user;

    /**
     * Reaches the stub server's state through StubServer.start(), as a static call usable outside
     * an instance.
     */
    static State state() {
        return StubServer.start().state();
    }

    private List<JsonObject> history() {
        // Locks the state object, the same monitor the delete-failure test holds while it removes
        // rows directly.
        synchronized (state()) {
            return state().where("videoHistory", "userId", State.text(user, "id"));
        }
    }

    /** The history row showing the course name. */
    static View row(VideoHistoryActivity activity, String name) {
        // Scans only the attached children, so a row scrolled out of view is not found; returns
        // null when no attached row shows the name.
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TestEnv.visibleTexts(list.getChildAt(i)).contains(name)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Before
    public void setUp() {
        TestEnv.server();
        user = TestEnv.loginNewUser();
        // What the player screen reports while the user watches: a lesson of each of two courses.
        VideoPlayerViewModel player = new VideoPlayerViewModel();
        // Lesson "v2-1" belongs to course v2, which the list shows as 建筑防火规范精讲.
        player.record("v2-1", 3, 65_000);
        // Each record is awaited before the next, so v1 is stored after v2 and is the last
        // watched.
        TestEnv.idleUntil(() -> history().size() == 1, 10000);
        player.record("v1-2", 3, 30_000);
        TestEnv.idleUntil(() -> history().size() == 2, 10000);
    }

    @Test
    public void historyListsWatchedCoursesAndOpensOne() {
        VideoHistoryActivity activity = Robolectric.buildActivity(VideoHistoryActivity.class).setup().get();
        // Waiting for the v2 row, which comes second in the list, means both rows have loaded.
        TestEnv.idleUntil(() -> row(activity, "建筑防火规范精讲") != null, 10000);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The course watched last comes first.
        assertTrue(TestEnv.visibleTexts(list.getChildAt(0)).contains("混凝土结构验收要点"));
        assertEquals(2, list.getAdapter().getItemCount());

        row(activity, "混凝土结构验收要点").performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen gets the course id "v1", not the lesson id "v1-2".
        assertEquals("v1", next.getStringExtra("videoId"));
    }

    @Test
    public void deletingARecordRemovesItOnTheServerAndFromTheList() {
        VideoHistoryActivity activity = Robolectric.buildActivity(VideoHistoryActivity.class).setup().get();
        TestEnv.idleUntil(() -> row(activity, "建筑防火规范精讲") != null, 10000);

        // The row's operate icon opens the record dialog; settle lets it show before its buttons
        // are clicked.
        row(activity, "建筑防火规范精讲").findViewById(R.id.operate_iv).performClick();
        TestEnv.settle(100);
        TestEnv.clickInLatestDialog(R.id.delete_live_btn);
        // tv_buy confirms the deletion in the follow-up dialog.
        TestEnv.clickInLatestDialog(R.id.tv_buy);
        TestEnv.idleUntil(() -> history().size() == 1, 10000);
        assertEquals("v1", State.text(history().get(0), "courseId"));
        // The list drops the deleted row only after the server has answered.
        TestEnv.idleUntil(() -> row(activity, "建筑防火规范精讲") == null
                && row(activity, "混凝土结构验收要点") != null, 10000);
    }

    @Test
    public void deletingAnAlreadyRemovedRecordFails() {
        VideoHistoryActivity activity = Robolectric.buildActivity(VideoHistoryActivity.class).setup().get();
        TestEnv.idleUntil(() -> row(activity, "建筑防火规范精讲") != null, 10000);
        // The record goes away elsewhere (another device) before the user deletes it here.
        synchronized (state()) {
            // Removes the v2 row behind the screen's back while the list still shows it.
            state().table("videoHistory").removeIf(h -> "v2".equals(State.text(h, "courseId")));
        }
        row(activity, "建筑防火规范精讲").findViewById(R.id.operate_iv).performClick();
        TestEnv.settle(100);
        TestEnv.clickInLatestDialog(R.id.delete_live_btn);
        TestEnv.clickInLatestDialog(R.id.tv_buy);
        TestEnv.idleUntil(() -> "删除失败".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // The v1 row is untouched, so the failed delete removed nothing.
        assertFalse(history().isEmpty());
    }

    /** The record's dialog is showing when the screen is re-created (rotation): it comes back, still without the start button. */
    @Test
    public void theRecordDialogSurvivesRecreation() {
        // The controller is kept so the test can recreate the activity; controller.get() returns
        // the new instance afterwards.
        ActivityController<VideoHistoryActivity> controller = Robolectric.buildActivity(VideoHistoryActivity.class).setup();
        TestEnv.idleUntil(() -> row(controller.get(), "建筑防火规范精讲") != null, 10000);
        row(controller.get(), "建筑防火规范精讲").findViewById(R.id.operate_iv).performClick();
        TestEnv.settle(100);
        controller.recreate();
        TestEnv.settle(100);
        // Looks for the dialog fragment the fragment manager restored; if none came back, restored
        // is null and the next line fails.
        Fragment restored = controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PersonLiveDialog).findFirst().orElse(null);
        assertEquals(View.GONE, restored.getView().findViewById(R.id.start_live_btn).getVisibility());
    }
}
