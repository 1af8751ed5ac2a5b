/*
 * Exercises the AI scan flow with solid-colour bitmaps standing in for photos; different colours
 * lead to different server outcomes. The full path starts from the home screen's scan icon, goes
 * through the camera screen with the picker result faked, and ends at the result screen with its
 * standards list and the photo history count. Direct tests build the result screen through scan,
 * which places the photo in the activity's static field before the activity is created. Other
 * tests cover the failure dialog, the local-standard region popup, and the scan screen's preview
 * and back handling. findText searches one view tree, or every window when given null, because
 * popups and dialogs live outside the activity's tree.
 */
package com.ixvivel.mobilebzt.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixvivel.mobilebzt.MainActivity;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.TestEnv;
import com.ixvivel.mobilebzt.ui.camera.CameraActivity;
import com.ixvivel.mobilebzt.utils.camera.CameraBitmapUtils;
import com.ixvivel.mobilebzt.viewmodel.SearchResultViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;


/** AI scan: a photograph (a picture stands in for the camera) is recognised and matching standards are listed. */
@RunWith(RobolectricTestRunner.class)
public class AIScanResultActivityTest {

    @Before
    public void setUp() {
        TestEnv.server();
    }

    /**
     * A 120 by 160 bitmap filled with one colour; the colour alone is what differs between the
     * tests' pictures.
     */
    static Bitmap photo(int color) {
        Bitmap bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    static AIScanResultActivity scan(Bitmap photo) {
        // The bitmap is handed over through the static field, which must be set before the
        // activity is built; type 0 is sent as an intent extra.
        AIScanResultActivity.bitmap = photo;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AIScanResultActivity.class).putExtra("type", 0);
        return Robolectric.buildActivity(AIScanResultActivity.class, intent).setup().get();
    }

    /**
     * Lays the standards list out at 1080 by 5000 so its rows exist as children when they are
     * read.
     */
    static RecyclerView standards(AIScanResultActivity activity) {
        RecyclerView list = activity.findViewById(R.id.list_standard);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    /**
     * From the home page's scan icon: the camera's 拍照 tab takes a concrete site's picture (here, with no camera, picked
     * from a file), keeps it in the photo history and hands it to the result, which lists the concrete standard.
     * Pictures are decoded for real, as in the app's start.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPhotoTakenFromTheHomeScanIconListsTheMatchingStandardsAndIsKept() throws Exception {
        // Totals every photo across the date groups before the flow, so the last assertion can
        // require exactly one more.
        int before = CameraBitmapUtils.groupImagesByDate().values().stream().mapToInt(java.util.List::size).sum();
        TestEnv.login("13800000001", "Passw0rd!2024");
        // Grants camera, location and storage permissions up front so no permission prompt stops
        // the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestEnv.idleUntil(() -> main.findViewById(R.id.iv_qr_code) != null, 15000);
        main.findViewById(R.id.iv_qr_code).performClick();
        // Waits until the home screen has queued the next activity, which followStart then
        // launches.
        TestEnv.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 15000);
        CameraActivity camera = TestEnv.<CameraActivity>followStart(main).get();
        // Switches to the photo tab first, then presses the shutter, which starts an activity
        // whose result is supplied by hand below.
        camera.findViewById(R.id.tv_take).performClick();
        camera.findViewById(R.id.take_photo_button).performClick();
        // Writes a real PNG to the cache directory; the NATIVE graphics mode makes encoding and
        // later decoding real.
        File picture = new File(camera.getCacheDir(), "site.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            photo(Color.rgb(128, 128, 128)).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the activity the shutter started with RESULT_OK and the file's Uri, as a picker
        // would.
        shadowOf(camera).receiveResult(shadowOf(camera).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        AIScanResultActivity activity = TestEnv.<AIScanResultActivity>followStart(camera).get();
        TestEnv.idleUntil(() -> standards(activity).getAdapter().getItemCount() > 0, 15000);
        TestEnv.settle(200);
        String shown = String.join("\n", TestEnv.visibleTexts(standards(activity)));
        assertTrue(shown, shown.contains("示例混凝土结构施工质量验收标准"));
        assertTrue(shown.contains("GB 59001-2023"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_scan_result).getVisibility());
        // Exactly one new entry proves the picture was kept in the photo history once.
        assertEquals(before + 1, CameraBitmapUtils.groupImagesByDate().values().stream().mapToInt(java.util.List::size).sum());
    }

    @Test
    public void aPhotoWithNoSceneShowsTheFailedDialog() {
        // A black picture leads to the no-scene dialog, whose close button must finish the
        // activity.
        AIScanResultActivity activity = scan(photo(Color.BLACK));
        TestEnv.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 15000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(TestEnv.visibleTexts(dialog.getWindow().getDecorView()).contains("未识别到施工场景"));
        dialog.findViewById(R.id.tv_close).performClick();
        assertTrue(activity.isFinishing());
    }

    /** The view showing the text under root (or under any window, root null), or null. */
    static View findText(View root, String text) {
        // With no root, every window root known to WindowManagerGlobal is searched in turn and the
        // first match wins.
        if (root == null) {
            for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
                View found = findText(WindowManagerGlobal.getInstance().getRootView(name), text);
                if (found != null) {
                    return found;
                }
            }
            return null;
        }
        // Matches the full text exactly, not a substring, and searches depth-first, returning the
        // first match in child order.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Choosing local standards offers the regions that hold matching local standards; picking one closes the choice. */
    @Test
    public void localStandardsOfferTheRegionsOfTheMatchingStandards() {
        // A near-white picture yields the decoration-related result that the region check below
        // depends on.
        AIScanResultActivity activity = scan(photo(Color.rgb(245, 245, 245)));
        TestEnv.idleUntil(() -> activity.findViewById(R.id.cl_scan_result).getVisibility() == View.VISIBLE, 15000);
        TestEnv.settle(200);

        findText(activity.findViewById(R.id.list_option), "地方标准").performClick();
        // The region choice opens outside the activity's view tree, hence the search over all
        // windows.
        TestEnv.idleUntil(() -> findText(null, "北京市") != null, 15000);
        // the server lists the one region holding a 装修 local standard (s4, Beijing), not the national ones
        SearchResultViewModel search = new ViewModelProvider(activity).get(SearchResultViewModel.class);
        // Reads the view model's live data directly, so the count asserted is what the server
        // returned, not what the popup shows.
        assertEquals(1, search.cityListLiveData.getValue().data.size());
        assertEquals("11", search.cityListLiveData.getValue().data.get(0).Id);
        assertNull(findText(null, "全国"));

        findText(null, "北京市").performClick();
        // Closing is proven by the region's text disappearing from every window.
        TestEnv.idleUntil(() -> findText(null, "北京市") == null, 15000);
    }

    /** The camera scan screen, left for another screen and come back to, shows its camera preview once again. */
    @Test
    public void theScanScreenShowsOnePreviewOnReturn() {
        ActivityController<AIScanActivity> controller = Robolectric.buildActivity(AIScanActivity.class).setup();
        ViewGroup preview = controller.get().findViewById(R.id.camera_preview_layout);
        // The preview layout holds two children after setup; the same count after the
        // pause-stop-restart-resume cycle shows that coming back does not add another preview.
        assertEquals(2, preview.getChildCount());
        controller.pause().stop().restart().resume();
        assertEquals(2, preview.getChildCount());
    }

    /** Back on the scan screen first folds the opened photo history, and only a second back leaves. */
    @Test
    public void backFoldsTheOpenHistoryBeforeLeavingTheScanScreen() {
        AIScanActivity activity = Robolectric.buildActivity(AIScanActivity.class).setup().get();
        BottomSheetBehavior<View> history = BottomSheetBehavior.from(activity.findViewById(R.id.bottom_sheet));
        activity.findViewById(R.id.iv_open_state).performClick();
        TestEnv.idleUntil(() -> history.getState() == BottomSheetBehavior.STATE_EXPANDED, 15000);
        // The first back only folds the sheet, so the activity must not be finishing yet.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        TestEnv.idleUntil(() -> history.getState() == BottomSheetBehavior.STATE_COLLAPSED, 15000);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
