/*
 * Opens DialogHelper's update dialog over a real activity and declines the optional update by its
 * visible label. The helper shown searches the dialog's view tree for a laid-out TextView with the
 * given words. The test therefore fails if the button exists but is hidden or has no size.
 * Declining must close the dialog and raise UPDATE_REMIND_TIMES in MMKV from 0 to 1.
 */
package com.ixvivel.mobilebzt.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvivel.mobilebzt.TestEnv;
import com.ixvivel.mobilebzt.ui.home.PlatFormLoginActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The update dialog: an optional update can be declined from the dialog itself. */
@RunWith(RobolectricTestRunner.class)
public class DialogHelperTest {

    @Before
    public void setUp() {
        TestEnv.server();
    }

    @Test
    public void anOptionalUpdateIsDeclinedWithTheButtonThatSaysSo() {
        Activity activity = Robolectric.buildActivity(PlatFormLoginActivity.class).setup().get();
        // The update listener does nothing, since only the decline path is under test.
        DialogHelper.showUpdateDialog(activity, 0, "200", "发现新版本", "修复若干问题", v -> { });
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Settling lets the dialog lay out, so its views have a width and height before shown
        // checks them.
        TestEnv.settle(200);
        assertTrue(dialog.isShowing());

        View decline = shown(dialog.getWindow().getDecorView(), "暂不更新");
        decline.performClick();

        assertFalse(dialog.isShowing());
        assertEquals(1, MMKV.defaultMMKV().getInt("UPDATE_REMIND_TIMES", 0));
    }

    /** The laid-out, visible text view showing these words; fails when a person could not find it. */
    private static View shown(View view, String words) {
        if (view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && view instanceof TextView && words.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), words);
                if (found != null) return found;
            }
        }
        // Only the root view has no View parent, so the error is raised once the whole tree has
        // been searched without a match. Deeper calls return null, so their siblings are still
        // tried.
        if (view.getParent() == null || !(view.getParent() instanceof View)) {
            throw new AssertionError("no button saying " + words);
        }
        return null;
    }
}
