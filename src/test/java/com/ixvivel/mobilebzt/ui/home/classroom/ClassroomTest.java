/*
 * Robolectric tests of the video classroom, run against the stub server, whose tables the tests
 * read and sometimes edit directly. Static helpers find list rows by their visible text and open
 * ClassRoomActivity on a tab. They also follow a row click into VideoDetailActivity and reach the
 * player's inner VideoView and its Robolectric shadow. The instance helper record reads the
 * logged-in user's watch history. setUp logs in a new user, and every per-user table is queried by
 * that user's id. The one test that adds to the shared courses table removes its row again.
 */
package com.ixvivel.mobilebzt.ui.home.classroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.TestEnv;
import com.ixvivel.mobilebzt.entity.response.VideoListBean;
import com.ixvivel.mobilebzt.ui.common.CommonWebActivity;
import com.ixvivel.mobilebzt.viewmodel.FavorViewModel;
import com.ixvivel.mobilebzt.viewmodel.VideoPlayerViewModel;
import com.ixvivel.mobilebzt.widget.BZTVideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.util.List;

import stubserver.State;
import stubserver.StubServer;

/** The video classroom: browse, watch a course, like / favourite, live shows. */
@RunWith(RobolectricTestRunner.class)
public class ClassroomTest {

    /**
     * The account logged in by setUp. Its id is the userId used to read the videoHistory,
     * courseLikes and courseFavorites rows.
     */
    private JsonObject user;

    /**
     * Returns the state object of the server handed back by StubServer.start(). Every table read
     * or write in these tests synchronizes on this object.
     */
    static State state() {
        return StubServer.start().state();
    }

    /**
     * Reads under the state's lock and returns the rows of the table whose userId equals the
     * user's id text.
     */
    static List<JsonObject> rowsOf(String table, JsonObject user) {
        synchronized (state()) {
            return state().where(table, "userId", State.text(user, "id"));
        }
    }

    /** The innermost RecyclerView row under root that shows the text, or null. */
    static View rowWithText(View root, String text) {
        // Invisible views and non-group views end the search. Children are searched before their
        // parent is tested, so the deepest match wins. In an outer list whose group rows hold
        // inner RecyclerViews, the inner course row is returned, not the whole group.
        if (root.getVisibility() != View.VISIBLE || !(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            View inner = rowWithText(child, text);
            if (inner != null) {
                return inner;
            }
            // Only direct children of a RecyclerView count as rows. A match under any other
            // container is left for the nearest enclosing RecyclerView to claim.
            if (root instanceof RecyclerView && TestEnv.visibleTexts(child).contains(text)) {
                return child;
            }
        }
        return null;
    }

    /**
     * Lists fill only after the stub server answers, so the helper waits until the row can be
     * found. It then searches once more and returns that second result.
     */
    static View awaitRow(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        TestEnv.idleUntil(() -> rowWithText(root, text) != null, 10000);
        return rowWithText(root, text);
    }

    /**
     * The tab index goes in the arg extra. Tests use 0 for the recommended tab, 1 for the course
     * type that holds the fire and concrete courses, and 2 for the quota courses.
     */
    static ActivityController<ClassRoomActivity> openClassroom(int tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassRoomActivity.class);
        intent.putExtra("arg", tab);
        return Robolectric.buildActivity(ClassRoomActivity.class, intent).setup();
    }

    /** Opens the course from the classroom's tab as a user does, and waits for its detail. */
    static VideoDetailActivity openCourse(int tab, String title) {
        // Opens the tab, clicks the course row, turns the intent the classroom started into a
        // running detail screen, and then waits until the view model holds the detail response.
        ClassRoomActivity classroom = openClassroom(tab).get();
        awaitRow(classroom, title).performClick();
        VideoDetailActivity detail = TestEnv.<VideoDetailActivity>followStart(classroom).get();
        TestEnv.idleUntil(() -> model(detail).videoDetailResponseMutableLiveData.getValue() != null, 10000);
        // A further settle after the response arrives, before callers read views bound from it.
        TestEnv.settle(100);
        return detail;
    }

    /**
     * ViewModelProvider on the same activity returns the instance the screen itself uses, so tests
     * read the screen's own LiveData.
     */
    static VideoPlayerViewModel model(VideoDetailActivity detail) {
        return new ViewModelProvider(detail).get(VideoPlayerViewModel.class);
    }

    /**
     * BZTVideoPlayer holds the platform VideoView among its children. The first VideoView child is
     * returned, and if there is none the test fails.
     */
    static VideoView videoView(VideoDetailActivity detail) {
        BZTVideoPlayer player = detail.findViewById(R.id.video_view);
        for (int i = 0; i < player.getChildCount(); i++) {
            if (player.getChildAt(i) instanceof VideoView) {
                return (VideoView) player.getChildAt(i);
            }
        }
        throw new AssertionError("no VideoView in the player");
    }

    /**
     * The shadow exposes the current video URI and the prepared listener, so tests can drive
     * playback without real media.
     */
    static ShadowVideoView video(VideoDetailActivity detail) {
        return shadowOf(videoView(detail));
    }

    /**
     * Returns the first videoHistory row of this user whose videoId matches. It returns null while
     * the screen has not yet reported that lesson.
     */
    JsonObject record(String videoId) {
        for (JsonObject row : rowsOf("videoHistory", user)) {
            if (videoId.equals(State.text(row, "videoId"))) {
                return row;
            }
        }
        return null;
    }

    @Before
    public void setUp() {
        // The server is obtained before loginNewUser, which logs in against it.
        TestEnv.server();
        user = TestEnv.loginNewUser();
    }

    @Test
    public void classroomShowsRecommendedCoursesAndLiveShows() {
        ClassRoomActivity classroom = openClassroom(0).get();
        // Recommended courses come grouped by course type; a paid one shows its prices, a free one "免费".
        assertTrue(TestEnv.visibleTexts(awaitRow(classroom, "建筑防火规范精讲")).contains("¥49.00"));
        assertTrue(TestEnv.visibleTexts(awaitRow(classroom, "混凝土结构验收要点")).contains("免费"));
        RecyclerView groups = classroom.findViewById(R.id.recycler_view);
        // Two groups in the outer list: the recommended courses fall into two course types.
        assertEquals(2, groups.getAdapter().getItemCount());
    }

    @Test
    public void quotaTabListsOnlyQuotaCourses() {
        ClassRoomActivity classroom = openClassroom(2).get();
        awaitRow(classroom, "市政工程定额应用入门");
        List<String> texts = TestEnv.visibleTexts(classroom.getWindow().getDecorView());
        assertTrue(texts.contains("房屋建筑工程消耗量定额解读"));
        assertTrue(texts.contains("¥59.00"));
        // A recommended course of another type must not show on the quota tab.
        assertTrue(!texts.contains("建筑防火规范精讲"));
    }

    @Test
    public void aPriceBelowOneYuanKeepsItsLeadingZero() {
        // A course priced 0.5 checks the formatting below one yuan. CourseType 1 puts it on tab 1
        // and IsRecommend 1 on tab 0. IsFree 0 makes it show a price instead of 免费.
        JsonObject course = new JsonObject();
        course.addProperty("Id", "v9");
        course.addProperty("Title", "安全文明施工速览");
        course.addProperty("CourseType", 1);
        course.addProperty("Price", 0.5);
        course.addProperty("IsFree", 0);
        course.addProperty("IsRecommend", 1);
        // Added under the state's lock, like every other table change in these tests.
        synchronized (state()) {
            state().table("courses").add(course);
        }
        try {
            // Both the recommended list and the course type's tab show "¥0.50", not "¥.50".
            assertTrue(TestEnv.visibleTexts(awaitRow(openClassroom(0).get(), "安全文明施工速览")).contains("¥0.50"));
            assertTrue(TestEnv.visibleTexts(awaitRow(openClassroom(1).get(), "安全文明施工速览")).contains("¥0.50"));
        } finally {
            synchronized (state()) {
                // Removed in finally, so the shared courses table is back as it was for later
                // tests even when an assertion fails.
                state().table("courses").remove(course);
            }
        }
    }

    @Test
    public void liveShowBannerOpensTheLiveRoom() throws java.io.IOException {
        ClassRoomActivity classroom = openClassroom(0).get();
        View live = awaitRow(classroom, "正在直播");
        live.performClick();
        // The banner starts CommonWebActivity, not a native player. The test then fetches that
        // screen's url extra from the stub server over plain HTTP.
        Intent next = shadowOf(classroom).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), next.getComponent().getClassName());
        // the room is a page of the server: the first show by SortNum, begun on an earlier day, so a replay
        try (okhttp3.Response room = new okhttp3.OkHttpClient().newCall(
                new okhttp3.Request.Builder().url(next.getStringExtra("url")).build()).execute()) {
            assertEquals(200, room.code());
            String page = room.body().string();
            // The page text is passed as the assertion message, so a failure prints what the
            // server returned.
            assertTrue(page, page.contains("<title>防火规范在线答疑</title>") && page.contains("直播回放"));
        }

        // The show that has not begun has no room to open: its card only tells the time.
        View coming = awaitRow(classroom, "直播预告");
        assertTrue(TestEnv.visibleTexts(coming).contains("开播时间：2030-09-01 19:30:00"));
        coming.performClick();
        // getNextStartedActivity already consumed the live room's intent, so null here means the
        // click on the coming show started nothing.
        assertNull(shadowOf(classroom).getNextStartedActivity());
    }

    @Test
    public void watchingRecordsProgressAndResumesThere() {
        VideoDetailActivity detail = openCourse(1, "混凝土结构验收要点");
        assertEquals("1.验收程序与划分", ((TextView) detail.findViewById(R.id.tv_living_name)).getText().toString());
        ShadowVideoView video = video(detail);
        // Lesson 1 of course v1 maps to v1-1.mp4 on the stub server's file host.
        assertEquals("http://net.app-portal.example:809/files/v1-1.mp4", video.getVideoURIString());
        // The screen reports the lesson it opened at once.
        TestEnv.idleUntil(() -> record("v1-1") != null, 10000);

        // The player reports it is ready; the user watches to 2:05, then picks the second lesson.
        video.getOnPreparedListener().onPrepared(null);
        ((BZTVideoPlayer) detail.findViewById(R.id.video_view)).seekTo(125_000);
        // Picking the second lesson is what makes the screen send the first lesson's position.
        awaitRow(detail, "2.主控项目检验").performClick();
        assertEquals("2.主控项目检验", ((TextView) detail.findViewById(R.id.tv_living_name)).getText().toString());
        assertEquals("http://net.app-portal.example:809/files/v1-2.mp4", video.getVideoURIString());
        // The seek to 125_000 ms must arrive as timeSpan 125, so the server stores whole seconds.
        TestEnv.idleUntil(() -> record("v1-1") != null && State.num(record("v1-1"), "timeSpan") == 125, 10000);

        // Opened again, the first lesson starts where the user left it.
        VideoDetailActivity again = openCourse(1, "混凝土结构验收要点");
        // Robolectric plays no media, so the prepared callback is fired by hand. Only after it is
        // the stored 125 s read back as a position of 125_000 ms.
        video(again).getOnPreparedListener().onPrepared(null);
        assertEquals(125_000, videoView(again).getCurrentPosition());
    }

    @Test
    public void leavingTheLessonRecordsWhereTheUserStopped() {
        ClassRoomActivity classroom = openClassroom(1).get();
        awaitRow(classroom, "混凝土结构验收要点").performClick();
        ActivityController<VideoDetailActivity> controller = TestEnv.followStart(classroom);
        VideoDetailActivity detail = controller.get();
        TestEnv.idleUntil(() -> record("v1-1") != null, 10000);
        video(detail).getOnPreparedListener().onPrepared(null);
        ((BZTVideoPlayer) detail.findViewById(R.id.video_view)).seekTo(125_000);
        // The activity is torn down without switching lessons, so the 125 s can only have been
        // sent on pause, stop or destroy.
        controller.pause().stop().destroy();
        TestEnv.idleUntil(() -> State.num(record("v1-1"), "timeSpan") == 125, 10000);
    }

    @Test
    public void courseNotBoughtStaysClosedAfterTheTrial() {
        VideoDetailActivity detail = openCourse(1, "建筑防火规范精讲");
        // The first lesson is the trial; the offer to buy is shown.
        assertEquals("http://net.app-portal.example:809/files/v2-1.mp4", video(detail).getVideoURIString());
        // The buy panel is already visible before any click. The label uses the course's 49 price
        // for both the offer and the original price.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_show_buy_view).getVisibility());
        assertEquals("49元购买（原价49元）", ((TextView) detail.findViewById(R.id.tv_buy_video)).getText().toString());

        awaitRow(detail, "2.安全疏散").performClick();
        // A click on a locked lesson only toasts and shows the buy view. The player keeps the
        // trial URI, as the next assertion checks.
        assertEquals("请您先购买当前课程！", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_buy_video_view).getVisibility());
        assertEquals("http://net.app-portal.example:809/files/v2-1.mp4", video(detail).getVideoURIString());
        // The server gives no address for the closed lessons either.
        assertEquals("", model(detail).videoDetailResponseMutableLiveData.getValue().getData().course.videoList.get(1).url);
    }

    @Test
    public void boughtCourseShowsAsBoughtAndOpensEveryLesson() {
        // The course was paid for (as the payment notice records it).
        JsonObject purchase = new JsonObject();
        // Writing this purchases row directly marks course v2 as bought by this user, with no
        // payment flow run.
        purchase.addProperty("userId", State.text(user, "id"));
        purchase.addProperty("courseId", "v2");
        synchronized (state()) {
            state().table("purchases").add(purchase);
        }
        // The lists know the user: the course shows as bought, not its price.
        assertTrue(TestEnv.visibleTexts(awaitRow(openClassroom(1).get(), "建筑防火规范精讲")).contains("已购"));
        // The bought label is checked on both tab 1 and tab 0, so both list requests must carry
        // the user's purchases.
        ClassRoomActivity classroom = openClassroom(0).get();
        View row = awaitRow(classroom, "建筑防火规范精讲");
        assertTrue(TestEnv.visibleTexts(row).contains("已购"));

        // Opened from 推荐, every lesson plays.
        row.performClick();
        VideoDetailActivity detail = TestEnv.<VideoDetailActivity>followStart(classroom).get();
        // Waits for the detail response before clicking, because the lesson list is built from it.
        TestEnv.idleUntil(() -> model(detail).videoDetailResponseMutableLiveData.getValue() != null, 10000);
        awaitRow(detail, "2.安全疏散").performClick();
        assertEquals("http://net.app-portal.example:809/files/v2-2.mp4", video(detail).getVideoURIString());
    }

    @Test
    public void likeAndFavoriteAreKeptByTheServer() {
        VideoDetailActivity detail = openCourse(1, "混凝土结构验收要点");
        TextView admire = detail.findViewById(R.id.tv_admire_num);
        // The like count toggles. The first click adds a courseLikes row and shows 1; the second
        // removes it and shows 0.
        assertEquals("点赞:0", admire.getText().toString());
        admire.performClick();
        TestEnv.idleUntil(() -> "点赞:1".equals(admire.getText().toString()), 10000);
        assertEquals(1, rowsOf("courseLikes", user).size());
        admire.performClick();
        TestEnv.idleUntil(() -> "点赞:0".equals(admire.getText().toString()), 10000);
        assertTrue(rowsOf("courseLikes", user).isEmpty());

        ((BZTVideoPlayer) detail.findViewById(R.id.video_view)).iv_favorites.performClick();
        // The favourites icon sits on the player widget, not in the activity layout.
        TestEnv.idleUntil(() -> rowsOf("courseFavorites", user).size() == 1, 10000);

        // The course is now among the user's favourite videos (the list FavoriteVideoFragment loads).
        FavorViewModel favor = new FavorViewModel();
        favor.getVideoList(false, "", 1, 20);
        TestEnv.idleUntil(() -> favor.videoListLiveData.getValue() != null, 10000);
        List<VideoListBean> items = favor.videoListLiveData.getValue().getData().items;
        assertEquals(1, items.size());
        // The favourite item's liveId carries the course id v1.
        assertEquals("v1", items.get(0).getLiveId());
        assertEquals("混凝土结构验收要点", items.get(0).getName());
    }
}
