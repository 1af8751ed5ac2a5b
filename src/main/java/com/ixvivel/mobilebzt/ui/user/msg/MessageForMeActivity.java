package com.ixvivel.mobilebzt.ui.user.msg;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.MessageRecyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.ActivityRefreshLoadMoreListBinding;
import com.ixvivel.mobilebzt.entity.response.ReplyMessageResponse;
import com.ixvivel.mobilebzt.ui.standard.feedback.StandardFeedbackDetailActivity;
import com.ixvivel.mobilebzt.ui.standard.feedback.StandardLossFeedbackDetailActivity;
import com.ixvivel.mobilebzt.ui.standard.feedback.SuggestionFeedbackDetailActivity;
import com.ixvivel.mobilebzt.viewmodel.MessageViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;

public class MessageForMeActivity extends BaseActivity<ActivityRefreshLoadMoreListBinding, MessageViewModel> {

    /**
     * Every reply loaded since the last refresh; indexes match adapter positions, which the click
     * handler relies on.
     */
    private List<ReplyMessageResponse.DataBean> list;
    private MessageRecyclerAdapter adapter;
    /**
     * Page to request next; reset to 1 on refresh and raised before each load-more.
     */
    private int pageNumber = 1;

    @Override
    public void initView() {
        binding.titleView.setTitle("回复我的");
        binding.loadingView.setNoDataText("当前暂无任何消息");
        binding.loadingView.setNoDataImage(R.mipmap.icon_no_data_standard_detail);

        adapter = new MessageRecyclerAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNumber++;
                loadData(false);

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNumber = 1;
                // Removal is announced with the size before clearing, since afterwards it would be
                // 0.
                adapter.notifyItemRangeRemoved(0, list.size());
                list.clear();
                loadData(false);
            }
        });
        // Opens the detail page for the tapped reply and, when it is unread, marks it read on the
        // server and in the local list.
        adapter.setOnItemContentClickListener((position, model) -> {
            Intent intent;
            // 按反馈类型打开对应的详情页
            if (model.getFeedbackType() == 0 || model.getFeedbackType() == 1) {
                intent = new Intent(this, StandardFeedbackDetailActivity.class);
            } else if (model.getFeedbackType() == 2 || model.getFeedbackType() == 3) {
                intent = new Intent(this, SuggestionFeedbackDetailActivity.class);
            } else {
                intent = new Intent(this, StandardLossFeedbackDetailActivity.class);
            }
            // The whole reply object is passed to the detail page under "key_data".
            intent.putExtra("key_data", model);
            startActivity(intent);
            // Only unread replies (0) call readMsg; the local copy is set to 1 so the row redraws
            // as read and a second tap sends no further request.
            if (model.getIsRead() == 0) {
                viewModel.readMsg(model.getId(), 0);
                list.get(position).setIsRead(1);
                adapter.setList(list);
            }
            // RESULT_OK is set on every tap, whether or not the reply was unread.
            setResult(RESULT_OK);
        });
    }

    private void loadData(boolean showloading) {
        // Requests one page of replies with the current pageNumber and the shared page size.
        viewModel.getMsgForMe(showloading, pageNumber, Constants.DEFAULT_PAGE_COUNT);
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        viewModel.fullScreenLoadingStatus.observe(this, integer -> {
            binding.loadingView.setStatus(integer);
        });
        // Only this first load shows the full-screen loader; gesture loads pass false.
        loadData(true);
        viewModel.msgForMeLiveData.observe(this, response -> {
            // Both indicators are finished on every response because the observer cannot tell
            // which gesture started the request.
            binding.refreshView.finishRefresh();
            binding.refreshView.finishLoadMore();
            if (response.getData() != null && response.getData() != null && response.getData().size() > 0) {
                // A page shorter than DEFAULT_PAGE_COUNT ends paging: with a page size of 10, a
                // page of 4 replies turns load-more off.
                if (response.getData().size() < Constants.DEFAULT_PAGE_COUNT) {
                    //没有更多数据了
                    binding.refreshView.setNoMoreData(true);
                    binding.refreshView.setEnableLoadMore(false);
                } else {
                    binding.refreshView.setEnableLoadMore(true);
                    binding.refreshView.setNoMoreData(false);
                }
                list.addAll(response.getData());
                adapter.setList(list);
            } else {
                // On an empty or null page paging stops; the "no messages" state set in initView
                // shows only when no reply was loaded before.
                binding.refreshView.setEnableLoadMore(false);
                if (list.isEmpty()) {
                    viewModel.fullScreenLoadingStatus.postValue(FullScreenLoadingView.NO_DATA);
                }
            }
        });
    }
}
