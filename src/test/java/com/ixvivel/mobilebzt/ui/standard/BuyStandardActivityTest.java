/*
 * Tests buying a single standard in BuyStandardActivity as a logged-in user. Paying with the
 * balance goes to the stub server, which takes 25.0 for s5, records a purchase and leads the app
 * to open the standard's info screen. Ticking the points box with too few points is refused
 * locally with a toast, and nothing is started. open passes the extras the screen needs and waits
 * until both the price list and the global balance have loaded.
 */
package com.ixvivel.mobilebzt.ui.standard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.TestEnv;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.ui.standard.info.StandardInfo2025Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Buying a single standard with the balance; the local points check. */
@RunWith(RobolectricTestRunner.class)
public class BuyStandardActivityTest {

    @Before
    public void setUp() {
        TestEnv.server();
    }

    /**
     * The wait requires Constants.U_BALANCE > 0, so a user with a zero balance would make this
     * time out after 15 s.
     */
    static BuyStandardActivity open(String standardId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyStandardActivity.class);
        intent.putExtra("standardId", standardId);
        intent.putExtra("standardName", "name-" + standardId);
        intent.putExtra("serialNumber", "serial-" + standardId);
        BuyStandardActivity activity = Robolectric.buildActivity(BuyStandardActivity.class, intent).setup().get();
        // the price and the user's balance have arrived
        TestEnv.idleUntil(() -> Constants.U_BALANCE > 0 && ((androidx.recyclerview.widget.RecyclerView) activity.findViewById(R.id.mListView)).getAdapter().getItemCount() > 0, 15000);
        return activity;
    }

    @Test
    public void payingWithTheBalanceBuysTheStandard() {
        TestEnv.login("13800000001", "Passw0rd!2024");
        // The server row is read before buying, and the same object is read again after the
        // purchase to see the charge.
        JsonObject user = StubServer.start().state().userById("1");
        double before = user.get("balance").getAsDouble();
        BuyStandardActivity activity = open("s5");

        activity.findViewById(R.id.bt_confirm).performClick();
        // The wait peeks so that the started intent is still there for getNextStartedActivity to
        // take below.
        TestEnv.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 15000);

        assertEquals(StandardInfo2025Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The purchase must take exactly 25.0 from the balance and add an s5 row to this user's
        // purchases.
        assertEquals(before - 25.0, user.get("balance").getAsDouble(), 0.001);
        assertTrue(StubServer.start().state().where("purchases", "userId", "1").stream()
                .anyMatch(p -> "s5".equals(p.get("standardId").getAsString())));
    }

    @Test
    public void tooFewPointsStopsBeforeTheServer() {
        TestEnv.login("13800000001", "Passw0rd!2024");
        BuyStandardActivity activity = open("s3");

        // Ticking the points box and confirming should be refused at once. settle gives any
        // request time to run, and the null intent shows no purchase screen was opened.
        activity.findViewById(R.id.cb_use_integer).performClick();
        activity.findViewById(R.id.bt_confirm).performClick();
        TestEnv.settle(300);

        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }
}
