/*
 * Tests the earlier chat screen, whose answers arrive over a socket. Before each test a loopback
 * ServerSocket on a free port is opened and its port is published through a system property; after
 * each test both are undone. The first test lays the window out at phone size, checks that the
 * welcome row's sample question is visible, and taps it into the input. The other two close the
 * socket first to force a connection failure, then check for a single error row, the refusal of a
 * sensitive question, and the input recovering after a failed send.
 */
package com.ixvivel.mobilebzt.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.TestEnv;
import com.ixvivel.mobilebzt.adapter.AIChatAdapter;
import com.ixvivel.mobilebzt.viewmodel.ChatForStandardViewModel;
import com.llw.socket.client.SocketClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

/** The earlier AI chat screen: its first layout ends with the welcome row, whose sample questions fill the input. */
@RunWith(RobolectricTestRunner.class)
public class ChatForStandardActivityTest {

    /**
     * Never accepts a connection; clients still connect into its backlog and then receive nothing.
     */
    private ServerSocket answers;

    @Before
    public void setUp() throws IOException {
        TestEnv.server();
        // This screen's answers stream over a socket: one on this machine that takes the connection and stays quiet.
        answers = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        // The property is how this test passes the port; it must be set before the activity starts
        // connecting.
        System.setProperty("socket.client.port", String.valueOf(answers.getLocalPort()));
    }

    @After
    public void tearDown() throws IOException {
        // Cleared so later tests do not inherit a port from a socket that is about to close.
        System.clearProperty("socket.client.port");
        answers.close();
    }

    /**
     * The 60000 ms timeout keeps a hung socket from stalling the whole run.
     */
    @Test(timeout = 60000)
    public void theFirstLayoutOffersSampleQuestionsThatFillTheInput() {
        ActivityController<ChatForStandardActivity> controller = Robolectric.buildActivity(ChatForStandardActivity.class).setup();
        ChatForStandardActivity chat = controller.get();
        View screen = chat.getWindow().getDecorView();
        // Measuring the whole window at 1080 by 2340 makes the welcome row's real position
        // comparable with the list's height.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 2340);
        RecyclerView list = chat.findViewById(R.id.rv_chat_list);
        View welcome = list.getChildAt(0);
        TextView question = welcome.findViewById(R.id.tv_question1);
        // The welcome row's bottom is at most the list height, so the row fits wholly on screen
        // and the question has a non-zero height.
        assertTrue(question.isShown() && question.getHeight() > 0 && welcome.getBottom() <= list.getHeight());

        AIChatHistoryFragmentTest.tap(welcome, question);
        String typed = ((EditText) chat.findViewById(R.id.et_msg)).getText().toString();
        assertFalse(typed.isEmpty());
        assertEquals(question.getText().toString(), typed);

        // SocketClient.INSTANCE is shared across tests, so the test waits for destroy to
        // disconnect it before ending.
        controller.pause().stop().destroy();
        TestEnv.idleUntil(() -> !SocketClient.INSTANCE.isConnect(), 10000);
    }

    @Test(timeout = 60000)
    public void withNoAnswerServiceOneErrorShowsAndASensitiveQuestionIsRefused() throws IOException {
        // Closing the socket before the activity starts makes the connection attempt fail.
        answers.close();
        ChatForStandardActivity chat = Robolectric.buildActivity(ChatForStandardActivity.class).setup().get();
        ChatForStandardViewModel model = new ViewModelProvider(chat).get(ChatForStandardViewModel.class);
        TestEnv.idleUntil(() -> model.getMsgErrorData().getValue() != null, 10000);
        // A further second allows any repeated error to arrive, so the single-row count proves
        // only one error row is shown.
        TestEnv.settle(1000);
        AIChatAdapter rows = (AIChatAdapter) ((RecyclerView) chat.findViewById(R.id.rv_chat_list)).getAdapter();
        assertEquals(1, rows.getItemCount());
        assertTrue(rows.getItem(0).getAnswerList().get(0).Content.startsWith("连接服务器失败"));

        EditText input = chat.findViewById(R.id.et_msg);
        // A question with a sensitive word is refused before sending: a toast appears, the input
        // is cleared, and no row is added.
        input.setText("混凝土养护与赌博");
        chat.findViewById(R.id.tv_send).performClick();
        assertEquals("您输入的内容不合规，请重新输入。", ShadowToast.getTextOfLatestToast());
        assertEquals("", input.getText().toString());
        assertEquals(1, rows.getItemCount());
    }

    @Test(timeout = 60000)
    public void aQuestionThatFailsLeavesTheInputReadyForTheNext() throws IOException {
        answers.close();
        ChatForStandardActivity chat = Robolectric.buildActivity(ChatForStandardActivity.class).setup().get();
        ChatForStandardViewModel model = new ViewModelProvider(chat).get(ChatForStandardViewModel.class);
        TestEnv.idleUntil(() -> model.getMsgErrorData().getValue() != null, 10000);
        EditText input = chat.findViewById(R.id.et_msg);
        input.setText("混凝土养护时间");
        chat.findViewById(R.id.tv_send).performClick();
        // Sending disables the input immediately; the failure must re-enable both the input and
        // the send button.
        assertFalse(input.isEnabled());
        TestEnv.idleUntil(input::isEnabled, 10000);
        assertTrue(chat.findViewById(R.id.tv_send).isEnabled());
    }
}
