/*
 * Exercises feedback on a standard and its clauses end to end, against the stub server whose State
 * the tests both read and seed. Each test logs in through TestEnv and drives an activity, dialog,
 * fragment or view model. It then waits with TestEnv.idleUntil for the asynchronous result and
 * checks either the server's rows (feedback, photos, feedbackReplies) or the texts on screen. The
 * helpers commitAs, askedAndAnswered, askerOpensTheRepliedThread and rateResolved build the
 * feedback and threads that later steps need. The one test that adds rows to the state directly
 * removes them again in a finally block.
 */
package com.ixvivel.mobilebzt.ui.standard.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.TestEnv;
import com.ixvivel.mobilebzt.entity.response.ChapterResponse;
import com.ixvivel.mobilebzt.ui.standard.detail.StandardDetail2025Activity;
import com.ixvivel.mobilebzt.ui.standard.detail.StandardDetail2025ActivityTest;
import com.ixvivel.mobilebzt.ui.standard.chapter.ChapterFeedBackFragment;
import com.ixvivel.mobilebzt.viewmodel.FeedbackDetailViewModel;
import com.ixvivel.mobilebzt.viewmodel.StandardFeedbackViewModel;
import com.ixvivel.mobilebzt.widget.StarRatingView;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stubserver.State;

/** Feedback on a standard or clause, its thread, and the record lists. */
@RunWith(RobolectricTestRunner.class)
public class StandardFeedbackFlowTest {

    /**
     * The stub server's data, fetched again before each test; tests query it with where, find and
     * table, and sometimes change rows under its lock.
     */
    private State state;

    @Before
    public void setUp() {
        state = TestEnv.server().state();
    }

    /**
     * Extras that identify standard s1 and clause c4. chosenTargetGroupReceivesTheFeedback checks
     * that the heading joins serialNumber and standardName, then a space and chapterNumber.
     */
    private static Intent chapterIntent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateChapterFeedbackActivity.class);
        intent.putExtra("standardId", "s1");
        intent.putExtra("standardName", "示例混凝土结构施工质量验收标准");
        intent.putExtra("serialNumber", "GB 59001-2023");
        intent.putExtra("chapterId", "c4");
        intent.putExtra("chapterNumber", "3.1.1");
        return intent;
    }

    /** Lays a list out at a fixed size, so its rows are bound whatever room the pager gave it. */
    static RecyclerView laidOut(RecyclerView list) {
        // An exact 1080 by 1920 size gives the list room to create and bind its child rows, so
        // getChildAt and visibleTexts see them; other tests in this package reuse this helper.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * All feedback rows the server holds for one user; tests compare these counts before and after
     * a submit.
     */
    private List<JsonObject> feedbackOf(String userId) {
        return state.where("feedback", "userId", userId);
    }

    /**
     * Commits through the view model instead of the screen, always for standard s1 and clause c4,
     * and waits up to 10 s for uploadLiveData. Callers use the returned value as the feedback id
     * for replies and lookups; feedbackTo 2 asks the expert group and 1 the enterprise group, as
     * the tests below use them.
     */
    private String commitAs(String describe, int feedbackTo) {
        StandardFeedbackViewModel vm = new StandardFeedbackViewModel();
        vm.commit(1, feedbackTo, "s1", "c4", describe);
        TestEnv.idleUntil(() -> vm.uploadLiveData.getValue() != null, 10000);
        return vm.uploadLiveData.getValue();
    }

    @Test
    public void clauseFeedbackFromTheReaderWithTwoPhotosClosesOnceBothAreUp() throws Exception {
        TestEnv.login("13800000001", "Passw0rd!2024");
        // The count is taken first because the table may already hold rows for user 1, so the
        // check below is relative.
        int before = feedbackOf("1").size();
        StandardDetail2025Activity reader = StandardDetail2025ActivityTest.open("s1", false);
        // The reader loads its chapters asynchronously; the wait ends only once the list at index
        // 2 exists and has at least one row.
        TestEnv.idleUntil(() -> StandardDetail2025ActivityTest.chapterList(reader, 2) != null
                && StandardDetail2025ActivityTest.chapterList(reader, 2).getAdapter().getItemCount() > 0, 15000);
        // Clicks the first shown feedback link only, so exactly one dialog opens.
        RecyclerView clauses = laidOut(StandardDetail2025ActivityTest.chapterList(reader, 2));
        for (int i = 0; i < clauses.getChildCount(); i++) {
            View feedback = clauses.getChildAt(i).findViewById(R.id.tv_chapter_feedback);
            if (feedback != null && feedback.isShown()) {
                feedback.performClick();
                break;
            }
        }
        // The dialog is not there at once; clicking its comment field starts
        // CreateChapterFeedbackActivity, which followStart then builds.
        TestEnv.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.et_add_comment) != null, 10000);
        ShadowDialog.getLatestDialog().findViewById(R.id.et_add_comment).performClick();
        CreateChapterFeedbackActivity activity = TestEnv.<CreateChapterFeedbackActivity>followStart(reader).get();

        // 上传图片 → 从相册中选择 (both choices ask for the camera) a moment later, as the picker
        // ignores a call within 600 ms of the clock's start; the picker hands back two photos
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        activity.findViewById(R.id.iv_takephoto).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        // Each file gets eight bytes, and the length check on the stored uploads at the end
        // expects exactly 8.
        for (String name : new String[]{"crack.jpg", "table.jpg"}) {
            File photo = new File(activity.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(photo)) {
                out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9});
            }
            LocalMedia media = new LocalMedia();
            media.setRealPath(photo.getAbsolutePath());
            media.setPath(photo.getAbsolutePath());
            picked.add(media);
        }
        // Hands the two files to the result listener the selector registered, just as the picker
        // would on confirm.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);

        ((EditText) activity.findViewById(R.id.et_instruction)).setText("条文中的养护时间与附录表格不一致，请核对");
        activity.findViewById(R.id.bt_submit).performClick();
        // The activity finishes only after the submit completes, so waiting on isFinishing also
        // waits for both uploads.
        TestEnv.idleUntil(activity::isFinishing, 10000);

        List<JsonObject> mine = feedbackOf("1");
        assertEquals(before + 1, mine.size());
        // The newest row is appended last, so it is the one this test created.
        JsonObject f = mine.get(mine.size() - 1);
        assertEquals("条文中的养护时间与附录表格不一致，请核对", State.text(f, "describe"));
        assertNotNull(activity.getIntent().getStringExtra("chapterId"));
        assertEquals(activity.getIntent().getStringExtra("chapterId"), State.text(f, "chapterId"));
        // No target group was chosen on this screen, yet the row must carry feedbackTo 2.
        assertEquals(2, State.num(f, "feedbackTo"));
        // The photos are linked to the feedback by its id. For each one, the stored file name is
        // the url after its last '/': for example ".../x.jpg" gives "x.jpg", whose stored bytes
        // must number 8.
        List<JsonObject> photos = state.where("photos", "standardFeedbackId", State.text(f, "id"));
        assertEquals(2, photos.size());
        for (JsonObject photo : photos) {
            String url = State.text(photo, "url");
            assertEquals(8, state.file(url.substring(url.lastIndexOf('/') + 1)).length);
        }
    }

    @Test
    public void chosenTargetGroupReceivesTheFeedback() {
        TestEnv.login("13800000001", "Passw0rd!2024");
        // Logging in first matters because setup runs the whole lifecycle, so the screen starts
        // with the user known.
        CreateChapterFeedbackActivity activity = Robolectric.buildActivity(CreateChapterFeedbackActivity.class, chapterIntent()).setup().get();
        assertEquals("GB 59001-2023示例混凝土结构施工质量验收标准 3.1.1",
                ((android.widget.TextView) activity.findViewById(R.id.tv_sta_content)).getText().toString());
        // The company choice must reach the server as feedbackTo 1, checked below.
        activity.findViewById(R.id.rb_type_company).performClick();
        ((EditText) activity.findViewById(R.id.et_instruction)).setText("请企业平台核对 3.1.1 条");
        activity.findViewById(R.id.bt_submit).performClick();
        TestEnv.idleUntil(activity::isFinishing, 10000);

        List<JsonObject> mine = feedbackOf("1");
        JsonObject f = mine.get(mine.size() - 1);
        assertEquals("请企业平台核对 3.1.1 条", State.text(f, "describe"));
        assertEquals(1, State.num(f, "feedbackTo"));
    }

    @Test
    public void emptyDescriptionIsRefusedAndTheDailyLimitIsShown() {
        TestEnv.login("13800000001", "Passw0rd!2024");
        // Counts the whole table rather than one user's rows, so no request of any kind may land.
        int before = state.table("feedback").size();
        CreateChapterFeedbackActivity activity = Robolectric.buildActivity(CreateChapterFeedbackActivity.class, chapterIntent()).setup().get();
        // An empty description must be refused on the spot; 300 ms of settling gives any stray
        // request time to show in the table.
        activity.findViewById(R.id.bt_submit).performClick();
        assertEquals("请输入问题描述", ShadowToast.getTextOfLatestToast());
        TestEnv.settle(300);
        assertEquals(before, state.table("feedback").size());

        // Ten rows from today already stand in the server's state for this user.
        List<JsonObject> seeded = new ArrayList<>();
        // The loop starts at the user's current count, so it adds only enough rows to reach ten:
        // with 3 rows already present, i runs from 3 to 9 and adds 7. Stamping createTime with now
        // makes them count for today.
        for (int i = feedbackOf("1").size(); i < 10; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("id", "limit-" + i);
            row.addProperty("userId", "1");
            row.addProperty("standardId", "s2");
            row.addProperty("createTime", State.now());
            seeded.add(row);
        }
        state.table("feedback").addAll(seeded);
        // The seeded rows are removed in finally, so a failed assertion cannot leave the user over
        // the limit for later tests.
        try {
            ((EditText) activity.findViewById(R.id.et_instruction)).setText("今天的第十一条");
            activity.findViewById(R.id.bt_submit).performClick();
            // The server refuses the eleventh submit; the screen stays open and the user's rows
            // stay at exactly 10.
            TestEnv.idleUntil(() -> "您的反馈次数已达上限".equals(ShadowToast.getTextOfLatestToast()), 10000);
            assertFalse(activity.isFinishing());
            assertEquals(10, feedbackOf("1").size());
        } finally {
            state.table("feedback").removeAll(seeded);
        }
    }

    @Test
    public void standardFeedbackListShowsAllThenOnlyMine() {
        // Two different users each commit to group 2, so the list holds one row from each.
        TestEnv.login("13800000002", "123456");
        commitAs("企业用户的意见", 2);
        TestEnv.login("13800000001", "Passw0rd!2024");
        commitAs("个人用户的意见", 2);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StandardFeedbackActivity.class);
        intent.putExtra("standardId", "s1");
        intent.putExtra("standardName", "示例混凝土结构施工质量验收标准");
        intent.putExtra("serialNumber", "GB 59001-2023");
        StandardFeedbackActivity activity = Robolectric.buildActivity(StandardFeedbackActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The wait covers both the adapter count and the laid-out children, because visibleTexts
        // reads only the rows on screen.
        TestEnv.idleUntil(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2, 10000);
        List<String> texts = TestEnv.visibleTexts(list);
        assertTrue(texts.toString(), texts.contains("个人用户的意见"));
        assertTrue(texts.toString(), texts.contains("企业用户的意见"));

        ((android.widget.CompoundButton) activity.findViewById(R.id.switch_state_tv)).setChecked(false);
        TestEnv.idleUntil(() -> list.getAdapter().getItemCount() == 1, 10000);
        TestEnv.settle(100);
        assertTrue(TestEnv.visibleTexts(list).contains("个人用户的意见"));
        assertFalse(TestEnv.visibleTexts(list).contains("企业用户的意见"));
    }

    @Test
    public void expertReplyThenAskerMarksResolvedWithStars() {
        // The same expert view model answers twice, so the second answer can be seen being
        // refused.
        FeedbackDetailViewModel expert = new FeedbackDetailViewModel();
        String id = askedAndAnswered(expert);
        // A second expert answer to a thread that already has one is refused with a toast.
        expert.replyQuestion("r2-" + id, id, 2, "再答一次", "2026-01-01 10:05");
        TestEnv.idleUntil(() -> "此问题已有专家回复".equals(ShadowToast.getTextOfLatestToast()), 10000);

        FeedbackDetailActivity activity = askerOpensTheRepliedThread(id);
        RecyclerView thread = activity.findViewById(R.id.recyclerView);
        assertTrue(TestEnv.visibleTexts(thread).toString(), TestEnv.visibleTexts(thread).contains("按附录 B 评定"));
        // An answered thread shows the asker the resolve controls.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_isresolve_container).getVisibility());

        rateResolved(activity);
        JsonObject f = state.find("feedback", "id", id);
        // f is the live row in the state; rating marks it state 2 with the chosen score of 4, and
        // the resolve controls then hide.
        TestEnv.idleUntil(() -> State.num(f, "state") == 2, 10000);
        assertEquals(4, State.num(f, "score"));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_isresolve_container).getVisibility());
    }

    /** The asker asks the expert group, and the expert answers. */
    private String askedAndAnswered(FeedbackDetailViewModel expert) {
        // The asker commits as user 1, then user 2 answers with role 2. Deriving the reply id from
        // the feedback id keeps reply ids distinct across tests.
        TestEnv.login("13800000001", "Passw0rd!2024");
        String id = commitAs("混凝土强度如何评定", 2);
        TestEnv.login("13800000002", "123456");
        expert.replyQuestion("r-" + id, id, 2, "按附录 B 评定", "2026-01-01 10:00");
        TestEnv.idleUntil(() -> expert.replyLiveData.getValue() != null, 10000);
        return id;
    }

    /** The asker opens a feedback thread that the expert has answered, as the replied list does. */
    private static FeedbackDetailActivity askerOpensTheRepliedThread(String id) {
        // These extras match what the clause feedback list sends for a replied thread (state 3,
        // type 2), as clauseFeedbackTabListsTheClausesThreadsAndOpensOne checks.
        TestEnv.login("13800000001", "Passw0rd!2024");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackDetailActivity.class);
        intent.putExtra("feedbackId", id);
        intent.putExtra("standardId", "s1");
        intent.putExtra("standardName", "示例混凝土结构施工质量验收标准");
        intent.putExtra("standardSerialnumber", "GB 59001-2023");
        intent.putExtra("chapterId", "c4");
        intent.putExtra("state", 3);
        intent.putExtra("feedbackType", 1);
        intent.putExtra("flag", 1);
        intent.putExtra("type", 2);
        FeedbackDetailActivity activity = Robolectric.buildActivity(FeedbackDetailActivity.class, intent).setup().get();
        RecyclerView thread = activity.findViewById(R.id.recyclerView);
        // Two items means the question and the expert's answer are both loaded.
        TestEnv.idleUntil(() -> thread.getAdapter().getItemCount() == 2, 10000);
        TestEnv.settle(100);
        return activity;
    }

    private static void rateResolved(FeedbackDetailActivity activity) {
        // Tapping "resolved" opens a dialog with the star view; the test sets 4 stars before
        // confirming, and the test above expects that score.
        activity.findViewById(R.id.tv_resolved).performClick();
        ((StarRatingView) ShadowDialog.getLatestDialog().findViewById(R.id.starRatingView)).setRating(4);
        TestEnv.clickInLatestDialog(R.id.tv_confirm);
    }

    @Test
    public void anEvaluationTheServerRefusesIsToldToTheAsker() {
        String id = askedAndAnswered(new FeedbackDetailViewModel());
        FeedbackDetailActivity activity = askerOpensTheRepliedThread(id);

        // meanwhile the asker has rated it on another device
        synchronized (state) {
            // State 2 is what a successful rating produces, so the server now refuses this second
            // evaluation.
            state.find("feedback", "id", id).addProperty("state", 2);
        }
        rateResolved(activity);
        TestEnv.idleUntil(() -> "该反馈当前不能评价".equals(ShadowToast.getTextOfLatestToast()), 10000);
    }

    @Test
    public void clauseFeedbackTabListsTheClausesThreadsAndOpensOne() {
        TestEnv.login("13800000001", "Passw0rd!2024");
        String id = commitAs("3.1.1 条的表 3 单位有误", 2);
        TestEnv.login("13800000002", "123456");
        FeedbackDetailViewModel expert = new FeedbackDetailViewModel();
        expert.replyQuestion("r-" + id, id, 2, "已转编制组核对", "2026-01-02 09:00");
        TestEnv.idleUntil(() -> expert.replyLiveData.getValue() != null, 10000);

        // The fragment takes the clause as a serializable bean as well as plain string arguments.
        ChapterResponse.ChaptersBean chapter = new ChapterResponse.ChaptersBean();
        chapter.setId("c4");
        chapter.setSerialnumber("3.1.1");
        Bundle args = new Bundle();
        args.putString("standardId", "s1");
        args.putString("standardName", "示例混凝土结构施工质量验收标准");
        args.putString("serialNumber", "GB 59001-2023");
        args.putString("chapterId", "c4");
        args.putSerializable("chapter", chapter);
        ChapterFeedBackFragment fragment = new ChapterFeedBackFragment();
        fragment.setArguments(args);
        // A bare AppCompatActivity hosts the fragment. Its theme is set before setup, because
        // AppCompat views need an AppCompat theme when the content is created.
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(R.style.AppTheme);
        host.setup();
        // commitNow attaches the fragment synchronously, so getView is not null on the next line.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        RecyclerView list = fragment.getView().findViewById(R.id.lv_fb_record);
        // The list is laid out again on every poll, so rows bound after the data arrives are
        // measured too.
        TestEnv.idleUntil(() -> TestEnv.visibleTexts(laidOut(list)).contains("问题描述：3.1.1 条的表 3 单位有误"), 10000);
        // Searches the laid-out children for the row with this test's description; if several
        // match, the last one wins.
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TestEnv.visibleTexts(list.getChildAt(i)).contains("问题描述：3.1.1 条的表 3 单位有误")) {
                row = list.getChildAt(i);
            }
        }
        // The answered thread is marked as replied on its row.
        assertTrue(TestEnv.visibleTexts(row).contains("已回复"));
        row.performClick();
        // The click starts FeedbackDetailActivity with the feedback id, state 3 and type 2; these
        // are the same extras askerOpensTheRepliedThread uses.
        Intent opened = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(FeedbackDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(id, opened.getStringExtra("feedbackId"));
        assertEquals(3, opened.getIntExtra("state", 0));
        assertEquals(2, opened.getIntExtra("type", 0));
    }

    @Test
    public void askerFollowsUpOnAnEnterpriseThreadAndAnEmptyReplyIsRefused() {
        // User 2 asks the enterprise group (feedbackTo 1) and then opens the thread as its asker.
        TestEnv.login("13800000002", "123456");
        String id = commitAs("塔吊基础验收由谁组织", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackDetailActivity.class);
        intent.putExtra("feedbackId", id);
        intent.putExtra("standardName", "示例混凝土结构施工质量验收标准");
        intent.putExtra("standardSerialnumber", "GB 59001-2023");
        intent.putExtra("state", 1);
        intent.putExtra("feedbackType", 1);
        intent.putExtra("flag", 1);
        intent.putExtra("type", 1);
        FeedbackDetailActivity activity = Robolectric.buildActivity(FeedbackDetailActivity.class, intent).setup().get();
        RecyclerView thread = activity.findViewById(R.id.recyclerView);
        // Only the question itself is in the thread so far.
        TestEnv.idleUntil(() -> thread.getAdapter().getItemCount() == 1, 10000);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_send_msg_container).getVisibility());

        // An empty message is refused with a toast before anything is sent.
        activity.findViewById(R.id.tv_send).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_text_content)).setText("补充：基础为桩基承台");
        activity.findViewById(R.id.tv_send).performClick();
        TestEnv.idleUntil(() -> thread.getAdapter().getItemCount() == 2, 10000);
        List<JsonObject> replies = state.where("feedbackReplies", "feedbackId", id);
        // Exactly one reply is stored, with role 1 for the asker and the typed text.
        assertEquals(1, replies.size());
        assertEquals(1, State.num(replies.get(0), "role"));
        assertEquals("补充：基础为桩基承台", State.text(replies.get(0), "content"));
    }

    /** A photo-only follow-up (empty text) shows no text, also on a row recycled from an earlier message. */
    @Test
    public void anEmptyFollowUpOnARecycledRowShowsNoText() {
        TestEnv.login("13800000001", "Passw0rd!2024");
        String id = commitAs("养护温度如何记录", 2);
        FeedbackDetailViewModel asker = new FeedbackDetailViewModel();
        // Posts 13 follow-ups with role 1: i from 0 to 11 carry text, and i equal to 12 is empty.
        // With the question, the thread therefore holds 14 items.
        for (int i = 0; i <= 12; i++) {
            String replyId = "f" + i + "-" + id;
            asker.replyQuestion(replyId, id, 1, i < 12 ? "追问 " + i : "", "2026-01-03 10:00");
            // Each post waits for its own reply id, so the replies are stored in order. replyId is
            // a fresh variable per pass, which the lambda needs.
            TestEnv.idleUntil(() -> replyId.equals(asker.replyLiveData.getValue()), 10000);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackDetailActivity.class);
        intent.putExtra("feedbackId", id);
        intent.putExtra("type", 1);
        FeedbackDetailActivity activity = Robolectric.buildActivity(FeedbackDetailActivity.class, intent).setup().get();
        RecyclerView thread = activity.findViewById(R.id.recyclerView);
        TestEnv.idleUntil(() -> thread.getAdapter().getItemCount() == 14, 10000);
        // A 400 px tall list fits only a few rows. Scrolling 40 times 100 px, 4000 px in all,
        // reaches the end while reusing rows bound to earlier messages.
        thread.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        thread.layout(0, 0, 1080, 400);
        for (int i = 0; i < 40; i++) {
            thread.scrollBy(0, 100);
        }
        // Position 13 is the empty follow-up; its text must be empty rather than left over from
        // the row's earlier message.
        android.widget.TextView last = thread.findViewHolderForAdapterPosition(13).itemView.findViewById(R.id.tv_sfeedback_content);
        assertEquals("", last.getText().toString());
    }

    @Test
    public void enterpriseRecordsListMembersFeedbackToTheEnterprise() {
        TestEnv.login("13800000002", "123456");
        commitAs("给企业平台的问题", 1);

        // The records screen needs no extras; it lists the logged-in user's feedback in a pager.
        StandardFeedbackRecordActivity records = Robolectric.buildActivity(StandardFeedbackRecordActivity.class).setup().get();
        ViewPager2 pager = records.findViewById(R.id.vp_container);
        // The pager creates its page lists asynchronously, so the wait covers the list, its
        // adapter and at least one row.
        TestEnv.idleUntil(() -> {
            RecyclerView list = pager.findViewById(R.id.recyclerView);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        }, 10000);
        TestEnv.settle(100);
        View enterpriseEntry = pager.findViewById(R.id.ll_enterprise_question);
        assertEquals(View.VISIBLE, enterpriseEntry.getVisibility());
        RecyclerView firstTab = pager.findViewById(R.id.recyclerView);
        List<String> row = TestEnv.visibleTexts(laidOut(firstTab).getChildAt(0));
        assertTrue(row.toString(), row.contains("给企业平台的问题"));
        // A row shows the description and the clause as the serial number, a space, the name in 《》
        // and then the chapter number.
        assertTrue(row.toString(), row.contains("GB 59001-2023 《示例混凝土结构施工质量验收标准》3.1.1"));

        enterpriseEntry.performClick();
        // followStart builds the activity the entry tap started.
        EnterpriseFeedbackActivity enterprise = TestEnv.<EnterpriseFeedbackActivity>followStart(records).get();
        RecyclerView list = enterprise.findViewById(R.id.recyclerView);
        TestEnv.idleUntil(() -> list.getAdapter().getItemCount() > 0, 10000);
        TestEnv.settle(100);
        assertTrue(TestEnv.visibleTexts(list).contains("给企业平台的问题"));
        assertNotNull(shadowOf(enterprise));
    }
}
