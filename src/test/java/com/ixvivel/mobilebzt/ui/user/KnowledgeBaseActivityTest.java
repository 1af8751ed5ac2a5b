/*
 * Exercises the knowledge base as a logged-in enterprise member against the stub server. An upload
 * goes through the title bar's sheet: choose a category, feed a picked file back as an activity
 * result, and confirm. The tests then check the server's knowledgeFiles table and the lists inside
 * the ViewPager2 tabs, which are measured and laid out by hand so their rows exist as child views.
 * Tapping a row downloads the file into the app's files directory and starts a view intent; the
 * more button deletes. Rows a test adds to or leaves in the table it removes itself.
 */
package com.ixvivel.mobilebzt.ui.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.TestEnv;
import com.ixvivel.mobilebzt.widget.TitleBarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import stubserver.State;

/** The enterprise knowledge base — upload into a category, list, download and delete. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeBaseActivityTest {

    /**
     * The server's shared state, read for assertions and edited directly to seed or clean up rows.
     */
    private State state;

    @Before
    public void setUp() {
        state = TestEnv.server().state();
        // Storage permissions are granted up front so any check the activity makes for them
        // succeeds without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Takes the first recycler_view findViewById meets under the pager, which these tests treat as
     * the first tab's list, and lays it out.
     */
    private static RecyclerView firstTabList(KnowledgeBaseActivity activity) {
        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        return laidOut(pager.findViewById(R.id.recycler_view));
    }

    /**
     * Measures at exactly 1080 by 1920 and lays the list out, so its adapter binds rows into child
     * views that getChildAt and visibleTexts can reach.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Taps 上传, picks the third category and a file, and confirms, until the upload is told done. */
    private static void uploadIntoThirdCategory(KnowledgeBaseActivity activity, String name, byte[] content) throws Exception {
        ((TitleBarView) activity.findViewById(R.id.title_view)).tvRight.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        GridView types = sheet.findViewById(R.id.gv_type);
        // Index 2 is the third category; the item view is built through the adapter, and clicking
        // it runs the click handling that view carries.
        types.getAdapter().getView(2, null, types).performClick();
        sheet.findViewById(R.id.ll_select_file).performClick();
        // The file picker's request is recorded by the shadow, and its intent is answered with
        // RESULT_OK and the offered file's Uri as data.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        Uri picked = StandardShareActivityTest.PickedFiles.offer(name, content);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picked));
        sheet.findViewById(R.id.tv_confirm).performClick();
        // The upload runs in the background, so the success toast marks its end.
        TestEnv.idleUntil(() -> "文件上传成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
    }

    @Test
    public void memberUploadsIntoACategoryThenDownloadsAndDeletesIt() throws Exception {
        TestEnv.login("13800000002", "123456");
        KnowledgeBaseActivity activity = Robolectric.buildActivity(KnowledgeBaseActivity.class).setup().get();
        // Lets the first loads finish before the title bar is used.
        TestEnv.settle(300);

        byte[] content = "施工技术交底记录：模板支设与拆除".getBytes(StandardCharsets.UTF_8);
        uploadIntoThirdCategory(activity, "模板工程技术交底.docx", content);

        List<JsonObject> rows = state.where("knowledgeFiles", "name", "模板工程技术交底.docx");
        assertEquals(1, rows.size());
        // The third category (index 2) is stored as fileType 3, under the logged-in member's
        // enterprise ent1.
        assertEquals(3, State.num(rows.get(0), "fileType"));
        assertEquals("ent1", State.text(rows.get(0), "enterpriseId"));

        RecyclerView list = firstTabList(activity);
        // The list is laid out again on each poll, since rows that arrive after a layout only
        // appear as children after the next one.
        TestEnv.idleUntil(() -> TestEnv.visibleTexts(firstTabList(activity)).contains("模板工程技术交底.docx"), 10000);
        View row = list.getChildAt(0);
        assertTrue(TestEnv.visibleTexts(row).contains("上传人:李工"));
        // the empty category's "no data" gives way to the list
        assertEquals(View.GONE, ((ViewPager2) activity.findViewById(R.id.view_pager)).findViewById(R.id.loading_view).getVisibility());

        // Drains the started-activity queue, including the picker's, so the next activity seen
        // comes from the download.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the file picker started above is done with
        }
        row.performClick();
        // The download is expected under the app's files directory, with the file's own name.
        File downloaded = new File(activity.getFilesDir(), "模板工程技术交底.docx");
        TestEnv.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 10000);
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        // The stored bytes must equal those uploaded.
        assertArrayEquals(content, Files.readAllBytes(downloaded.toPath()));

        // The more button asks for confirmation, and confirming sends the delete.
        row.findViewById(R.id.iv_more).performClick();
        TestEnv.clickInLatestDialog(R.id.tv_confirm);
        TestEnv.idleUntil(() -> "文件删除成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertNull(state.find("knowledgeFiles", "name", "模板工程技术交底.docx"));
    }

    /** A tab first opened after an upload lists each of its files once. */
    @Test
    public void aTabOpenedAfterAnUploadListsTheFileOnce() throws Exception {
        TestEnv.login("13800000002", "123456");
        KnowledgeBaseActivity activity = Robolectric.buildActivity(KnowledgeBaseActivity.class).setup().get();
        TestEnv.settle(300);
        uploadIntoThirdCategory(activity, "脚手架技术交底.docx", "交底".getBytes(StandardCharsets.UTF_8));

        ((ViewPager2) activity.findViewById(R.id.view_pager)).setCurrentItem(3, false);
        // ViewPager2 tags its fragments "f" plus the item id, and with default ids the page at
        // position 3 is "f3".
        TestEnv.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("f3") != null, 10000);
        TestEnv.settle(1500);
        RecyclerView list = laidOut(activity.getSupportFragmentManager().findFragmentByTag("f3").requireView().findViewById(R.id.recycler_view));
        // A count of 2 would mean the row was added twice, once by the tab's first load and once
        // more for the upload.
        assertEquals(1, Collections.frequency(TestEnv.visibleTexts(list), "脚手架技术交底.docx"));
        // This test does not delete through the app, so it removes its upload from the table here.
        state.table("knowledgeFiles").remove(state.find("knowledgeFiles", "name", "脚手架技术交底.docx"));
    }

    @Test
    public void onlyTheUploaderMayDeleteAFile() {
        TestEnv.login("13800000002", "123456");
        // A file in the same enterprise with another userId, so the logged-in member is not its
        // uploader.
        JsonObject other = new JsonObject();
        other.addProperty("id", "kb-other");
        other.addProperty("enterpriseId", "ent1");
        other.addProperty("userId", "99");
        other.addProperty("name", "同事上传的安全交底.pdf");
        other.addProperty("fileType", 4);
        other.addProperty("downloadUrl", "http://www.standard-service.example/files/none.pdf");
        other.addProperty("createtime", "2026/01/05 09:30");
        state.table("knowledgeFiles").add(other);

        KnowledgeBaseActivity activity = Robolectric.buildActivity(KnowledgeBaseActivity.class).setup().get();
        TestEnv.idleUntil(() -> TestEnv.visibleTexts(firstTabList(activity)).contains("同事上传的安全交底.pdf"), 10000);
        // The row's more button is hidden for a file the member did not upload.
        assertEquals(View.GONE, firstTabList(activity).getChildAt(0).findViewById(R.id.iv_more).getVisibility());

        // The view model is called directly to send a delete the screen does not offer; the server
        // must refuse it.
        new com.ixvivel.mobilebzt.viewmodel.KnowledgeBaseViewModel().deleteItem("kb-other");
        TestEnv.idleUntil(() -> "文件删除失败".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // The row is still stored, and the test then removes it so later tests do not see it.
        assertEquals(1, state.where("knowledgeFiles", "id", "kb-other").size());
        state.table("knowledgeFiles").remove(other);
    }
}
