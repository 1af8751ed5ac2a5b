/*
 * Shows a read-only list of AI chat messages passed in the "chatList" intent extra, and tapping a
 * message opens the standard it cites. BaseActivity.onCreate calls initView first, which creates
 * the adapter and its click handler, and then initData, which fills msgList and hands it to that
 * adapter. That order matters because initData dereferences adapter.
 */
package com.ixvivel.mobilebzt.ai;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.adapter.AIChatHistoryDetailAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.ActivityChatForStandardHistoryBinding;
import com.ixvivel.mobilebzt.entity.response.AIChatItemBean;
import com.ixvivel.mobilebzt.ui.standard.detail.StandardDetail2025Activity;
import com.ixvivel.mobilebzt.ui.standard.info.StandardInfo2025Activity;
import com.ixvivel.mobilebzt.viewmodel.ChatForStandardViewModel;

import java.util.ArrayList;

public class ChatForStandardHistoryActivity extends BaseActivity<ActivityChatForStandardHistoryBinding, ChatForStandardViewModel> {

    /**
     * Backing list given to the adapter; initData appends to it rather than replacing it.
     */
    ArrayList<AIChatItemBean> msgList = new ArrayList<>();
    private AIChatHistoryDetailAdapter adapter;

    @Override
    public void initView() {

        binding.ivBack.setOnClickListener(view -> finish());

        adapter = new AIChatHistoryDetailAdapter();
        binding.rvChatList.setAdapter(adapter);
        binding.rvChatList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // A message with no StandFrom does nothing. One with a standard but no ChapterFrom opens
        // the standard info page with an empty serial number. One with both opens the chapter
        // detail page, passing isLocal and INSPECTION as false.
        adapter.setOnItemContentClickListener((position, dto) -> {
            if (dto.StandFrom != null) {
                Intent intent;
                if (dto.ChapterFrom == null) {
                    intent = new Intent(this, StandardInfo2025Activity.class);
                    intent.putExtra("standardId", dto.StandFrom.Id);
                    intent.putExtra("standardName", dto.StandFrom.Name);
                    intent.putExtra("serialNumber", "");
                } else {
                    intent = new Intent(this, StandardDetail2025Activity.class);
                    intent.putExtra("standardId", dto.StandFrom.Id);
                    intent.putExtra("standardName", dto.StandFrom.Name);
                    intent.putExtra(Constants.INTENT_KEY_CHAPTER_ID, dto.ChapterFrom.Id);
                    intent.putExtra("isLocal", false);
                    intent.putExtra("INSPECTION", false);
                }
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            // Raw cast: the elements are taken to be AIChatItemBean. A missing extra yields null,
            // which leaves the list empty and skips setData.
            ArrayList data = (ArrayList) getIntent().getSerializableExtra("chatList");
            if (data != null) {
                msgList.addAll(data);
                adapter.setData(msgList);
            }
        }
    }
}
