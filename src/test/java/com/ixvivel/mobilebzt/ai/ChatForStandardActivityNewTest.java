/*
 * Tests the newer AI chat screen against the stub server. Questions are typed with ask, which
 * waits for the input to be re-enabled as the sign an answer has arrived. The shown rows are read
 * with texts, which lays the list out tall enough to hold every row. Stored chats are read back
 * from the stub server's state, keyed by the user id kept in MMKV, to check session ids. Other
 * tests cover narrowing the answer by region, the off-topic notice, and how a cited standard opens
 * for members versus non-members. open and openFromMain, ask, texts and joined are static and
 * shared with the history test.
 */
package com.ixvivel.mobilebzt.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvivel.mobilebzt.MainActivity;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.TestEnv;
import com.ixvivel.mobilebzt.ui.standard.detail.StandardDetail2025Activity;
import com.ixvivel.mobilebzt.widget.dialog.JoinMemberDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.StubServer;

/** AI chat about standards, a new conversation, and the VIP check before a cited standard opens. */
@RunWith(RobolectricTestRunner.class)
public class ChatForStandardActivityNewTest {

    @Before
    public void setUp() {
        TestEnv.server();
    }

    /** The AI entry of the main screen, shown because the server says so, opens the chat. */
    static ChatForStandardActivityNew openFromMain() {
        // Waits for the AI entry to become visible before clicking, since it appears only after
        // the server's reply.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View ai = main.findViewById(R.id.ll_ai);
        TestEnv.idleUntil(() -> ai.getVisibility() == View.VISIBLE, 15000);
        ai.performClick();
        return TestEnv.<ChatForStandardActivityNew>followStart(main).get();
    }

    /** The chat screen opened as the AI entry opens it (an Intent without extras). */
    static ChatForStandardActivityNew open() {
        // Built with a bare Intent, so no extras reach the screen.
        return Robolectric.buildActivity(ChatForStandardActivityNew.class).setup().get();
    }

    static void ask(ChatForStandardActivityNew chat, String question) {
        android.widget.EditText input = chat.findViewById(R.id.et_msg);
        input.setText(question);
        chat.findViewById(R.id.tv_send).performClick();
        // The input stays disabled while an answer is pending; re-enabled means the reply has been
        // handled.
        TestEnv.idleUntil(() -> input.isEnabled(), 15000);
        // A short settle lets the list update that follows the reply finish.
        TestEnv.settle(300);
    }

    static List<String> texts(ChatForStandardActivityNew chat) {
        RecyclerView list = chat.findViewById(R.id.rv_chat_list);
        // Removing the item animator keeps rows from sitting mid-animation when they are read.
        list.setItemAnimator(null);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        // A 20000-pixel height lays every row out as a child, so visibleTexts sees the whole
        // conversation.
        list.layout(0, 0, 1080, 20000);
        return TestEnv.visibleTexts(list);
    }

    /** The newest row of the chat (the latest answer). */
    static View lastRow(ChatForStandardActivityNew chat) {
        // Called for its layout side effect, so the last child is the newest row.
        texts(chat);
        RecyclerView list = chat.findViewById(R.id.rv_chat_list);
        return list.getChildAt(list.getChildCount() - 1);
    }

    static String joined(List<String> texts) {
        return String.join("\n", texts);
    }

    @Test
    public void askingCitesTheMatchingClausesAndStoresTheQuestionInTheSession() {
        TestEnv.login("13800000001", "Passw0rd!2024");
        ChatForStandardActivityNew chat = openFromMain();

        // voice input: the speech stand-in has no recording device, the field stays as it was
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        chat.findViewById(R.id.iv_voice).performClick();
        TestEnv.settle(200);
        assertEquals("", ((android.widget.EditText) chat.findViewById(R.id.et_msg)).getText().toString());

        ask(chat, "混凝土浇筑后养护时间");
        String shown = joined(texts(chat));
        assertTrue(shown, shown.contains("混凝土浇筑后养护时间"));
        assertTrue(shown, shown.contains("养护时间不应少于7天"));
        assertTrue(shown, shown.contains("示例混凝土结构施工质量验收标准 GB 59001-2023 4.1.2"));

        // Selects the stub server's stored chats for the logged-in user; the last element is taken
        // as the newest question.
        List<JsonObject> rows = StubServer.start().state().where("aiChats", "userId", com.tencent.mmkv.MMKV.defaultMMKV().decodeString("key_user_id"));
        JsonObject last = rows.get(rows.size() - 1);
        assertEquals("混凝土浇筑后养护时间", last.get("question").getAsString());

        // A follow-up stays in the session; "new conversation" starts another one
        ask(chat, "焊缝超声波探伤检验比例");
        rows = StubServer.start().state().where("aiChats", "userId", com.tencent.mmkv.MMKV.defaultMMKV().decodeString("key_user_id"));
        String session = rows.get(rows.size() - 1).get("sessionId").getAsString();
        // A follow-up without a new conversation must reuse the first question's session id.
        assertEquals(last.get("sessionId").getAsString(), session);
        chat.findViewById(R.id.tv_new).performClick();
        ask(chat, "防火分区最大允许建筑面积");
        rows = StubServer.start().state().where("aiChats", "userId", com.tencent.mmkv.MMKV.defaultMMKV().decodeString("key_user_id"));
        // After the new-conversation button, the latest stored chat must carry a different session
        // id.
        assertFalse(session.equals(rows.get(rows.size() - 1).get("sessionId").getAsString()));
        String afterNew = joined(texts(chat));
        // One question plus its answer: the new conversation replaced the earlier rows.
        assertEquals(2, ((RecyclerView) chat.findViewById(R.id.rv_chat_list)).getAdapter().getItemCount());
        assertTrue(afterNew, afterNew.contains("1500平方米"));
    }

    @Test
    public void aQuestionMatchingSeveralRegionsOffersThemAndAChosenRegionNarrowsTheAnswer() {
        ChatForStandardActivityNew chat = open();
        ask(chat, "墙面涂饰质量验收");
        RecyclerView list = chat.findViewById(R.id.rv_chat_list);
        texts(chat);
        View answer = list.getChildAt(list.getChildCount() - 1);
        GridView areas = answer.findViewById(R.id.gv_area);
        assertEquals(View.VISIBLE, answer.findViewById(R.id.ll_area).getVisibility());
        // "全部" first, then the regions of the matching standards
        assertEquals(3, areas.getAdapter().getCount());
        // Gives the grid a size before its item views are built.
        areas.layout(0, 0, 1080, 600);
        View beijing = null;
        for (int i = 0; i < areas.getAdapter().getCount(); i++) {
            // Each item view is built straight from the adapter with no recycled view, so its text
            // can be checked without the grid laying out children.
            View item = areas.getAdapter().getView(i, null, areas);
            if (TestEnv.visibleTexts(item).contains("北京市")) {
                beijing = item;
            }
        }
        assertNotNull(beijing);
        beijing.performClick();
        // The narrowed question joins the region and the original question, for example 北京市 plus
        // 墙面涂饰质量验收; the test waits for that text and for the input to come back.
        TestEnv.idleUntil(() -> chat.findViewById(R.id.et_msg).isEnabled() && joined(texts(chat)).contains("北京市墙面涂饰质量验收"), 15000);
        TestEnv.settle(300);
        String shown = joined(texts(chat));
        assertTrue(shown, shown.contains("示例住宅装修工程质量验收规程 DB11/T 5901-2019 2"));
    }

    @Test
    public void anOffTopicQuestionGetsTheNoticeInsteadOfClauses() {
        ChatForStandardActivityNew chat = open();
        ask(chat, "今天天气怎么样");
        String shown = joined(texts(chat));
        assertTrue(shown, shown.contains("本平台专注解答建筑行业规范"));
    }

    @Test
    public void aCitedStandardOpensOnlyForMembers() {
        // not a member: the join-member dialog, whose button leads to the VIP centre
        TestEnv.login("13800000001", "Passw0rd!2024");
        ChatForStandardActivityNew chat = open();
        ask(chat, "混凝土浇筑后养护时间");
        // Opens the first cited standard of the latest answer.
        lastRow(chat).findViewById(R.id.tv_from1).performClick();
        TestEnv.settle(200);
        // A non-member starts no activity, and the join-member dialog fragment is looked for
        // instead.
        assertNull(shadowOf(chat).getNextStartedActivity());
        JoinMemberDialogFragment dialog = null;
        for (androidx.fragment.app.Fragment f : chat.getSupportFragmentManager().getFragments()) {
            if (f instanceof JoinMemberDialogFragment) {
                dialog = (JoinMemberDialogFragment) f;
            }
        }
        assertNotNull(dialog);

        // a VIP member: the standard opens at the cited chapter
        TestEnv.login("13800000002", "123456");
        ChatForStandardActivityNew vipChat = open();
        ask(vipChat, "混凝土浇筑后养护时间");
        lastRow(vipChat).findViewById(R.id.tv_from1).performClick();
        // The started intent must name the detail screen and carry the cited standard and chapter
        // ids.
        Intent opened = shadowOf(vipChat).getNextStartedActivity();
        assertEquals(StandardDetail2025Activity.class.getName(), opened.getComponent().getClassName());
        assertEquals("s1", opened.getStringExtra("standardId"));
        assertEquals("c6", opened.getStringExtra("chapterId"));
    }
}
