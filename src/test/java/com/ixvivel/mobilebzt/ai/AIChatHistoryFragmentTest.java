/*
 * Drives the chat screen's history drawer end to end. Two questions are asked in separate
 * conversations, and the drawer is opened and checked for newest-first order. The older entry is
 * tapped and the chat must be rebuilt with only its question and answer. That entry is then
 * deleted through its delete control, and both the list and a toast must reflect the removal. The
 * helpers tap and findRow are static and are reused by other chat tests; tap sends real touch
 * events rather than performClick.
 */
package com.ixvivel.mobilebzt.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.TestEnv;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** AI chat history in the chat screen's drawer: list, reopen, delete. */
@RunWith(RobolectricTestRunner.class)
public class AIChatHistoryFragmentTest {

    @Before
    public void setUp() {
        TestEnv.server();
    }

    /**
     * Forces an 800 by 5000 measure and layout so every row becomes a child view; it is called
     * again before each read because the adapter's contents change between steps.
     */
    static RecyclerView historyList(ChatForStandardActivityNew chat) {
        RecyclerView list = chat.findViewById(R.id.rv_history);
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 5000);
        return list;
    }

    @Test
    public void pastConversationsAreListedReopenedAndDeleted() {
        TestEnv.login("13800000001", "Passw0rd!2024");
        ChatForStandardActivityNew chat = ChatForStandardActivityNewTest.open();
        ChatForStandardActivityNewTest.ask(chat, "焊缝超声波探伤检验比例");
        chat.findViewById(R.id.tv_new).performClick();
        ChatForStandardActivityNewTest.ask(chat, "节水器具使用率");

        chat.findViewById(R.id.iv_history).performClick();
        // The drawer's list is checked for null before it is used, since the drawer content
        // appears only after the click is processed.
        TestEnv.idleUntil(() -> chat.findViewById(R.id.rv_history) != null
                && historyList(chat).getAdapter().getItemCount() >= 2, 15000);
        TestEnv.settle(200);
        List<String> rows = TestEnv.visibleTexts(historyList(chat));
        // newest conversation first
        assertTrue(rows.toString(), rows.indexOf("节水器具使用率") < rows.indexOf("焊缝超声波探伤检验比例"));
        // Kept so the deletion below can be proven by the count dropping by exactly one.
        int count = historyList(chat).getAdapter().getItemCount();

        // reopening the older conversation rebuilds the chat from the server's record
        View older = findRow(historyList(chat), "焊缝超声波探伤检验比例");
        // Tapping the text view by touch, not performClick, lets the row's own touch handling
        // decide which child receives the press.
        tap(older, older.findViewById(R.id.tv_text));
        TestEnv.idleUntil(() -> ChatForStandardActivityNewTest.joined(ChatForStandardActivityNewTest.texts(chat)).contains("100%超声波探伤"), 15000);
        // only the reopened conversation's question and answer
        assertEquals(2, ((RecyclerView) chat.findViewById(R.id.rv_chat_list)).getAdapter().getItemCount());

        // deleting it removes it from the server and the list
        chat.findViewById(R.id.iv_history).performClick();
        // The drawer is reopened, and the row is waited for again because the list is rebuilt
        // after the earlier reopen.
        TestEnv.idleUntil(() -> findRow(historyList(chat), "焊缝超声波探伤检验比例") != null, 15000);
        View row = findRow(historyList(chat), "焊缝超声波探伤检验比例");
        tap(row, row.findViewById(R.id.ll_delete));
        // Waiting on the count, not the toast, ensures the list has refreshed before the toast and
        // the row are checked.
        TestEnv.idleUntil(() -> historyList(chat).getAdapter().getItemCount() == count - 1, 15000);
        assertEquals("删除成功。", ShadowToast.getTextOfLatestToast());
        TestEnv.settle(200);
        assertEquals(null, findRow(historyList(chat), "焊缝超声波探伤检验比例"));
    }

    /** A finger's tap at the middle of the target, dispatched to the row as the screen would. */
    static void tap(View row, View target) {
        // Starts at the target's centre in the target's own coordinates.
        float x = target.getWidth() / 2f;
        float y = target.getHeight() / 2f;
        // Walks up from target to row and adds each view's left/top minus its scroll, giving
        // coordinates in the row's frame. For example, a target 100 wide at left 20 inside a
        // parent at left 10 gives x = 50 + 20 + 10 = 80. The target must be row or a descendant of
        // it; if target is row, the loop does not run.
        for (View v = target; v != row; v = (View) v.getParent()) {
            x += v.getLeft() - v.getScrollX();
            y += v.getTop() - v.getScrollY();
        }
        long now = SystemClock.uptimeMillis();
        // DOWN and then UP at the same point 50 ms apart make a tap rather than a long press or a
        // drag.
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling the main looper runs the click the UP event posts, so callers see its effect
        // immediately.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first laid-out child whose visible texts contain the exact string, or null; rows
     * not currently laid out are never found, so callers lay the list out first.
     */
    static View findRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TestEnv.visibleTexts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
