/*
 * Robolectric tests of help and feedback. They cover marking a help answer solved; submitting a
 * suggestion with photos and following it through the question list, its thread and its deletion;
 * switching tabs after recreation; row reuse in the question list; and refusing blank text. setUp
 * logs in a fresh user. myFeedback reads that user's rows from the server's feedback table under
 * the state's lock, and some tests seed rows into the state before building a screen. Uploads and
 * list loads finish asynchronously, so each check waits with TestEnv.idleUntil.
 */
package com.ixvivel.mobilebzt.ui.user.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.TestEnv;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import stubserver.State;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SuggestFeedbackActivityTest {

    private JsonObject user;

    @Before
    public void setUp() {
        TestEnv.server();
        user = TestEnv.loginNewUser();
    }

    /**
     * Queries the table on every call, so idleUntil can poll it for new or deleted rows.
     */
    private List<JsonObject> myFeedback() {
        State state = StubServer.start().state();
        synchronized (state) {
            return state.where("feedback", "userId", State.text(user, "id"));
        }
    }

    @Test
    public void helpAnswerCanBeMarkedSolved() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        RecyclerView list = help.findViewById(R.id.recycler_view);
        // The help list shows three questions. Its first row leads to q1, whose count is checked
        // below.
        TestEnv.idleUntil(() -> list.getChildCount() == 3, 10000);
        assertTrue(TestEnv.visibleTexts(list).contains("如何下载标准？"));

        list.getChildAt(0).performClick();
        QuestionWebActivity web = TestEnv.<QuestionWebActivity>followStart(help).get();
        // Clicking tv_yjj raises q1's solveCount on the server to 1 and disables tv_wjj.
        web.findViewById(R.id.tv_yjj).performClick();

        JsonObject q1 = StubServer.start().state().find("commonProblems", "id", "q1");
        TestEnv.idleUntil(() -> State.num(q1, "solveCount") == 1, 10000);
        assertFalse(web.findViewById(R.id.tv_wjj).isEnabled());
    }

    @Test
    public void suggestionWithPhotoIsStoredListedOpenedAndDeleted() throws Exception {
        SuggestFeedbackActivity activity = Robolectric.buildActivity(SuggestFeedbackActivity.class).setup().get();
        // The submission form is the activity's first fragment.
        AddSuggestFeedbackFragment form = (AddSuggestFeedbackFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // two photos: their replies come close together
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot" + i + ".png");
            // Each file is a real 8×8 PNG in the app's cache directory, so the upload sends an
            // actual image.
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
            LocalMedia media = new LocalMedia();
            media.setRealPath(png.getAbsolutePath());
            picked.add(media);
        }
        // The picker's result, as DialogHelper.cameraDialog hands it back.
        Method preview = AddSuggestFeedbackFragment.class.getDeclaredMethod("setPhotoPreview", ArrayList.class);
        preview.setAccessible(true);
        preview.invoke(form, picked);

        // Choosing the suggestion option is stored as feedbackType 3.
        activity.findViewById(R.id.rb_suggestion).performClick();
        ((EditText) form.getView().findViewById(R.id.feedback_content_edit)).setText("希望支持批量下载");
        form.getView().findViewById(R.id.submit_button).performClick();

        // The feedback row and its photo rows arrive separately. The photos link back to the row
        // by standardFeedbackId, and both must be present.
        TestEnv.idleUntil(() -> myFeedback().size() == 1, 10000);
        JsonObject row = myFeedback().get(0);
        assertEquals("希望支持批量下载", State.text(row, "describe"));
        assertEquals(3, State.num(row, "feedbackType"));
        State state = StubServer.start().state();
        TestEnv.idleUntil(() -> {
            synchronized (state) {
                return state.where("photos", "standardFeedbackId", State.text(row, "id")).size() == 2;
            }
        }, 10000);
        // once every photo is up: the success dialog, and the form is cleared
        TestEnv.idleUntil(() -> "".equals(((EditText) form.getView().findViewById(R.id.feedback_content_edit)).getText().toString()), 10000);
        // Checked only after the form is cleared, which happens once both uploads are done.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AddSuggestFeedbackFragment.FeedbackSuccessDialog);

        // My questions: the record is listed and opens its thread.
        QAActivity qa = Robolectric.buildActivity(QAActivity.class).setup().get();
        RecyclerView records = qa.findViewById(R.id.recyclerView);
        TestEnv.idleUntil(() -> records.getChildCount() == 1, 10000);
        assertTrue(TestEnv.visibleTexts(records).contains("希望支持批量下载"));
        // the thumbnails load from the server
        RecyclerView thumbs = records.getChildAt(0).findViewById(R.id.list_question);
        // Both thumbnails must be bound, and the second must have a drawable, meaning its image
        // has loaded from the server.
        TestEnv.idleUntil(() -> thumbs.getChildCount() == 2
                && ((ImageView) thumbs.getChildAt(1).findViewById(R.id.iv_image)).getDrawable() != null, 10000);
        records.getChildAt(0).performClick();
        // Peeked rather than taken, so followStart can still build QADetailActivity from the same
        // intent.
        Intent open = shadowOf(qa).peekNextStartedActivity();
        assertEquals(State.text(row, "id"), open.getStringExtra("feedbackId"));
        QADetailActivity detail = TestEnv.<QADetailActivity>followStart(qa).get();
        RecyclerView thread = detail.findViewById(R.id.recyclerView);
        TestEnv.idleUntil(() -> thread.getChildCount() == 1, 10000);
        assertTrue(TestEnv.visibleTexts(thread).contains("希望支持批量下载"));

        // The record tab of the suggestion screen deletes it.
        SuggestFeedbackActivity again = Robolectric.buildActivity(SuggestFeedbackActivity.class).setup().get();
        ((BottomNavigationView) again.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_record);
        // Once the record tab is selected, the record list is the manager's second fragment.
        FeedbackRecordListFragment recordsTab = (FeedbackRecordListFragment) again.getSupportFragmentManager().getFragments().get(1);
        RecyclerView tabList = recordsTab.getView().findViewById(R.id.recyclerView);
        TestEnv.idleUntil(() -> tabList.getChildCount() == 1, 10000);
        // The row's delete control removes the server row, and the test waits until the user has
        // no feedback left.
        tabList.getChildAt(0).findViewById(R.id.ll_delete).performClick();
        TestEnv.idleUntil(() -> myFeedback().isEmpty(), 10000);
    }

    /** After a rotation the record tab still hides the form: the fragments come back once, not twice. */
    @Test
    public void recreatedScreenSwitchesTabsWithoutOverlap() {
        // recreate rebuilds the activity as a rotation would, and controller.get() then returns
        // the new instance.
        ActivityController<SuggestFeedbackActivity> controller = Robolectric.buildActivity(SuggestFeedbackActivity.class).setup();
        controller.recreate();
        SuggestFeedbackActivity activity = controller.get();
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_record);
        TestEnv.settle(100);

        // The list is shown and the submit button is not, so only the record fragment is visible.
        assertTrue(activity.findViewById(R.id.recyclerView).isShown());
        assertFalse(activity.findViewById(R.id.submit_button).isShown());
    }

    /** A row that showed photos and is reused, on scrolling, for a record without any shows no photo strip. */
    @Test
    public void aReusedRowOfARecordWithoutPhotosHidesThePhotoStrip() {
        // The rows are written under the state's lock so the server does not read the table
        // mid-write.
        State state = StubServer.start().state();
        synchronized (state) {
            // Nine rows, i from 0 to 8, dated 2025-03-01 to 2025-03-09. The date string only works
            // for single-digit days, which holds while i + 1 is at most 9.
            for (int i = 0; i <= 8; i++) {
                JsonObject f = new JsonObject();
                f.addProperty("id", "qa-recycle" + i);
                f.addProperty("userId", State.text(user, "id"));
                f.addProperty("feedbackTo", 5);
                f.addProperty("feedbackType", 3);
                f.addProperty("describe", "意见" + i);
                f.addProperty("createTime", "2025-03-0" + (i + 1) + " 08:00:00");
                state.table("feedback").add(f);
            }
            // the newest, listed first, has a photo
            JsonObject photo = new JsonObject();
            photo.addProperty("standardFeedbackId", "qa-recycle8");
            // One stored byte with a png extension is enough to give the photo a url.
            photo.addProperty("url", state.storeFile(new byte[]{1}, "png"));
            state.table("photos").add(photo);
        }
        QAActivity qa = Robolectric.buildActivity(QAActivity.class).setup().get();
        RecyclerView records = qa.findViewById(R.id.recyclerView);
        TestEnv.idleUntil(() -> records.getAdapter().getItemCount() == 9, 10000);
        // A 300-pixel-high viewport keeps few rows attached, so scrolling recycles holders,
        // including the one that showed the photo strip.
        records.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        records.layout(0, 0, 1080, 300);
        assertEquals(View.VISIBLE, records.getChildAt(0).findViewById(R.id.list_question).getVisibility());

        // scrolled a row at a time, each row below the first shows no strip
        for (int step = 0; step < 8; step++) {
            // Each 300-pixel scroll brings a new row in at the bottom. Every one of these is a
            // record without photos, so its strip must be GONE.
            records.scrollBy(0, 300);
            View bottom = records.getChildAt(records.getChildCount() - 1);
            assertEquals(View.GONE, bottom.findViewById(R.id.list_question).getVisibility());
        }
    }

    @Test
    public void emptySuggestionIsRefusedBeforeAnyRequest() {
        SuggestFeedbackActivity activity = Robolectric.buildActivity(SuggestFeedbackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.feedback_content_edit)).setText("   ");
        // Text made only of spaces is treated as empty.
        activity.findViewById(R.id.submit_button).performClick();
        TestEnv.settle(300);

        assertEquals(activity.getString(R.string.request_content), ShadowToast.getTextOfLatestToast());
        // No feedback row reached the server.
        assertTrue(myFeedback().isEmpty());
    }
}
