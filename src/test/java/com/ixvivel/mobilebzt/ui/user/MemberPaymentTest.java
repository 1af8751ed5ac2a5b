/*
 * Covers the paid parts of the user centre against the stub server: VIP cards by WeChat Pay,
 * balance recharge by Alipay, the invited new-user discount, balance and purchase records, coupons
 * and activation codes. setUp logs in a new user and keeps its JsonObject. The tests read server
 * changes such as vipEndDate or balance from it, and edit it to change what the server sees, so it
 * is used as the server's own row. Every edit of server rows is made while holding the state's
 * lock. The WeChat Pay answer is a static field set by reflection and put back to cancelled
 * afterwards.
 */
package com.ixvivel.mobilebzt.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.TestEnv;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.entity.response.BalanceDetailResponse;
import com.ixvivel.mobilebzt.entity.response.CouponListResponse;
import com.ixvivel.mobilebzt.entity.response.PurChaseRecordResponse;
import com.ixvivel.mobilebzt.payment.VipPaymentActivity;
import com.ixvivel.mobilebzt.viewmodel.BalanceDetailViewModel;
import com.ixvivel.mobilebzt.viewmodel.CouponViewModel;
import com.ixvivel.mobilebzt.viewmodel.PurchaseRecordViewModel;
import com.ixvivel.mobilebzt.viewmodel.UserCentralViewModel;
import com.ixvivel.mobilebzt.widget.Captcha;
import com.ixvivel.mobilebzt.widget.dialog.CDKSucceedDialogFragment;
import com.ixvivel.mobilebzt.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import stubserver.State;
import stubserver.StubServer;

/** Membership, recharge, balance and purchase records, coupons and activation codes. */
@RunWith(RobolectricTestRunner.class)
public class MemberPaymentTest {

    /**
     * Each call goes through StubServer.start() to reach the running server's state.
     */
    static State state() {
        return StubServer.start().state();
    }

    /**
     * Answers the user's newest order, taken as the last in table order, or null when the user has
     * none.
     */
    static JsonObject lastOrder(JsonObject user) {
        synchronized (state()) {
            List<JsonObject> orders = state().where("orders", "userId", State.text(user, "id"));
            return orders.isEmpty() ? null : orders.get(orders.size() - 1);
        }
    }

    private JsonObject user;

    @Before
    public void setUp() {
        TestEnv.server();
        // A new user per test starts with no orders, VIP, coupons or inviter.
        user = TestEnv.loginNewUser();
    }

    /** Opens the VIP centre, goes on to the payment screen and orders a month card by WeChat Pay. */
    private VipPaymentActivity orderVipByWeChat() {
        VipCenterActivity center = Robolectric.buildActivity(VipCenterActivity.class).setup().get();
        center.findViewById(R.id.tv_next).performClick();
        VipPaymentActivity pay = TestEnv.<VipPaymentActivity>followStart(center).get();
        pay.findViewById(R.id.rl_wx_payment).performClick();
        pay.findViewById(R.id.bt_next).performClick();
        // Returns only once the payment screen has started its next activity, the WeChat Pay
        // answer screen that followStart opens.
        TestEnv.idleUntil(() -> shadowOf(pay).peekNextStartedActivity() != null, 10000);
        return pay;
    }

    @Test
    public void vipOrderLeftUnpaidGrantsNothing() {
        VipPaymentActivity pay = orderVipByWeChat();
        // The server made the order at once and left it unpaid.
        JsonObject order = lastOrder(user);
        assertNotNull(order);
        assertEquals(0, State.num(order, "paid"));

        // WeChat answers cancelled; the app still asks the server, which refuses the unpaid order.
        WXPayEntryActivity entry = TestEnv.<WXPayEntryActivity>followStart(pay).get();
        TestEnv.idleUntil(entry::isFinishing, 10000);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // No VIP end date and granted stays 0: a cancelled answer grants nothing.
        assertNull(State.text(user, "vipEndDate"));
        assertEquals(0, State.num(order, "granted"));
    }

    /** Sets the WeChat stand-in's answer to pay requests (0 paid, -2 cancelled): test code alone makes it answer paid. */
    static void weChatPayAnswers(int errCode) {
        try {
            // The field is static, so it is set with a null target; a missing field becomes an
            // AssertionError.
            Field answer = WXAPIFactory.class.getDeclaredField("sPayErrCode");
            answer.setAccessible(true);
            answer.setInt(null, errCode);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void paidVipOrderIsGrantedAfterTheOrderCheck() {
        VipPaymentActivity pay;
        // The paid answer holds only while ordering, and finally puts back -2 so later tests see a
        // cancelled payment even if ordering throws.
        weChatPayAnswers(0);
        try {
            pay = orderVipByWeChat();
        } finally {
            weChatPayAnswers(-2);
        }
        JsonObject order = lastOrder(user);
        // WeChat Pay's own notice to the server that this order was paid.
        synchronized (state()) {
            // Marks the order paid in the server's state before the app checks it.
            order.addProperty("paid", 1);
        }
        // Being marked paid alone grants nothing; the grant waits for the app's order check.
        assertNull(State.text(user, "vipEndDate"));

        WXPayEntryActivity entry = TestEnv.<WXPayEntryActivity>followStart(pay).get();
        TestEnv.idleUntil(entry::isFinishing, 10000);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // After the check the order is granted, the user has a VIP end date and isVip reports 1.
        assertEquals(1, State.num(order, "granted"));
        assertNotNull(State.text(user, "vipEndDate"));
        assertEquals(1, stubserver.AccountHandlers.isVip(user));
        Intent next = shadowOf(entry).getNextStartedActivity();
        // On success the next screen started is MainActivity.
        assertEquals(com.ixvivel.mobilebzt.MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A person taps the WeChat box itself, not the row around it: the order still goes by WeChat Pay alone. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void tappingTheWeChatBoxPaysByWeChat() {
        VipPaymentActivity pay = Robolectric.buildActivity(VipPaymentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VipPaymentActivity.class).putExtra("cardType", 1)).setup().get();
        View box = pay.findViewById(R.id.cb_wx_check);
        int[] at = new int[2];
        box.getLocationInWindow(at);
        // The centre of the box in window coordinates: a 48 by 48 box at (40, 300) gives (64,
        // 324).
        float x = at[0] + box.getWidth() / 2f, y = at[1] + box.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down then up at the same point, 50 apart, sent to the decor view so the touch goes to
        // whatever view is hit, as a real tap would.
        pay.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        pay.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        TestEnv.settle(100);
        // Tapping the WeChat box clears the Alipay box.
        assertFalse(((CheckBox) pay.findViewById(R.id.cb_zfb_check)).isChecked());

        pay.findViewById(R.id.bt_next).performClick();
        TestEnv.idleUntil(() -> lastOrder(user) != null, 10000);
        // The order carries payType 2, the value this test ties to WeChat Pay.
        assertEquals(2, State.num(lastOrder(user), "payType"));
    }

    @Test
    public void rechargeByAlipayAnswersCancelledAndBalanceStays() {
        // A missing or JSON-null balance counts as 0.
        double before = user.get("balance") == null || user.get("balance").isJsonNull() ? 0 : user.get("balance").getAsDouble();
        JsonObject order = rechargeTheFirstTier();
        assertEquals(1, State.num(order, "type"));
        assertEquals(0, State.num(order, "paid"));
        double after = user.get("balance") == null || user.get("balance").isJsonNull() ? 0 : user.get("balance").getAsDouble();
        // Cancelling the payment leaves the balance unchanged, to within 0.001.
        assertEquals(before, after, 0.001);
    }

    /** Recharges the first tier from the balance screen; Alipay answers cancelled. Answers the order the server made. */
    private JsonObject rechargeTheFirstTier() {
        BalanceActivity activity = Robolectric.buildActivity(BalanceActivity.class).setup().get();
        RecyclerView tiers = activity.findViewById(R.id.rv_recharge_list);
        // Waits for the three recharge tiers before ordering, then orders without tapping one.
        TestEnv.idleUntil(() -> tiers.getAdapter().getItemCount() == 3, 10000);
        activity.findViewById(R.id.bt_next).performClick();
        // The 支付失败 toast marks the payment's end, and the order then exists on the server.
        TestEnv.idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()), 10000);
        return lastOrder(user);
    }

    /** The new-user discount flag as the app loads it with the user's info. */
    static int discountFlag() {
        UserCentralViewModel vm = new UserCentralViewModel();
        vm.getUserInfoLiveData();
        TestEnv.idleUntil(() -> vm.userInfoLiveData.getValue() != null, 10000);
        return Constants.U_IS_NEW_USER_DISCOUNT_EFFECTIVE;
    }

    @Test
    public void firstOrderDiscountIsForInvitedNewUsersOnly() {
        // A user with no inviter gets no discount.
        assertEquals(0, discountFlag());

        // Registered with a friend's code: the first recharge is charged at the configured discount (8折 of 30 yuan).
        synchronized (state()) {
            // The first user in the table is named as inviter, making this user an invited new
            // user.
            user.addProperty("inviterId", State.text(state().table("users").get(0), "id"));
        }
        assertEquals(1, discountFlag());
        JsonObject order = rechargeTheFirstTier();
        // The charged amount is the discounted one: 30 × 0.8 = 24.0.
        assertEquals(24.0, order.get("amount").getAsDouble(), 0.001);

        // A cancelled order is no first order; a paid one is.
        assertEquals(1, discountFlag());
        synchronized (state()) {
            order.addProperty("paid", 1);
        }
        assertEquals(0, discountFlag());
    }

    @Test
    public void balanceTransactionsListRechargesAndSpending() {
        // Seeds one recharge in the balance ledger and one purchase with payType 1 for this user.
        synchronized (state()) {
            JsonObject recharge = new JsonObject();
            recharge.addProperty("userId", State.text(user, "id"));
            recharge.addProperty("name", "充值100元");
            recharge.addProperty("amount", 110.0);
            recharge.addProperty("type", 2);
            recharge.addProperty("time", "2025-01-01 10:00:00");
            state().table("balanceLedger").add(recharge);
            JsonObject bought = new JsonObject();
            bought.addProperty("userId", State.text(user, "id"));
            bought.addProperty("standardId", State.text(state().table("standards").get(0), "id"));
            bought.addProperty("payType", 1);
            bought.addProperty("time", "2025-01-02 10:00:00");
            state().table("purchases").add(bought);
        }
        BalanceDetailViewModel vm = new BalanceDetailViewModel();
        // Kind 3 lists the purchase alone, as one entry of type 1.
        vm.getList(false, 3, 1, 20);
        TestEnv.idleUntil(() -> vm.listLiveData.getValue() != null, 10000);
        List<BalanceDetailResponse.DataBean> spent = vm.listLiveData.getValue().getData();
        assertEquals(1, spent.size());
        assertEquals(1, spent.get(0).getType());

        BalanceDetailViewModel all = new BalanceDetailViewModel();
        // Kind 1 lists both entries; the recharge comes second, its amount given as the string
        // "110.0".
        all.getList(false, 1, 1, 20);
        TestEnv.idleUntil(() -> all.listLiveData.getValue() != null, 10000);
        assertEquals(2, all.listLiveData.getValue().getData().size());
        assertEquals("110.0", all.listLiveData.getValue().getData().get(1).getMoney());
    }

    @Test
    public void purchaseRecordsListBoughtStandards() {
        JsonObject standard;
        synchronized (state()) {
            standard = state().table("standards").get(1);
            // One purchase with payType 2, for the second standard in the table.
            JsonObject bought = new JsonObject();
            bought.addProperty("userId", State.text(user, "id"));
            bought.addProperty("standardId", State.text(standard, "id"));
            bought.addProperty("payType", 2);
            bought.addProperty("time", "2025-03-01 10:00:00");
            state().table("purchases").add(bought);
        }
        PurchaseRecordViewModel vm = new PurchaseRecordViewModel();
        vm.getRecord(false, 2, 1, 20);
        TestEnv.idleUntil(() -> vm.recordLiveData.getValue() != null, 10000);
        List<PurChaseRecordResponse.DataBean> rows = vm.recordLiveData.getValue().getData();
        assertEquals(1, rows.size());
        // The record names the bought standard by the same id and name as its table row.
        assertEquals(State.text(standard, "id"), rows.get(0).getStandardId());
        assertEquals(State.text(standard, "name"), rows.get(0).getStandardName());
    }

    @Test
    public void couponsAreSortedIntoUnusedUsedAndExpired() {
        synchronized (state()) {
            // One coupon for each case: unused and still valid, used, and unused but past its end
            // date.
            String[][] rows = {{"未用券", "0", "2099-01-01"}, {"已用券", "1", "2099-01-01"}, {"过期券", "0", "2020-01-01"}};
            for (String[] r : rows) {
                JsonObject cp = new JsonObject();
                cp.addProperty("id", state().newId());
                cp.addProperty("userId", State.text(user, "id"));
                cp.addProperty("name", r[0]);
                cp.addProperty("used", Integer.parseInt(r[1]));
                cp.addProperty("endDate", r[2]);
                state().table("coupons").add(cp);
            }
        }
        String[] expected = {"未用券", "已用券", "过期券"};
        // Each kind from 1 to 3 must list exactly one coupon, the one at expected[type - 1], and
        // report the kind it was listed under.
        for (int type = 1; type <= 3; type++) {
            CouponViewModel vm = new CouponViewModel();
            vm.getCouponList(false, type, 1);
            TestEnv.idleUntil(() -> vm.couponListLiveData.getValue() != null, 10000);
            List<CouponListResponse.DataBean> list = vm.couponListLiveData.getValue().getData();
            assertEquals(1, list.size());
            assertEquals(expected[type - 1], list.get(0).getGoodName());
            assertEquals(type, list.get(0).getType());
        }
    }

    /**
     * True when a CDKSucceedDialogFragment is among the activity's fragments, that is, the success
     * dialog was added.
     */
    private static boolean succeedDialogShown(CDKExchangeActivity activity) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CDKSucceedDialogFragment) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void activationCodeNeedsTheCaptchaThenGrantsVipOnce() {
        // The code includes the user's id, so each test user gets a code of their own.
        String code = "CDK-TEST-" + State.text(user, "id");
        synchronized (state()) {
            JsonObject cdk = new JsonObject();
            cdk.addProperty("code", code);
            cdk.addProperty("kind", "vip");
            cdk.addProperty("days", 30);
            state().table("cdkCodes").add(cdk);
        }
        CDKExchangeActivity activity = Robolectric.buildActivity(CDKExchangeActivity.class).setup().get();
        EditText captcha = activity.findViewById(R.id.et_verification_code);
        EditText cdk = activity.findViewById(R.id.et_cdk);

        // A wrong captcha is refused before the code is checked.
        captcha.setText("????");
        cdk.setText(code);
        activity.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());

        // The captcha's current code passes, and then an empty activation code is refused.
        captcha.setText(Captcha.getInstance().getCode());
        cdk.setText("");
        activity.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入正确的激活码", ShadowToast.getTextOfLatestToast());

        cdk.setText(code);
        activity.findViewById(R.id.tv_confirm).performClick();
        // Confirming opens a dialog, whose tv_buy sends the exchange.
        TestEnv.clickInLatestDialog(R.id.tv_buy);
        TestEnv.idleUntil(() -> succeedDialogShown(activity), 10000);
        // The exchange sets a VIP end date and isVip reports 1.
        assertTrue(State.text(user, "vipEndDate") != null);
        assertEquals(1, stubserver.AccountHandlers.isVip(user));

        // The same code a second time: the server refuses it and shows its reason.
        CDKExchangeActivity again = Robolectric.buildActivity(CDKExchangeActivity.class).setup().get();
        ((EditText) again.findViewById(R.id.et_verification_code)).setText(Captcha.getInstance().getCode());
        ((EditText) again.findViewById(R.id.et_cdk)).setText(code);
        // The same code on a new screen, with a correct captcha, is sent again and refused.
        again.findViewById(R.id.tv_confirm).performClick();
        TestEnv.clickInLatestDialog(R.id.tv_buy);
        TestEnv.idleUntil(() -> "激活码已被使用".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // The refusal adds no success dialog.
        assertFalse(succeedDialogShown(again));
    }
}
