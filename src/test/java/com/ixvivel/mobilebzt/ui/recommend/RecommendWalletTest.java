package com.ixvivel.mobilebzt.ui.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.TestEnv;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.entity.response.GetTransactionDetailsListResponse;
import com.ixvivel.mobilebzt.ui.recommend.old.RecommendRecordViewModel;
import com.ixvivel.mobilebzt.ui.recommend.old.RecommendUserViewModel;
import com.ixvivel.mobilebzt.utils.LoginUtils;
import com.ixvivel.mobilebzt.viewmodel.InviteRegisterViewModel;
import com.ixvivel.mobilebzt.viewmodel.LoginViewModel;
import com.ixvivel.mobilebzt.wxapi.PaymentCallBackViewModel;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;
import stubserver.StubServer;

/** Invitations, recommendation earnings and records, wallet bills and e-cards, removing a referral (K1–K6). */
@RunWith(RobolectricTestRunner.class)
public class RecommendWalletTest {

    private JsonObject inviter;
    private JsonObject paying;
    private JsonObject idle;

    private static State state() {
        return StubServer.start().state();
    }

    private static JsonObject login(String phone) {
        MMKV.defaultMMKV().encode(Constants.TOKEN, "");
        String code;
        synchronized (state()) {
            code = state().issueSmsCode(phone);
        }
        new LoginViewModel().loginByCode(phone, code);
        TestEnv.idleUntil(LoginUtils::isLogin, 10000);
        synchronized (state()) {
            return state().userByPhone(phone);
        }
    }

    private static String newPhone(String prefix) {
        return prefix + String.format("%08d", (int) (System.nanoTime() % 100000000));
    }

    @Before
    public void setUp() {
        TestEnv.server();
        String payingPhone = newPhone("135");
        String idlePhone = newPhone("134");
        paying = login(payingPhone);
        idle = login(idlePhone);
        inviter = login(newPhone("133"));
        // Both friends registered with the inviter's code.
        synchronized (state()) {
            paying.addProperty("inviterId", State.text(inviter, "id"));
            paying.addProperty("createTime", "2025-01-01 09:00:00");
            idle.addProperty("inviterId", State.text(inviter, "id"));
            idle.addProperty("createTime", "2025-01-02 09:00:00");
        }
        // The paying friend buys a VIP card: the paid order is confirmed through the app's check.
        login(payingPhone);
        JsonObject order = new JsonObject();
        order.addProperty("orderId", "T" + System.nanoTime());
        order.addProperty("userId", State.text(paying, "id"));
        order.addProperty("type", 4);
        order.addProperty("amount", 200.0);
        order.addProperty("days", 366);
        order.addProperty("paid", 1);
        order.addProperty("granted", 0);
        synchronized (state()) {
            state().table("orders").add(order);
        }
        Constants.ORDER_NUM = State.text(order, "orderId");
        Constants.BUY_CONTENT = 4;
        PaymentCallBackViewModel check = new PaymentCallBackViewModel();
        check.getPaymentCallBack();
        TestEnv.idleUntil(() -> check.paymentLiveData.getValue() != null, 10000);
        assertTrue(check.paymentLiveData.getValue());
        login(State.text(inviter, "phone"));
    }

    @Test
    public void inviteRecordsListRegisteredFriends() {
        InviteRegisterViewModel vm = new InviteRegisterViewModel();
        vm.getRecord(false, 1, 20);
        TestEnv.idleUntil(() -> vm.recordLiveData.getValue() != null, 10000);
        assertEquals(2, vm.recordLiveData.getValue().getData().size());
        String masked = vm.recordLiveData.getValue().getData().get(0).getUserPhone();
        assertTrue(masked.contains("****"));
    }

    @Test
    public void earningsAndShareLinkComeFromTheServer() {
        RecommendUserViewModel vm = new RecommendUserViewModel();
        vm.getData();
        TestEnv.idleUntil(() -> vm.dataLiveData.getValue() != null, 10000);
        assertEquals(20.0, vm.dataLiveData.getValue().result.unredeemedStandardCoins, 0.001);

        vm.getRecommendWXLink();
        TestEnv.idleUntil(() -> vm.wxLinkLiveData.getValue() != null, 10000);
        assertTrue(vm.wxLinkLiveData.getValue().linkUrl.endsWith(State.text(inviter, "inviteCode")));
    }

    @Test
    public void recommendTabShowsTheTotals() {
        androidx.fragment.app.FragmentActivity host = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        RecommendUserFragment2603 tab = new RecommendUserFragment2603();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        android.widget.TextView invited = tab.getView().findViewById(com.ixvivel.mobilebzt.R.id.tv_invite_person_number);
        TestEnv.idleUntil(() -> "2".contentEquals(invited.getText()), 10000);
        android.widget.TextView paid = tab.getView().findViewById(com.ixvivel.mobilebzt.R.id.tv_pay_person_number);
        assertEquals("1", paid.getText().toString());
    }

    @Test
    public void recommendationRecordsSplitAllAndPaid() {
        RecommendRecordViewModel vm = new RecommendRecordViewModel();
        vm.getList(1, 1);
        TestEnv.idleUntil(() -> vm.dataListLiveData.getValue() != null, 10000);
        assertEquals(1, vm.dataListLiveData.getValue().data.size());
        assertEquals(200.0, vm.dataListLiveData.getValue().data.get(0).consumptionMoney, 0.001);

        vm.getListCount();
        TestEnv.idleUntil(() -> vm.countDetailResponseMutableLiveData.getValue() != null, 10000);
        assertEquals(2, vm.countDetailResponseMutableLiveData.getValue().allInvitationCount);
        assertEquals(1, vm.countDetailResponseMutableLiveData.getValue().paidUsersCount);
    }

    @Test
    public void walletBillsShowTheReferralReward() {
        JkyMoneyViewModel vm = new JkyMoneyViewModel();
        vm.getTransactionDetailsList(1, 1);
        TestEnv.idleUntil(() -> vm.getTransactionDetailsListResponseMutableLiveData.getValue() != null, 10000);
        GetTransactionDetailsListResponse.DataDTO bill = vm.getTransactionDetailsListResponseMutableLiveData.getValue().data.get(0);
        assertEquals(1, bill.type);
        assertEquals(20.0, bill.money, 0.001);
    }

    @Test
    public void eCardExchangeSpendsCoinsOncePerDay() {
        JkyMoneyViewModel vm = new JkyMoneyViewModel();
        vm.exchangeECard("e1", "");
        TestEnv.idleUntil(() -> "请输入正确的邮箱账号".equals(ShadowToast.getTextOfLatestToast()), 10000);

        vm.exchangeECard("e1", "me@example.com");
        TestEnv.idleUntil(() -> State.num(inviter, "jkyMoneyBalance") == 10, 10000);

        vm.exchangeECard("e1", "me@example.com");
        TestEnv.idleUntil(() -> "每天仅可兑换一次".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals(10.0, inviter.get("jkyMoneyBalance").getAsDouble(), 0.001);

        vm.getExchangeRecordList(0, 1);
        TestEnv.idleUntil(() -> vm.getExchangeRecordListResponseMutableLiveData.getValue() != null, 10000);
        assertEquals(1, vm.getExchangeRecordListResponseMutableLiveData.getValue().data.size());
        vm.getLastUsedEmail();
        TestEnv.idleUntil(() -> "me@example.com".equals(vm.lastUsedEmailMutableLiveData.getValue()), 10000);
    }

    @Test
    public void removingAReferralTakesItOffTheLists() {
        JKYWalletViewModel vm = new JKYWalletViewModel();
        vm.deleteUser(Integer.parseInt(State.text(idle, "id")));
        TestEnv.idleUntil(() -> vm.deleteLiveData.getValue() != null, 10000);

        vm.getList(0, 1);
        TestEnv.idleUntil(() -> vm.dataListLiveData.getValue() != null, 10000);
        assertEquals(1, vm.dataListLiveData.getValue().result.size());
        assertEquals(Integer.parseInt(State.text(paying, "id")), vm.dataListLiveData.getValue().result.get(0).id);
    }

    @Test
    public void walletTabsSwitchBetweenIncomeAndSpending() {
        // Logged out the bill lists ask for nothing; the tabs are what this checks.
        LoginUtils.clearUserData();
        ActivityController<JKYWalletActivity> controller = Robolectric.buildActivity(JKYWalletActivity.class).setup();
        try {
            JKYWalletActivity wallet = controller.get();
            ViewPager2 pages = wallet.findViewById(R.id.viewPager_content);
            assertEquals(0, pages.getCurrentItem());
            wallet.findViewById(R.id.rb_consume).performClick();
            assertEquals(1, pages.getCurrentItem());
            wallet.findViewById(R.id.rb_gain).performClick();
            assertEquals(0, pages.getCurrentItem());
        } finally {
            // its lists leave the event bus only when the screen closes
            controller.pause().stop().destroy();
        }
    }
}
