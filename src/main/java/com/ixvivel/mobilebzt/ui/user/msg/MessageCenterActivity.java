package com.ixvivel.mobilebzt.ui.user.msg;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivityMessageCenterBinding;
import com.ixvivel.mobilebzt.entity.response.MyMessageResponse;
import com.ixvivel.mobilebzt.utils.LoginUtils;
import com.ixvivel.mobilebzt.viewmodel.MessageViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the latest message and unread count for three categories: replies, system notices and
 * updates.
 */
public class MessageCenterActivity extends BaseActivity<ActivityMessageCenterBinding, MessageViewModel> {

    private ActivityResultLauncher<Intent> resultLauncher;

    @Override
    public void initView() {
        // Paired with unregister in onDestroy; subscribing without it keeps this activity
        // reachable from the bus.
        EventBus.getDefault().register(this);
        // Registration has to stay in setup, because the result API accepts it only before the
        // activity is started.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Child pages return RESULT_OK after a message is read, so the counts are reloaded.
            if (result.getResultCode() == RESULT_OK) {
                viewModel.getMyMsg();
            }
        });
        // 系统通知
        binding.clSystem.setOnClickListener(view -> {
            Intent intent = new Intent(this, MessageSystemActivity.class);
            resultLauncher.launch(intent);
        });
        // 回复我的
        binding.clReply.setOnClickListener(view -> {
            Intent intent = new Intent(this, MessageForMeActivity.class);
            resultLauncher.launch(intent);
        });

        // 更新信息
        binding.clUpdate.setOnClickListener(view -> {
            Intent intent = new Intent(this, MessageUpdateActivity.class);
            resultLauncher.launch(intent);
        });
    }

    @Override
    public void initData() {
        viewModel.getMyMsg();
        viewModel.myMsgLiveData.observe(this, response -> {
            // Reset every category first, so a category missing from the response shows the
            // no-unread text.
            binding.tvReplyContent.setText("暂无任何未读消息");
            binding.tvReplyNum.setVisibility(View.GONE);
            binding.tvReplyTime.setVisibility(View.GONE);
            binding.tvSystemContent.setText("暂无任何未读消息");
            binding.tvSystemNum.setVisibility(View.GONE);
            binding.tvSystemTime.setVisibility(View.GONE);
            binding.tvUpdateContent.setText("暂无任何未读消息");
            // Expects a non-null data list.
            for (int i = 0; i < response.getData().size(); i++) {
                MyMessageResponse.DataBean dataBean = response.getData().get(i);

                // msg_type 1 is a reply, 2 is a system notice, and any other value goes to
                // updates; if a type appears twice, the later entry wins.
                if (dataBean.getMsg_type() == 1) {
                    binding.tvReplyContent.setText(dataBean.getContent());
                    binding.tvReplyTime.setVisibility(View.VISIBLE);
                    binding.tvReplyTime.setText(dataBean.getDate());
                    if (dataBean.getUnread() > 0) {
                        binding.tvReplyNum.setVisibility(View.VISIBLE);
                        // Appending "" makes it text; setText(int) would treat the number as a
                        // resource id.
                        binding.tvReplyNum.setText(dataBean.getUnread() + "");
                    } else {
                        binding.tvReplyNum.setVisibility(View.GONE);
                    }
                } else if (dataBean.getMsg_type() == 2) {
                    binding.tvSystemContent.setText(dataBean.getContent());
                    binding.tvSystemTime.setVisibility(View.VISIBLE);
                    binding.tvSystemTime.setText(dataBean.getDate());
                    if (dataBean.getUnread() > 0) {
                        binding.tvSystemNum.setVisibility(View.VISIBLE);
                        binding.tvSystemNum.setText(dataBean.getUnread() + "");
                    } else {
                        binding.tvSystemNum.setVisibility(View.GONE);
                    }
                } else {
                    binding.tvUpdateContent.setText(dataBean.getContent());
                    binding.tvUpdateTime.setVisibility(View.VISIBLE);
                    binding.tvUpdateTime.setText(dataBean.getDate());
                    if (dataBean.getUnread() > 0) {
                        binding.tvUpdateNum.setVisibility(View.VISIBLE);
                        binding.tvUpdateNum.setText(dataBean.getUnread() + "");
                    } else {
                        binding.tvUpdateNum.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * MAIN delivery keeps the view model call and view updates on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        // Only the "1003" event triggers a reload, and only while logged in.
        if (TextUtils.equals("1003", event)) {
            if (LoginUtils.isLogin()) {
                viewModel.getMyMsg();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
