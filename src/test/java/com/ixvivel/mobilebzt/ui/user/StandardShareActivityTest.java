/*
 * Robolectric tests for sharing a standard file. setUp logs a known user into the stub server and
 * grants storage permissions. PickedFiles, pickedPdf and pick together make the file chooser hand
 * back a generated PDF, and submit presses the submit button. The first test checks the share row
 * stored in the stub server's state and the records screen that follows. The second checks the
 * order of the validation toasts and that no share is stored.
 */
package com.ixvivel.mobilebzt.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.OpenableColumns;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.TestEnv;
import com.ixvivel.mobilebzt.utils.LoginUtils;
import com.ixvivel.mobilebzt.utils.Utils;
import com.ixvivel.mobilebzt.viewmodel.LoginViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import stubserver.State;

/** Sharing a standard file and the list of my shares. */
@RunWith(RobolectricTestRunner.class)
public class StandardShareActivityTest {

    /**
     * The stub server's data, fetched again before each test; the tests read the shares table from
     * it.
     */
    private State state;

    @Before
    public void setUp() {
        state = TestEnv.server().state();
        // Clears any earlier session first; otherwise the isLogin wait below could pass at once on
        // a session left by another test.
        LoginUtils.clearUserData();
        // login receives the MD5 digest of the password, not the plain text.
        new LoginViewModel().login("13800000001", Utils.md5Encrypt("Passw0rd!2024"));
        // Login completes asynchronously, so the test polls isLogin, with a limit of 10000.
        TestEnv.idleUntil(LoginUtils::isLogin, 10000);
        // Grants the storage permissions up front, so the screen sees them as granted when it
        // checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The document picker's side: a file's display name; its content is registered with the content resolver. */
    public static class PickedFiles extends ContentProvider {
        /**
         * Every URI built by offer uses this authority, so queries for a picked file's name reach
         * this provider.
         */
        static final String AUTHORITY = "test.picked.files";

        static Uri offer(String name, byte[] content) throws IOException {
            // Runs on each call, creating and registering a provider instance for the authority.
            Robolectric.setupContentProvider(PickedFiles.class, AUTHORITY);
            Uri uri = Uri.parse("content://" + AUTHORITY + "/" + name);
            // The supplier builds a new stream on every open, so the screen can read the content
            // more than once.
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                    .registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(content));
            return uri;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Ignores projection and selection: the result always has one row holding only the
            // display name, taken from the URI's last path segment.
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{uri.getLastPathSegment()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The picker side is read-only: insert returns null, and delete and update report zero
            // rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A PDF with the given number of page objects, as the picker hands it over. */
    static Uri pickedPdf(String name, int pages) throws IOException {
        // Writes a Pages object whose /Count is the page count, then one Page object per page,
        // numbered from 2. For pages = 3, that gives object 1 with Count 3 and objects 2, 3 and 4.
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n1 0 obj << /Type /Pages /Count " + pages + " >> endobj\n");
        for (int i = 0; i < pages; i++) {
            pdf.append(i + 2).append(" 0 obj << /Type /Page /Parent 1 0 R >> endobj\n");
        }
        // ISO-8859-1 maps each character of this ASCII text to one byte.
        return PickedFiles.offer(name, pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
    }

    /**
     * Clicks the select-file row, checks that it asked for ACTION_GET_CONTENT, and answers with
     * RESULT_OK and the given URI.
     */
    private static void pick(Activity activity, Uri uri) {
        activity.findViewById(R.id.ll_select_file).performClick();
        // Consumes the pending for-result request, so a later pick sees only its own request.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        // receiveResult delivers the result for that request's intent, which reaches the
        // activity's onActivityResult.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /**
     * Returns whatever toast was shown last. That text reflects this click only when the screen
     * toasts before performClick returns, as the validation messages do.
     */
    private static String submit(Activity activity) {
        activity.findViewById(R.id.btn_submit).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void sharedPdfIsStoredWithItsPointsAndListedAsPending() throws IOException {
        // setup() takes the activity through create, start and resume before the test touches its
        // views.
        StandardShareActivity activity = Robolectric.buildActivity(StandardShareActivity.class).setup().get();
        pick(activity, pickedPdf("gb-share.pdf", 180));
        // The label shows the display name that PickedFiles.query returned.
        assertEquals("gb-share.pdf", ((TextView) activity.findViewById(R.id.tv_select_file)).getText().toString());

        ((EditText) activity.findViewById(R.id.et_standard_name)).setText("示例砌体结构设计规范");
        ((EditText) activity.findViewById(R.id.et_standard_id)).setText("GB 50003-2011");
        ((Spinner) activity.findViewById(R.id.sp_standard_type)).setSelection(1);
        // Lets the spinner's posted selection callback run before submitting.
        TestEnv.settle(100);
        submit(activity);
        // The upload is asynchronous, and the screen finishes once it succeeds.
        TestEnv.idleUntil(activity::isFinishing, 10000);
        assertEquals("文件上传成功", ShadowToast.getTextOfLatestToast());

        List<JsonObject> shares = state.where("shares", "userId", "1");
        // Takes the last row for user 1, because shares are appended and earlier tests may have
        // left rows of their own.
        JsonObject share = shares.get(shares.size() - 1);
        assertEquals("示例砌体结构设计规范", State.text(share, "standardSharingName"));
        assertEquals("GB 50003-2011", State.text(share, "number"));
        // Spinner position 1 ends up stored as type 1. For the 180-page PDF the points are 150 +
        // (180 − 100) = 230.
        assertEquals(1, State.num(share, "type"));
        // National standards (type 1): 150 points up to 100 pages, one more per page above.
        assertEquals(230, State.num(share, "standardSharingIntegral"));

        // Opens the StandardShareRecordActivity that the finished share screen led to.
        StandardShareRecordActivity records = TestEnv.<StandardShareRecordActivity>followStart(activity).get();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // The records load from the server asynchronously; settle then lets the rows lay out
        // before their texts are read.
        TestEnv.idleUntil(() -> list.getAdapter().getItemCount() > 0, 10000);
        TestEnv.settle(100);
        List<String> texts = TestEnv.visibleTexts(list);
        assertTrue(texts.toString(), texts.contains("示例砌体结构设计规范"));
        // The new share appears with its pending-review status.
        assertTrue(texts.toString(), texts.contains("待审核"));
    }

    @Test
    public void submitChecksFileNameNumberAndTypeInThatOrder() throws IOException {
        // Baseline count; none of the rejected submits below may add a share.
        int before = state.table("shares").size();
        StandardShareActivity activity = Robolectric.buildActivity(StandardShareActivity.class).setup().get();
        // With no file picked, the file check fails before any field is looked at.
        assertEquals("请选择文件", submit(activity));
        pick(activity, pickedPdf("local.pdf", 3));
        assertEquals("请填写标准名称", submit(activity));
        ((EditText) activity.findViewById(R.id.et_standard_name)).setText("示例地方标准");
        assertEquals("请填写标准编号", submit(activity));
        ((EditText) activity.findViewById(R.id.et_standard_id)).setText("DB11/T 0001");
        // Lets the screen take in the typed fields; the spinner is left at its default, which
        // counts as no type chosen.
        TestEnv.settle(100);
        assertEquals("请选择标准类型", submit(activity));
        // Gives any request that was wrongly sent time to reach the server before the table is
        // counted.
        TestEnv.settle(300);
        assertEquals(before, state.table("shares").size());
    }
}
