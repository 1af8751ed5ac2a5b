/*
 * Runs a session-based chat screen in which questions go to AIChatViewModel.sendMsg with an area
 * id, an area name, the text and the current sessionId. Each reply stores the returned sessionId,
 * so later questions continue the same session until "new" clears it. addServerMsg turns the reply
 * records into one answer with up to two source standards. If a question names no known area, the
 * answer is built with area choices; tapping one resends the last question with that area name in
 * front. The history drawer loads a past session through historyDetailMutableLiveData and rebuilds
 * msgList from it.
 */
package com.ixvivel.mobilebzt.ai;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.AIChatAdapterNew;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.ActivityChatForStandardBinding;
import com.ixvivel.mobilebzt.entity.AreaInfo;
import com.ixvivel.mobilebzt.entity.response.AIChatHistoryInfoResponseNew;
import com.ixvivel.mobilebzt.entity.response.AIChatItemBean;
import com.ixvivel.mobilebzt.entity.response.AIChatResponse;
import com.ixvivel.mobilebzt.entity.response.AIChatResponseNew;
import com.ixvivel.mobilebzt.ui.standard.detail.StandardDetail2025Activity;
import com.ixvivel.mobilebzt.ui.user.VipCenterActivity;
import com.ixvivel.mobilebzt.utils.KeyBoardUtil;
import com.ixvivel.mobilebzt.utils.TextUtils;
import com.ixvivel.mobilebzt.utils.Utils;
import com.ixvivel.mobilebzt.utils.VoiceDictationUtil;
import com.ixvivel.mobilebzt.viewmodel.AIChatViewModel;
import com.ixvivel.mobilebzt.viewmodel.ChatForStandardViewModel;
import com.ixvivel.mobilebzt.widget.dialog.JoinMemberDialogFragment;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class ChatForStandardActivityNew extends BaseActivity<ActivityChatForStandardBinding, ChatForStandardViewModel> {

    private AIChatAdapterNew adapter;
    /**
     * The one message list for the screen. It is filled through the view model's add methods and
     * then handed to the adapter.
     */
    ArrayList<AIChatItemBean> msgList = new ArrayList<>();

    /**
     * An empty value means the next question starts a new session. It is set from each reply and
     * from loaded history, and cleared by the "new" button.
     */
    private String sessionId = "";
    private VoiceDictationUtil voiceDictationUtil; //语音听写的util
    private JoinMemberDialogFragment mJoinMemberDialog;
    protected AIChatViewModel viewModelChat;

    @Override
    public void initView() {
        voiceDictationUtil = new VoiceDictationUtil(this, binding.etMsg);
        binding.ivVoice.setOnClickListener((View v) -> {
            voiceDictationUtil.click(this);
        });
        binding.ivBack.setOnClickListener(v -> finish());
        adapter = new AIChatAdapterNew();
        binding.rvChatList.setAdapter(adapter);
        binding.rvChatList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // Unlike typing, a suggested question is sent at once.
        adapter.setOnQuestionMoreItemClickListener((i, msg) -> sendMsg(msg));

        // Auto-scroll during the text animation is skipped once the user has touched the list,
        // until the next reply resets the flag.
        adapter.setOnContentAnimateChangeListener((i, msg) -> {
            if (!isScrollListOnAnimate) {
                listScrollToEnt();
            }
        });

        // Opening a source standard needs IS_FREE equal to 1 (a missing key reads as 0), VIP
        // status, or user type 1 or 4. The index picks the first (0) or second source's fields.
        // Other users get the membership dialog, which is created once and reused.
        adapter.setOnStandFromClickListener((i, data) -> {
            int isFree = MMKV.defaultMMKV().decodeInt("IS_FREE");
            if (isFree == 1 || Constants.U_ISVIP == 1
                    || Constants.U_USER_TYPE == 1
                    || Constants.U_USER_TYPE == 4) {
                Intent new_intent = new Intent(ChatForStandardActivityNew.this, StandardDetail2025Activity.class);
                if (i == 0) {
                    new_intent.putExtra("standardId", data.fromStandardId);
                    new_intent.putExtra("standardName", data.fromStandardName);
                    new_intent.putExtra("serialNumber", data.fromStandardSerialNumber);
                    new_intent.putExtra("chapterId", data.fromChapterId);
                } else {
                    new_intent.putExtra("standardId", data.fromStandardId2);
                    new_intent.putExtra("standardName", data.fromStandardName2);
                    new_intent.putExtra("serialNumber", data.fromStandardSerialNumber2);
                    new_intent.putExtra("chapterId", data.fromChapterId2);
                }

                startActivity(new_intent);
            } else {
                if (mJoinMemberDialog == null) {
                    mJoinMemberDialog = new JoinMemberDialogFragment();
                    mJoinMemberDialog.setOnJoinClickListener(() -> {
                        Intent intent = new Intent(ChatForStandardActivityNew.this, VipCenterActivity.class);
                        intent.putExtra("isAi", true);
                        startActivity(intent);
                        mJoinMemberDialog.dismissAllowingStateLoss();
                    });
                }
                mJoinMemberDialog.show(getSupportFragmentManager(), null);
            }
        });

        // Area choices are not offered again after this tap. The last question is resent with the
        // chosen area's id and name, and the area name is put in front of it. For example, area
        // "A" and question "Q" send and show "AQ".
        adapter.setOnAreaClickListener((i, msg) -> {
            isAnswerShowArea = false; //点击过地区后不再展示地区
            viewModelChat.sendMsg(
                    msg.id,
                    msg.areaName,
                    msg.areaName + lastQuestionContent,
                    sessionId
            );
            viewModel.addToMsgList(0, msg.areaName + lastQuestionContent, msgList, true, "");
            adapter.setData(msgList);
            listScrollToEnt();
        });

        binding.etMsg.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                sendMsg(binding.etMsg.getText().toString().trim());
                return true;
            }
            return false;
        });

        binding.tvSend.setOnClickListener(v -> {
            sendMsg(binding.etMsg.getText().toString().trim());
        });

        // The soft keyboard is hidden so it does not cover the opening drawer.
        binding.ivHistory.setOnClickListener(v -> {
            if (!binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                AIChatHistoryFragment fragment = new AIChatHistoryFragment();
                fragment.setDialogListener(() -> binding.drawerLayout.closeDrawer(GravityCompat.END));
                getSupportFragmentManager().beginTransaction().replace(R.id.navigation_view, fragment).commit();
                binding.drawerLayout.openDrawer(GravityCompat.END);
                KeyBoardUtil.hideSoftInput(this);
            } else {
                binding.drawerLayout.closeDrawer(GravityCompat.END);
            }
        });

        // Clearing sessionId makes the next question start a new session. The button stays hidden
        // until the next reply shows it.
        binding.tvNew.setOnClickListener(v -> {
            binding.tvNew.setVisibility(View.GONE);
            sessionId = "";
            msgList.clear();
            adapter.setData(msgList);
            listScrollToEnt();
        });
        // Touching the list hides the keyboard and stops auto-scroll. It returns false so the list
        // still scrolls normally.
        binding.rvChatList.setOnTouchListener((v, event) -> {
            KeyBoardUtil.hideSoftInput(this);
            isScrollListOnAnimate = true;
            return false;
        });

        // Swiping cannot open the drawer, so it opens only through the history button.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    /**
     * 列表滚动到底部
     */
    private void listScrollToEnt() {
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

    /**
     * Whether the next answer is built with area choices. It is set per question by sendMsg and
     * cleared by an area tap.
     */
    private boolean isAnswerShowArea = false;
    private boolean isScrollListOnAnimate = false;//列表滚动中，为true不滚动到底部
    /**
     * The last typed or suggested question, kept so an area tap can resend it.
     */
    private String lastQuestionContent = "";

    @Override
    public void initData() {
        viewModelChat = new ViewModelProvider(this).get(AIChatViewModel.class);
        viewModelChat.AIChatResponseNew.observe(this, response -> {
            isScrollListOnAnimate = false;
            // A reply re-enables input and updates sessionId. A reply with no records becomes a
            // fixed busy message, with empty sources and no area choices.
            List<AIChatResponseNew.DataDTO.RecordListDTO> result = response.data.recordList;
            sessionId = response.data.sessionId;

            binding.etMsg.setEnabled(true);
            binding.tvSend.setEnabled(true);

            if (result != null && result.size() > 0) {
                addServerMsg(result, response.data.areaList);
            } else {
                AIChatResponse.DataDTO.ResDataDTO resDataDTO = new AIChatResponse.DataDTO.ResDataDTO();
                AIChatResponse.DataDTO.ResDataDTO resDataDTO2 = new AIChatResponse.DataDTO.ResDataDTO();
                viewModel.addAnswerToMsgListDeepSeek("", "服务器繁忙，请重试。", resDataDTO, resDataDTO2, response.data.areaList, false, msgList);
            }
            adapter.setData(msgList);
            listScrollToEnt();
            binding.tvNew.setVisibility(View.VISIBLE);
        });

        viewModelChat.msgErrorData.observe(this, msg -> {
            binding.etMsg.setEnabled(true);
            binding.tvSend.setEnabled(true);
            viewModel.addToMsgList(3, msg, msgList, true, "");
            adapter.setData(msgList);
            listScrollToEnt();
        });

        // An empty history reply is ignored. Otherwise the list is rebuilt. Each entry's question
        // is added with its created time, followed by its records, which are given no area list.
        // sessionId ends up as the last entry's id, so new questions continue that session.
        viewModelChat.historyDetailMutableLiveData.observe(this, response -> {
            if (response.data != null && response.data.size() > 0) {
                binding.drawerLayout.closeDrawer(GravityCompat.END);
                sessionId = "";
                msgList.clear();
                for (int i = 0; i < response.data.size(); i++) {
                    AIChatHistoryInfoResponseNew.DataDTO data = response.data.get(i);
                    sessionId = data.id;
                    viewModel.addToMsgList(0, data.question, msgList, true, data.createdTime);
                    if (data.recordList != null && data.recordList.size() > 0) {
                        addServerMsg(data.recordList, new ArrayList<>());
                    }
                }
                adapter.setHistoryData(msgList);
                listScrollToEnt();
            }
        });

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
     * Only the first two records are used. Their chapter contents are joined with four newlines,
     * and only between the two. The first record fills resDataDTO and the second fills
     * resDataDTO2, whose standardContent is name, serial number and chapter serial number
     * separated by spaces. Example: three records give two joined parts; one record leaves
     * resDataDTO2 empty. The current isAnswerShowArea is used here, including for history.
     */
    private void addServerMsg(List<AIChatResponseNew.DataDTO.RecordListDTO> result, List<AIChatResponseNew.DataDTO.AreaListItem> areaList) {
        AIChatResponse.DataDTO.ResDataDTO resDataDTO = new AIChatResponse.DataDTO.ResDataDTO();
        AIChatResponse.DataDTO.ResDataDTO resDataDTO2 = new AIChatResponse.DataDTO.ResDataDTO();
        StringBuilder answer = new StringBuilder();
        int size = Math.min(result.size(), 2);
        for (int j = 0; j < size; j++) {
            AIChatResponseNew.DataDTO.RecordListDTO record = result.get(j);
            answer.append(record.chapterContent);
            if (j != size - 1) {
                answer.append("\n\n\n\n");
            }
            if (j == 0) {
                resDataDTO.standardId = record.standardId;
                resDataDTO.standardName = record.standardName;
                resDataDTO.standardSerialNumber = record.standardSerialNumber;
                resDataDTO.standardContent = record.standardName + " " + record.standardSerialNumber + " " + record.chapterSerialNumber;
                resDataDTO.chapterId = record.chapterId;
            } else {
                resDataDTO2.standardId = record.standardId;
                resDataDTO2.standardName = record.standardName;
                resDataDTO2.standardSerialNumber = record.standardSerialNumber;
                resDataDTO2.standardContent = record.standardName + " " + record.standardSerialNumber + " " + record.chapterSerialNumber;
                resDataDTO2.chapterId = record.chapterId;
            }
        }
        viewModel.addAnswerToMsgListDeepSeek("", answer.toString(), resDataDTO, resDataDTO2, areaList, isAnswerShowArea, msgList);
    }

    /**
     * Empty text is skipped. The screen asks for an area only when the question names no known
     * area. It sends area id 0 with the current city name and the current session.
     */
    private void sendMsg(String msg) {
        if (TextUtils.isNullOrEmpty(msg)) {
            return;
        }

        isAnswerShowArea = !isQuestionContainArea(msg);

        binding.etMsg.setText("");
        binding.etMsg.setEnabled(false);
        binding.tvSend.setEnabled(false);

        lastQuestionContent = msg;
        viewModelChat.sendMsg(
                0,
                Constants.CITY_NAME,
                msg,
                sessionId
        );
        viewModel.addToMsgList(0, msg, msgList, true, "");
        adapter.setData(msgList);
        listScrollToEnt();
    }

    /**
     * Plain substring match against every name from Utils.getNewAreas; the first match returns
     * true.
     */
    private boolean isQuestionContainArea(String msg) {
        List<AreaInfo> areaList = Utils.getNewAreas();
        for (int i = 0; i < areaList.size(); i++) {
            if (msg.contains(areaList.get(i).getName())) {
                return true;
            }
        }
        return false;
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
        KeyBoardUtil.hideSoftInput(this);
    }
}
