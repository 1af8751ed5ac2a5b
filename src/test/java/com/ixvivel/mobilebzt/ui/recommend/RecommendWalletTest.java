/*
 * Tests the invitation, recommendation-earnings, wallet-bill and e-card flows against the stub
 * server, always acting as one inviter. setUp builds the scene: it logs in three new users, makes
 * two of them the inviter's invitees, has one invitee's paid VIP order confirmed through the app's
 * payment check, then logs back in as the inviter. View-model tests call one method and poll its
 * LiveData with TestEnv.idleUntil. Screen tests build the activity with open and drive the main
 * looper with idleUntilQuiet. Every read or write of the shared stub State happens inside
 * synchronized (state()).
 */
package com.ixvivel.mobilebzt.ui.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.TestEnv;
import com.ixvivel.mobilebzt.common.Constants;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.State;
import stubserver.StubServer;

/** Invitations, recommendation earnings and records, wallet bills and e-cards, removing a referral. */
@RunWith(RobolectricTestRunner.class)
public class RecommendWalletTest {

    /**
     * These hold the user rows the stub returns from userByPhone. setUp edits them in place, and
     * later assertions such as the jkyMoneyBalance checks read the server's changes from them.
     * inviter owns the invite code; paying bought a VIP card; idle bought nothing.
     */
    private JsonObject inviter;
    private JsonObject paying;
    private JsonObject idle;

    /**
     * The synchronized (state()) blocks only exclude one another if this returns the same State
     * object on every call.
     */
    private static State state() {
        return StubServer.start().state();
    }

    /**
     * Blanks the stored token, asks the stub for an SMS code and logs in with it. It then waits up
     * to 10 s for the login and returns that phone's server row. Calling it again with a known
     * phone switches the session back to that user, as setUp does twice.
     */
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

    /**
     * Appends the last eight decimal digits of nanoTime, zero-padded, to the prefix. For example,
     * nanoTime 1234567890123 gives 67890123, so prefix 135 yields 13567890123. The three setUp
     * prefixes keep the users distinct even if two calls produce the same digits.
     */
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
            // Writing inviterId straight onto the server rows links both invitees to the inviter
            // without a registration flow. The two createTime values are distinct.
            paying.addProperty("inviterId", State.text(inviter, "id"));
            paying.addProperty("createTime", "2025-01-01 09:00:00");
            idle.addProperty("inviterId", State.text(inviter, "id"));
            idle.addProperty("createTime", "2025-01-02 09:00:00");
        }
        // The paying friend buys a VIP card: the paid order is confirmed through the app's check.
        login(payingPhone);
        // The order is inserted already paid (paid 1) and not yet granted (granted 0). Its type 4
        // matches BUY_CONTENT below, and its amount of 200.0 reappears later as consumptionMoney
        // in the recommendation records.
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
        // The order number and purchase type are global statics, so they are set before
        // getPaymentCallBack runs.
        Constants.ORDER_NUM = State.text(order, "orderId");
        Constants.BUY_CONTENT = 4;
        PaymentCallBackViewModel check = new PaymentCallBackViewModel();
        check.getPaymentCallBack();
        TestEnv.idleUntil(() -> check.paymentLiveData.getValue() != null, 10000);
        // If the check had failed, the inviter would have no earnings from this order. The 20.0
        // coins and the +20.00 bill that the tests expect come from it.
        assertTrue(check.paymentLiveData.getValue());
        // Every test starts logged in as the inviter; only
        // walletTabsSwitchBetweenIncomeAndSpending logs out.
        login(State.text(inviter, "phone"));
    }

    @Test
    public void inviteRecordsListRegisteredFriends() {
        InviteRegisterViewModel vm = new InviteRegisterViewModel();
        vm.getRecord(false, 1, 20);
        TestEnv.idleUntil(() -> vm.recordLiveData.getValue() != null, 10000);
        // Both invitees from setUp come back. Only the first row's phone is checked for the mask.
        assertEquals(2, vm.recordLiveData.getValue().getData().size());
        String masked = vm.recordLiveData.getValue().getData().get(0).getUserPhone();
        assertTrue(masked.contains("****"));
    }

    @Test
    public void earningsAndShareLinkComeFromTheServer() {
        RecommendUserViewModel vm = new RecommendUserViewModel();
        vm.getData();
        TestEnv.idleUntil(() -> vm.dataLiveData.getValue() != null, 10000);
        // The 20.0 unredeemed coins come from the paying friend's confirmed 200.0 order in setUp.
        assertEquals(20.0, vm.dataLiveData.getValue().result.unredeemedStandardCoins, 0.001);

        vm.getRecommendWXLink();
        TestEnv.idleUntil(() -> vm.wxLinkLiveData.getValue() != null, 10000);
        assertTrue(vm.wxLinkLiveData.getValue().linkUrl.endsWith(State.text(inviter, "inviteCode")));
    }

    @Test
    public void recommendTabShowsTheTotals() {
        // Hosts the tab in a bare AppCompatActivity, so the fragment loads its totals by itself.
        // commitNow makes its view exist before findViewById is called.
        androidx.fragment.app.FragmentActivity host = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        RecommendUserFragment2603 tab = new RecommendUserFragment2603();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        android.widget.TextView invited = tab.getView().findViewById(com.ixvivel.mobilebzt.R.id.tv_invite_person_number);
        TestEnv.idleUntil(() -> "2".contentEquals(invited.getText()), 10000);
        android.widget.TextView paid = tab.getView().findViewById(com.ixvivel.mobilebzt.R.id.tv_pay_person_number);
        // The paid count is read once the invited count has shown 2, without a separate wait.
        assertEquals("1", paid.getText().toString());
    }

    @Test
    public void recommendationRecordsSplitAllAndPaid() {
        RecommendRecordViewModel vm = new RecommendRecordViewModel();
        vm.getList(1, 1);
        TestEnv.idleUntil(() -> vm.dataListLiveData.getValue() != null, 10000);
        // The paid list holds only the paying friend. The counts distinguish both invitees from
        // the one who paid.
        assertEquals(1, vm.dataListLiveData.getValue().data.size());
        assertEquals(200.0, vm.dataListLiveData.getValue().data.get(0).consumptionMoney, 0.001);

        vm.getListCount();
        TestEnv.idleUntil(() -> vm.countDetailResponseMutableLiveData.getValue() != null, 10000);
        assertEquals(2, vm.countDetailResponseMutableLiveData.getValue().allInvitationCount);
        assertEquals(1, vm.countDetailResponseMutableLiveData.getValue().paidUsersCount);
    }

    /**
     * Runs the main looper, its clock moving, until the condition holds, as TestEnv.idleUntil does; fails when the main thread
     * never runs out of work (a screen that keeps posting to itself never finishes opening).
     */
    private static void idleUntilQuiet(BooleanSupplier condition, long timeoutMs) {
        // The inner loop runs the main-thread tasks one at a time until the looper is idle; 5000
        // tasks in a single pass counts as never going idle. The clock is then moved 20 ms so
        // delayed posts fall due, and the thread sleeps 20 ms of real time so that work on other
        // threads can post back. With a 10000 ms timeout this allows at most about 500 rounds.
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            for (int tasks = 0; !main.isIdle(); tasks++) {
                assertTrue("the main thread never runs out of work", tasks < 5000);
                main.runOneTask();
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowSystemClock.advanceBy(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    /** Opens the screen while the server holds its answers back, so that they arrive only once idleUntilQuiet runs the main thread. */
    private static <T extends Activity> T open(Class<T> type) {
        synchronized (state()) {
            // The lock is held only while setup() creates, starts and resumes the screen, and it
            // is released on return.
            return Robolectric.buildActivity(type).setup().get();
        }
    }

    private static boolean shows(Activity activity, String text) {
        // Matches a whole visible text in the window's view tree, not a substring.
        return TestEnv.visibleTexts(activity.getWindow().getDecorView()).contains(text);
    }

    /** The list of the page of the given type (DYNAMIC_PAGE_TYPE) that one of the screen's pagers holds. */
    private static RecyclerView page(Activity activity, Class<?> type, int pageType) {
        // Looks only at the activity's own fragment manager, and the first matching fragment wins.
        // requireArguments throws if a fragment of the given class has no arguments, and
        // requireView throws if its view is not yet created.
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.requireArguments().getInt("DYNAMIC_PAGE_TYPE") == pageType) {
                return f.requireView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no page " + pageType);
    }

    @Test
    public void walletOpensWithTheBills() {
        JKYWalletActivity wallet = open(JKYWalletActivity.class);
        // Page type 1 is the income page. Its single bill is the inviter's earning from the order
        // in setUp.
        RecyclerView income = page(wallet, JKTWalletBillFragment.class, 1);
        idleUntilQuiet(() -> income.getAdapter().getItemCount() == 1, 10000);
        List<String> bill = row(income, 0);
        assertTrue(bill.contains("推荐收益") && bill.contains("+20.00"));
    }

    /** The texts of a list's row as its adapter binds it (the pager's page may not be laid out on this screen size). */
    private static List<String> row(RecyclerView list, int position) {
        // The holder is created and bound outside the list, so it is never attached; only its
        // texts are read.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return TestEnv.visibleTexts(holder.itemView);
    }

    @Test
    public void eCardExchangeFromTheMallOncePerDay() {
        JKYExchangeActivity mall = open(JKYExchangeActivity.class);
        RecyclerView cards = mall.findViewById(R.id.rv_exchange_list);
        View exchange = mall.findViewById(R.id.tv_exchange);
        // The user has 20 coins and has not exchanged today; the 10 yuan card costs the 10 coins the server charges.
        idleUntilQuiet(() -> cards.getAdapter().getItemCount() == 2 && exchange.isEnabled(), 10000);
        assertTrue(shows(mall, "20.00"));
        assertTrue(row(cards, 0).contains("需要10建标币"));
        // Page type 0 of the records pager is expected to be empty before the exchange.
        assertEquals(0, page(mall, JKTWalletExchangeRecordListFragment.class, 0).getAdapter().getItemCount());

        // The click opens an email dialog, and its submit sends the exchange. The shown balance
        // and the server row should both drop from 20 to 10, and the button should turn disabled.
        exchange.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_email)).setText("me@example.com");
        dialog.findViewById(R.id.tv_submit).performClick();
        idleUntilQuiet(() -> shows(mall, "10.00"), 10000);
        assertEquals(10.0, inviter.get("jkyMoneyBalance").getAsDouble(), 0.001);
        assertFalse(exchange.isEnabled());
        // The records list the exchange, under review.
        idleUntilQuiet(() -> page(mall, JKTWalletExchangeRecordListFragment.class, 0).getAdapter().getItemCount() == 1, 10000);
        List<String> record = row(page(mall, JKTWalletExchangeRecordListFragment.class, 0), 0);
        assertTrue(record.contains("示例商城10元电子卡") && record.contains("审核中"));

        // The server refuses a second exchange the same day, and a wrong email.
        JkyMoneyViewModel vm = new JkyMoneyViewModel();
        vm.exchangeECard("e1", "me@example.com");
        TestEnv.idleUntil(() -> "每天仅可兑换一次".equals(ShadowToast.getTextOfLatestToast()), 10000);
        vm.exchangeECard("e1", "me");
        TestEnv.idleUntil(() -> "请输入正确的邮箱账号".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals(10.0, inviter.get("jkyMoneyBalance").getAsDouble(), 0.001);
        vm.getLastUsedEmail();
        TestEnv.idleUntil(() -> "me@example.com".equals(vm.lastUsedEmailMutableLiveData.getValue()), 10000);
    }

    @Test
    public void removingAReferralTakesItOffTheLists() {
        JKYWalletViewModel vm = new JKYWalletViewModel();
        // The server ids are stored as text, so they are parsed to int for deleteUser and for the
        // comparison below.
        vm.deleteUser(Integer.parseInt(State.text(idle, "id")));
        TestEnv.idleUntil(() -> vm.deleteLiveData.getValue() != null, 10000);

        vm.getList(0, 1);
        TestEnv.idleUntil(() -> vm.dataListLiveData.getValue() != null, 10000);
        // After the idle invitee is removed, only the paying friend remains, identified by id.
        assertEquals(1, vm.dataListLiveData.getValue().result.size());
        assertEquals(Integer.parseInt(State.text(paying, "id")), vm.dataListLiveData.getValue().result.get(0).id);
    }

    @Test
    public void walletTabsSwitchBetweenIncomeAndSpending() {
        // Logged out the bill lists ask for nothing; the tabs are what this checks.
        LoginUtils.clearUserData();
        // The controller is kept so that the finally block can take the screen through pause, stop
        // and destroy.
        ActivityController<JKYWalletActivity> controller = Robolectric.buildActivity(JKYWalletActivity.class).setup();
        try {
            JKYWalletActivity wallet = controller.get();
            ViewPager2 pages = wallet.findViewById(R.id.viewPager_content);
            // The pager starts on the income page. rb_consume moves it to page 1, and rb_gain
            // moves it back to page 0.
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
