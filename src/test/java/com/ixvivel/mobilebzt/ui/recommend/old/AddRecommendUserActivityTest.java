/*
 * Drives the old add-recommended-user screen against the stub server. A phone that already belongs
 * to a user gets an inline error on its row. A new phone leads to a sender dialog whose submit
 * stores the recommendation, shows a toast and finishes the screen. The stored row is then checked
 * directly in the stub's recommendedUsers table under the State lock.
 */
package com.ixvivel.mobilebzt.ui.recommend.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.TestEnv;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.State;
import stubserver.StubServer;

/** Old "add recommended users" screen: numbers are checked by the server, then the recommendation is stored. */
@RunWith(RobolectricTestRunner.class)
public class AddRecommendUserActivityTest {

    private static State state() {
        return StubServer.start().state();
    }

    @Before
    public void setUp() {
        TestEnv.server();
    }

    /**
     * findViewHolderForAdapterPosition returns null for rows that are not laid out, so calling
     * this before layout throws. Callers look the row up again each time instead of keeping the
     * view.
     */
    private static View row(AddRecommendUserActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void registeredNumberIsFlaggedAndNewNumberIsRecommended() {
        String phone = State.text(TestEnv.loginNewUser(), "phone");

        AddRecommendUserActivity activity = Robolectric.buildActivity(AddRecommendUserActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddRecommendUserActivity.class)).setup().get();
        ((EditText) row(activity, 0).findViewById(R.id.et_username)).setText("王工");
        ((EditText) row(activity, 0).findViewById(R.id.et_phone)).setText("13800000001");
        activity.findViewById(R.id.tv_submit).performClick();
        // The submit is checked on the server first, and the wait ends when the row's error hint
        // becomes visible.
        TestEnv.idleUntil(() -> row(activity, 0).findViewById(R.id.tv_error_hint).getVisibility() == View.VISIBLE, 10000);
        assertEquals("该用户已注册", ((TextView) row(activity, 0).findViewById(R.id.tv_error_hint)).getText().toString());

        // Keeps the new user's digits after the first three and swaps in 137 as the prefix. For
        // example, 13512345678 becomes 13712345678. The test expects no account to use this
        // number.
        String friend = "137" + phone.substring(3);
        ((EditText) row(activity, 0).findViewById(R.id.et_phone)).setText(friend);
        activity.findViewById(R.id.tv_submit).performClick();
        TestEnv.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_username)).setText("李四");
        EditText senderPhone = ShadowDialog.getLatestDialog().findViewById(R.id.et_phone);
        // The sender phone is typed only when the field is editable; otherwise it is left as the
        // dialog filled it.
        if (senderPhone.isEnabled()) {
            senderPhone.setText(phone);
        }
        TestEnv.clickInLatestDialog(R.id.tv_submit);
        TestEnv.idleUntil(activity::isFinishing, 10000);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        // Exactly one recommendation belongs to the logged-in user. It stores the friend's phone,
        // the name typed on the row and the sender name typed in the dialog.
        synchronized (state()) {
            String uid = State.text(state().userByPhone(phone), "id");
            List<JsonObject> rows = state().where("recommendedUsers", "userId", uid);
            assertEquals(1, rows.size());
            assertEquals(friend, State.text(rows.get(0), "phone"));
            assertEquals("王工", State.text(rows.get(0), "name"));
            assertEquals("李四", State.text(rows.get(0), "senderName"));
        }
        assertTrue(activity.isFinishing());
    }
}
