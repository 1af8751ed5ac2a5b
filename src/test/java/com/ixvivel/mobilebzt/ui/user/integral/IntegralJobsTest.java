/*
 * Robolectric tests of the points features: daily sign-in, the points centre's balance and
 * history, and exchanging goods in the mall. setUp starts the stub server and logs in a fresh
 * user. The user's JsonObject is the row the server reads and updates. The tests therefore set its
 * integral directly, under the state's lock, and read it back after the screens' requests. Screens
 * and view models load asynchronously, so each check first waits with TestEnv.idleUntil for up to
 * 10000 ms.
 */
package com.ixvivel.mobilebzt.ui.user.integral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.TestEnv;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.entity.response.IntegralRecordResponse;
import com.ixvivel.mobilebzt.viewmodel.IntegralViewModel;
import com.ixvivel.mobilebzt.viewmodel.SignInViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.State;
import stubserver.StubServer;

/** Daily sign-in, points centre and history, points mall. */
@RunWith(RobolectricTestRunner.class)
public class IntegralJobsTest {

    /**
     * The logged-in user's row in the server's state. Points the server awards show up here, and
     * points set here are what the server sees.
     */
    private JsonObject user;

    /**
     * Gets the server's State through StubServer.start(). The returned state also serves as the
     * lock for direct writes.
     */
    private static State state() {
        return StubServer.start().state();
    }

    @Before
    public void setUp() {
        TestEnv.server();
        user = TestEnv.loginNewUser();
    }

    @Test
    public void signingInOnceADayAwardsPoints() {
        int before = State.num(user, "integral");
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        TextView sign = activity.findViewById(R.id.tv_sign_in);
        // Waits until the button shows the not-yet-signed label before clicking it.
        TestEnv.idleUntil(() -> "签到".contentEquals(sign.getText()), 10000);

        sign.performClick();
        TestEnv.idleUntil(() -> "今日已签到，明天再来吧".contentEquals(sign.getText()), 10000);
        // One sign-in adds 5 points and sets signInDays to 1 for this new user.
        assertEquals(before + 5, State.num(user, "integral"));
        assertEquals(1, State.num(user, "signInDays"));

        // A fresh view model signing again on the same day gets the already-signed toast, and the
        // points stay at before + 5.
        SignInViewModel again = new SignInViewModel();
        again.sign();
        TestEnv.idleUntil(() -> "今日已签到".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals(before + 5, State.num(user, "integral"));
    }

    @Test
    public void pointsCentreShowsBalanceAndHistoryByKind() {
        SignInViewModel signIn = new SignInViewModel();
        signIn.sign();
        // Signs in first so the history has exactly one earned record.
        TestEnv.idleUntil(() -> signIn.signLiveData.getValue() != null, 10000);

        IntegralViewModel vm = new IntegralViewModel();
        vm.getList(1);
        TestEnv.idleUntil(() -> vm.listLiveData.getValue() != null, 10000);
        assertEquals(State.num(user, "integral"), vm.listLiveData.getValue().getPointBalance());

        // With kind 2 the one record is the daily sign-in. With kind 3, read into the view model
        // named spent, the list is empty for this user.
        vm.getDetailRecord(false, 2, 1, 20);
        TestEnv.idleUntil(() -> vm.recordLiveData.getValue() != null, 10000);
        List<IntegralRecordResponse.DataBean> earned = vm.recordLiveData.getValue().getData();
        assertEquals(1, earned.size());
        assertEquals("每日签到", earned.get(0).getName());

        // A separate view model is used because recordLiveData on vm already holds the kind 2
        // result. Reusing vm would let the wait pass at once.
        IntegralViewModel spent = new IntegralViewModel();
        spent.getDetailRecord(false, 3, 1, 20);
        TestEnv.idleUntil(() -> spent.recordLiveData.getValue() != null, 10000);
        assertTrue(spent.recordLiveData.getValue().getData().isEmpty());
    }

    /**
     * Passes the same extras the mall passes: url, id and price. It waits until the static
     * Constants.U_INTEGRAL equals the user's stored points, so the screen's balance check sees the
     * current value.
     */
    private IntegralGoodsDetailActivity openGoods(JsonObject goods) {
        Intent it = new Intent(RuntimeEnvironment.getApplication(), IntegralGoodsDetailActivity.class);
        it.putExtra("url", State.text(goods, "detailUrl"));
        it.putExtra("id", State.text(goods, "id"));
        it.putExtra("price", State.num(goods, "integral"));
        IntegralGoodsDetailActivity activity = Robolectric.buildActivity(IntegralGoodsDetailActivity.class, it).setup().get();
        TestEnv.idleUntil(() -> Constants.U_INTEGRAL == State.num(user, "integral"), 10000);
        return activity;
    }

    /** The row of a list that shows the text, as the list's adapter binds it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static View rowWithText(RecyclerView list, String text) {
        // Binds each position into a freshly created holder instead of reading attached children,
        // so rows that are off screen or not yet laid out are found too. Throws AssertionError
        // when no row shows the text.
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            if (TestEnv.visibleTexts(holder.itemView).contains(text)) {
                return holder.itemView;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    @Test
    public void exchangingGoodsNeedsEnoughPointsAndSpendsThem() {
        JsonObject goods;
        // Under the state's lock, sets the user's points to one below g2's price. If g2 cost P,
        // the user would hold P − 1.
        synchronized (state()) {
            goods = state().find("goods", "id", "g2");
            user.addProperty("integral", State.num(goods, "integral") - 1);
        }
        IntegralGoodsDetailActivity poor = openGoods(goods);
        poor.findViewById(R.id.tv_ensure).performClick();
        assertEquals("您的积分不足,暂时无法兑换相关商品！", ShadowToast.getTextOfLatestToast());
        // With too few points the refusal toast shows and the detail screen stays open.
        assertFalse(poor.isFinishing());

        synchronized (state()) {
            // Price plus 10 makes the mall show 110 and leaves 10 after the exchange. That fits a
            // price of 100: 100 + 10 = 110, and 110 − 100 = 10.
            user.addProperty("integral", State.num(goods, "integral") + 10);
        }
        // From the mall: it shows the user's points; the goods open, the user exchanges, and the mall shows what is left.
        IntegralMallActivity mall = Robolectric.buildActivity(IntegralMallActivity.class).setup().get();
        TextView points = mall.findViewById(R.id.tv_user_integral);
        TestEnv.idleUntil(() -> "110".contentEquals(points.getText()), 10000);
        View row = rowWithText(mall.findViewById(R.id.rv_list), State.text(goods, "name"));
        row.performClick();
        // The started intent is peeked before followStart consumes it, so it can be handed back
        // with receiveResult below.
        Intent opened = shadowOf(mall).peekNextStartedActivityForResult().intent;
        IntegralGoodsDetailActivity activity = TestEnv.<IntegralGoodsDetailActivity>followStart(mall).get();
        TestEnv.idleUntil(() -> Constants.U_INTEGRAL == 110, 10000);
        activity.findViewById(R.id.tv_ensure).performClick();
        TestEnv.idleUntil(activity::isFinishing, 10000);
        assertEquals(10, State.num(user, "integral"));
        // Hands the detail screen's result code and intent to the mall by hand. The mall then
        // refreshes its points label to 10.
        shadowOf(mall).receiveResult(opened, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        TestEnv.idleUntil(() -> "10".contentEquals(points.getText()), 10000);

        IntegralViewModel vm = new IntegralViewModel();
        vm.getHistoryList(1);
        TestEnv.idleUntil(() -> vm.historyLiveData.getValue() != null, 10000);
        // The newest history entry is this exchange. The coupon check after it expects exactly one
        // coupon row for the user.
        assertEquals(State.text(goods, "name"), vm.historyLiveData.getValue().getData().get(0).getGoodName());
        // The exchanged coupon is now among the user's unused coupons.
        assertEquals(1, state().where("coupons", "userId", State.text(user, "id")).size());
    }
}
