/*
 * Robolectric tests of the message centre: the overview of the system, reply and update
 * categories, and each category's list with what a tapped row opens. addMessage puts message rows
 * straight into the stub server's messages table for the logged-in user. Some tests then set extra
 * fields on the returned row. Each test then builds an activity and waits until its views fill
 * from the server. It checks the texts, the intents started and the isRead flag that opening a
 * message sets.
 */
package com.ixvivel.mobilebzt.ui.user.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvivel.mobilebzt.TestEnv;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.ui.standard.feedback.SuggestionFeedbackDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.State;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MessageCenterActivityTest {

    /** Adds a message for the user to the server's state, as the backend's own jobs would. */
    public static JsonObject addMessage(JsonObject user, String id, String type, String title, String createTime, int isRead) {
        // content is always the title plus a fixed suffix, so title 新通知 is expected to show as
        // 新通知内容. createTime uses the yyyy-MM-dd HH:mm:ss form and isRead is 0 or 1. The added row
        // is returned, and tests add fields to it and later poll its isRead.
        JsonObject m = new JsonObject();
        m.addProperty("id", id);
        m.addProperty("userId", State.text(user, "id"));
        m.addProperty("type", type);
        m.addProperty("title", title);
        m.addProperty("content", title + "内容");
        m.addProperty("createTime", createTime);
        m.addProperty("isRead", isRead);
        State state = StubServer.start().state();
        // Writes to a table are done under the state's lock.
        synchronized (state) {
            state.table("messages").add(m);
        }
        return m;
    }

    private JsonObject user;

    @Before
    public void setUp() {
        TestEnv.server();
        user = TestEnv.loginNewUser();
    }

    @Test
    public void overviewShowsLatestMessageAndUnreadCountPerCategory() {
        // Two unread system messages and one read reply. The system badge should read 2 and show
        // the newer one's content, and the reply badge stays hidden.
        addMessage(user, "c1", "system", "旧通知", "2025-01-01 08:00:00", 0);
        addMessage(user, "c2", "system", "新通知", "2025-02-01 08:00:00", 0);
        addMessage(user, "c3", "reply", "已读回复", "2025-02-02 08:00:00", 1);

        MessageCenterActivity activity = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        TextView systemNum = activity.findViewById(R.id.tv_system_num);
        // Waits for the system badge to become visible before reading any field.
        TestEnv.idleUntil(() -> systemNum.getVisibility() == View.VISIBLE, 10000);

        assertEquals("2", systemNum.getText().toString());
        assertEquals("新通知内容", text(activity, R.id.tv_system_content));
        assertEquals("已读回复内容", text(activity, R.id.tv_reply_content));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_reply_num).getVisibility());
        // With no update message, the update row shows the no-unread placeholder text.
        assertEquals("暂无任何未读消息", text(activity, R.id.tv_update_content));
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void openingAnUnreadReplyShowsTheSuggestionAndMarksItRead() {
        // A suggestion row that the reply points to through feedbackId. The reply row is labelled
        // as feedback, and tapping it opens the suggestion's detail screen.
        JsonObject opinion = new JsonObject();
        opinion.addProperty("id", "opr1");
        opinion.addProperty("userId", State.text(user, "id"));
        opinion.addProperty("feedbackTo", 5);
        opinion.addProperty("feedbackType", 3);
        opinion.addProperty("describe", "希望增加夜间模式");
        opinion.addProperty("createTime", "2025-02-01 08:00:00");
        State state = StubServer.start().state();
        synchronized (state) {
            state.table("feedback").add(opinion);
        }
        JsonObject m = addMessage(user, "r1", "reply", "意见已回复", "2025-02-03 08:00:00", 0);
        m.addProperty("feedbackId", "opr1");

        MessageForMeActivity activity = Robolectric.buildActivity(MessageForMeActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waits for both the adapter count and an attached child, so getChildAt(0) is a real bound
        // row.
        TestEnv.idleUntil(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1, 10000);
        assertTrue(TestEnv.visibleTexts(list).contains("意见反馈"));

        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SuggestionFeedbackDetailActivity.class.getName(), next.getComponent().getClassName());
        // Opening the message marks it read on the server. This is polled because the request
        // finishes after the click.
        TestEnv.idleUntil(() -> State.num(m, "isRead") == 1, 10000);
    }

    @Test
    public void rechargeNoticeOpensItsReceipt() {
        JsonObject m = addMessage(user, "s1", "system", "充值成功", "2025-02-03 08:00:00", 0);
        // sysType 4, with payMoney and integral, makes the row a recharge notice. It shows the
        // amount, and a tap opens RechargeSuccessActivity with payMoney as an extra.
        m.addProperty("sysType", 4);
        m.addProperty("payMoney", "50");
        m.addProperty("integral", "50");

        MessageSystemActivity activity = Robolectric.buildActivity(MessageSystemActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        TestEnv.idleUntil(() -> list.getChildCount() == 1, 10000);
        assertTrue(TestEnv.visibleTexts(list).contains("充值 50 元已成功！"));

        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RechargeSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("50", next.getStringExtra("payMoney"));
        TestEnv.idleUntil(() -> State.num(m, "isRead") == 1, 10000);

        // the receipt's return icon closes it
        RechargeSuccessActivity receipt = Robolectric.buildActivity(RechargeSuccessActivity.class, next).setup().get();
        // The receipt is built from the intent the tap started, so it gets the same payMoney.
        View back = receipt.findViewById(R.id.iv_return);
        // isShown also requires every ancestor to be visible, so the icon is on screen.
        assertTrue(back.isShown());
        back.performClick();
        assertTrue(receipt.isFinishing());
    }

    @Test
    public void aWebNoticeShowsItsTitleInTheList() {
        JsonObject m = addMessage(user, "s2", "system", "平台维护通知", "2025-02-03 08:00:00", 0);
        // With sysType 3 the row shows the message's own title.
        m.addProperty("sysType", 3);

        MessageSystemActivity activity = Robolectric.buildActivity(MessageSystemActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        TestEnv.idleUntil(() -> list.getChildCount() == 1, 10000);
        assertTrue(TestEnv.visibleTexts(list).contains("平台维护通知"));
    }

    @Test
    public void updateSummaryListsStandardsPublishedTheDayBefore() {
        // The seed's s5 was published on 2025-01-20.
        addMessage(user, "u1", "update", "昨日更新汇总", "2025-01-21 08:00:00", 0);

        // The update message dated 2025-01-21 covers the previous day, 2025-01-20. The list shows
        // that date, and the detail list holds the standard published on it.
        MessageUpdateActivity activity = Robolectric.buildActivity(MessageUpdateActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        TestEnv.idleUntil(() -> list.getChildCount() == 1, 10000);
        assertTrue(TestEnv.visibleTexts(list).contains("[1月20日]更新汇总"));
        list.getChildAt(0).performClick();

        // followStart builds the activity that the row's tap started.
        MessageUpdateDetailListActivity detail = TestEnv.<MessageUpdateDetailListActivity>followStart(activity).get();
        RecyclerView details = detail.findViewById(R.id.recyclerView);
        TestEnv.idleUntil(() -> details.getChildCount() == 1, 10000);
        assertTrue(TestEnv.visibleTexts(details).contains("示例绿色建筑评价标准"));
        // The date also appears elsewhere on the detail screen, outside the list.
        assertTrue(TestEnv.visibleTexts(detail.findViewById(android.R.id.content)).contains("1月20日"));
    }

    @Test
    public void anUpdateSummaryTabWithoutItsKindListsNothing() {
        addMessage(user, "u2", "update", "昨日更新汇总", "2025-01-21 08:00:00", 0);
        // Opens the detail list directly with only the message id, without going through the
        // update list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageUpdateDetailListActivity.class).putExtra("id", "u2");
        MessageUpdateDetailListActivity detail = Robolectric.buildActivity(MessageUpdateDetailListActivity.class, intent).setup().get();
        RecyclerView details = detail.findViewById(R.id.recyclerView);
        // Waits for the first tab's single row, so the day's data has loaded before the tab is
        // switched.
        TestEnv.idleUntil(() -> details.getChildCount() == 1, 10000);
        // That day brought a standard and no news.
        detail.findViewById(R.id.ll_information).performClick();
        TestEnv.settle(100);
        // The information tab's list is empty rather than keeping the previous tab's row, and the
        // empty-state layout is shown.
        assertEquals(0, details.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_no_data).getVisibility());
    }
}
