/*
 * Runs a chat screen in which a typed or dictated question is filtered, sent through the screen's
 * view model, and the answer is shown in a RecyclerView. Answers reach the screen in two ways.
 * Streamed JSON fragments come in on getMsgLiveData and are appended after a short delay. Whole
 * answers and errors come from a second AIChatViewModel. Every change goes into the shared
 * msgList, which is then handed to the adapter. Input stays disabled while a question is pending.
 * connectServer is called in initData and closeConnect in onDestroy. A "chatList" intent extra
 * turns the screen into a read-only transcript.
 */
package com.ixvivel.mobilebzt.ai;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.core.view.GravityCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.AIChatAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivityChatForStandardBinding;
import com.ixvivel.mobilebzt.entity.response.AIChatItemBean;
import com.ixvivel.mobilebzt.entity.response.AIChatResponse;
import com.ixvivel.mobilebzt.utils.SensitiveWordUtil;
import com.ixvivel.mobilebzt.utils.ShareUtils;
import com.ixvivel.mobilebzt.utils.TextUtils;
import com.ixvivel.mobilebzt.utils.VoiceDictationUtil;
import com.ixvivel.mobilebzt.viewmodel.AIChatViewModel;
import com.ixvivel.mobilebzt.viewmodel.ChatForStandardViewModel;
import com.ixvivel.mobilebzt.widget.dialog.JoinMemberDialogFragment;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;

public class ChatForStandardActivity extends BaseActivity<ActivityChatForStandardBinding, ChatForStandardViewModel> {
    private AIChatAdapter adapter;
    /**
     * The one message list for the screen. It is passed to the view model's add methods and then
     * given to the adapter after every change.
     */
    ArrayList<AIChatItemBean> msgList = new ArrayList<>();
    private SensitiveWordUtil mSensitiveWordUtil;

    private Handler mHandler = new Handler();
    private VoiceDictationUtil voiceDictationUtil; //语音听写的util
    private JoinMemberDialogFragment mJoinMemberDialog;

    /**
     * Id of the latest answer or fragment, empty until one arrives. It is sent with each question
     * and with stop requests.
     */
    private String lastAnswerId = "";

    /**
     * Set by an ask-more tap. It is cleared after the next send and when a whole answer arrives.
     */
    private boolean isAskMore = false;
    /**
     * Set by sendMsg so that only the first delayed fragment after a question is added with the
     * new-item flag; it is cleared after that.
     */
    private boolean isNewQuestion = false;

    /**
     * Counts ask-more taps, and the count is passed to the adapter with each whole answer. It
     * resets to 0 when a plain question is sent or when it passes 2. Example: three taps across
     * follow-ups give 3 at send time, so it becomes 0.
     */
    private int askMoreCount = 0;

    protected AIChatViewModel viewModelChat;

    @Override
    public void initView() {
        mSensitiveWordUtil = new SensitiveWordUtil(getApplicationContext());
        voiceDictationUtil = new VoiceDictationUtil(this, binding.etMsg);
        binding.ivVoice.setOnClickListener((View v) -> {
            voiceDictationUtil.click(this);
        });
        binding.ivBack.setOnClickListener(v -> finish());
        // The back arrow is hidden on this screen, so leaving goes through onBackPressed.
        binding.ivBack.setVisibility(View.GONE);
        adapter = new AIChatAdapter(this);
        binding.rvChatList.setAdapter(adapter);
        binding.rvChatList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // A suggested question only fills the input box; the user still has to send it.
        adapter.setOnQuestionMoreItemClickListener((i, msg) -> binding.etMsg.setText(msg));

        adapter.setOnShareClickListener((i, msg) -> {
            ShareUtils.aiChatShare(
                    ChatForStandardActivity.this,
                    msg,
                    "这是我和 标准通ToTo 的聊天记录，一起来看看吧！",
                    "  "
            );
        });

        // Only marks the next send as a follow-up; nothing is sent here. The flag is cleared once
        // that question is sent.
        adapter.setOnAskMoreClickListener((i, msg) -> {
            isAskMore = true;
            askMoreCount++;
        });

        // Keeps the list pinned to the bottom while an answer's text animates in.
        adapter.setOnContentAnimateChangeListener((i, msg) -> listScrollToEnt());

        adapter.setonLikeButtonClickListener((i, id) -> {
            likeOrDislike(id, i);
        });

        binding.etMsg.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                sendMsg();
                return true;
            }
            return false;
        });

        binding.tvSend.setOnClickListener(v -> {
            sendMsg();
        });

        // Each time the drawer opens, the history fragment is replaced with a new one, and its
        // listener closes the drawer.
        binding.ivHistory.setOnClickListener(v -> {
            if (!binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                AIChatHistoryFragment fragment = new AIChatHistoryFragment();
                fragment.setDialogListener(() -> binding.drawerLayout.closeDrawer(GravityCompat.END));
                getSupportFragmentManager().beginTransaction().replace(R.id.navigation_view, fragment).commit();
                binding.drawerLayout.openDrawer(GravityCompat.END);
            } else {
                binding.drawerLayout.closeDrawer(GravityCompat.END);
            }
        });

        // Asks the server to stop the answer with lastAnswerId and re-enables input right away,
        // without waiting for an end fragment.
        binding.tvAnswerStop.setOnClickListener(v -> {
            viewModel.sendStopToServer(lastAnswerId);
            binding.etMsg.setEnabled(true);
            binding.tvSend.setEnabled(true);

            binding.tvAnswerStop.setVisibility(View.GONE);
        });
    }

    /**
     * 列表滚动到底部
     */
    private void listScrollToEnt() {
        // The target index is taken now, so items added during the 200 ms delay are not targeted;
        // an empty list gives -1. After the plain scroll, a laid-out last item is offset so its
        // bottom meets the list's bottom. Example: a list 1000 px high and an item 300 px high put
        // the item's top at 700.
        int itemCount = adapter.getItemCount() - 1;
        binding.rvChatList.postDelayed(() -> {
            binding.rvChatList.scrollToPosition(itemCount);
            LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rvChatList.getLayoutManager();
            View lastView = layoutManager.findViewByPosition(itemCount);
            if (lastView != null) {//底部显示完整的item
                layoutManager.scrollToPositionWithOffset(itemCount, binding.rvChatList.getHeight() - lastView.getHeight());
            }
        }, 200);
    }

    private void likeOrDislike(String id, Integer type) {
        viewModelChat.likeOrDislike(id, type);
    }

    @Override
    public void initData() {
        viewModelChat = new ViewModelProvider(this).get(AIChatViewModel.class);
        // A whole answer clears the follow-up flag and records its id. It attaches the first
        // resData entry, or an empty one when none came back.
        viewModelChat.AIChatResponse.observe(this, response -> {

            isAskMore = false;
            AIChatResponse.DataDTO data = response.data;

            lastAnswerId = data.resText.id;

            binding.etMsg.setEnabled(true);

            if (data.resData != null && data.resData.size() > 0) {
                viewModel.addAnswerToMsgList(data.resText.id, data.resText.answer, data.resData.get(0), msgList);
            } else {
                viewModel.addAnswerToMsgList(data.resText.id, data.resText.answer, new AIChatResponse.DataDTO.ResDataDTO(), msgList);
            }
            adapter.setAskMoreCount(askMoreCount);
            adapter.setData(msgList);
        });

        // Errors are added as type-3 items, with the new-item flag set.
        viewModelChat.msgErrorData.observe(this, msg -> {
            viewModel.addToMsgList(3, msg, msgList, true, "");
            adapter.setData(msgList);
        });

        viewModel.connectServer();

        // Each fragment is parsed only to read its id and IsEnd. IsEnd decides whether the stop
        // button shows and whether input is re-enabled. The raw JSON string itself is added as a
        // type-1 item 500 ms later.
        viewModel.getMsgLiveData().observe(this, msg -> {

            AIChatResponse.DataDTO dto = new Gson().fromJson(msg, AIChatResponse.DataDTO.class);
            lastAnswerId = dto.resText.id;

            if (dto.IsEnd) {
                binding.etMsg.setEnabled(true);
                binding.tvSend.setEnabled(true);

                binding.tvAnswerStop.setVisibility(View.GONE);
            } else {
                binding.tvAnswerStop.setVisibility(View.VISIBLE);
            }

            //延迟一下，保证数据加载完成
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewModel.addToMsgList(1, msg, msgList, isNewQuestion, "");
                    isNewQuestion = false;
                    adapter.setData(msgList);
                }
            }, 500);
        });

        viewModel.getMsgErrorData().observe(this, msg -> {
            viewModel.addToMsgList(3, msg, msgList, true, "");
            adapter.setData(msgList);
            binding.etMsg.setEnabled(true);
            binding.tvSend.setEnabled(true);
        });

        // A passed transcript hides the input bar and the history button, so the screen only
        // displays it.
        if (getIntent() != null) {
            ArrayList chatList = (ArrayList) getIntent().getSerializableExtra("chatList");
            if (chatList != null) {
                binding.llEdit.setVisibility(View.GONE);
                binding.ivHistory.setVisibility(View.GONE);
                msgList.addAll(chatList);
                adapter.setData(msgList);
                binding.rvChatList.scrollToPosition(msgList.size() - 1);
            }
        }
    }

    /**
     * Empty input does nothing. Input with a sensitive word is cleared and not sent. Otherwise the
     * question is sent with mode 1 for a follow-up and 0 for a new question, together with
     * lastAnswerId, and then shown as a type-0 item.
     */
    private void sendMsg() {
        String msg = binding.etMsg.getText().toString().trim();
        if (TextUtils.isNullOrEmpty(msg)) {
            return;
        } else if (mSensitiveWordUtil.isContainSensitiveWord(msg)) {
            binding.etMsg.setText("");
            return;
        }

        binding.etMsg.setText("");
        // Input stays disabled until an answer, an end fragment, an error or a stop tap enables
        // it again.
        binding.etMsg.setEnabled(false);
        binding.tvSend.setEnabled(false);

        if (!isAskMore) {
            askMoreCount = 0;
        }
        if (askMoreCount > 2) {
            askMoreCount = 0;
        }
        viewModel.sendToServer(msg, isAskMore ? 1 : 0, lastAnswerId);
        isAskMore = false;
        isNewQuestion = true;
        viewModel.addToMsgList(0, msg, msgList, true, "");
        adapter.setData(msgList);
        listScrollToEnt();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the share SDK, which needs them to finish a share flow.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open history drawer before it leaves the screen.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            binding.drawerLayout.closeDrawer(GravityCompat.END);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.closeConnect();
    }
}
