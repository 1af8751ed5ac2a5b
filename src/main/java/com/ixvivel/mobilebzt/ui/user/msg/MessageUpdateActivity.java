/*
 * Shows a paged, pull-to-refresh list of daily update summaries. Tapping an item marks it read if
 * it was unread, then opens its detail list. initView sets up the adapter and the refresh and
 * load-more callbacks, which change pageNumber and call loadData. initData creates list, requests
 * page 1 with full-screen loading, and observes updateMsgLiveData, which appends each page to list
 * and hands it to the adapter.
 */
package com.ixvivel.mobilebzt.ui.user.msg;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.ActivityRefreshLoadMoreListBinding;
import com.ixvivel.mobilebzt.entity.response.UpdateMessageResponse;
import com.ixvivel.mobilebzt.viewmodel.MessageViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;

public class MessageUpdateActivity extends BaseActivity<ActivityRefreshLoadMoreListBinding, MessageViewModel> {
    private UpdateMessageRecyclerAdapter adapter;
    /**
     * Next page to request. Refresh resets it to 1 and load-more increments it before requesting.
     */
    private int pageNumber = 1;
    /**
     * Accumulates every page since the last refresh. Click positions index into this list.
     */
    private List<UpdateMessageResponse.DataDTO> list;

    @Override
    public void initView() {
        binding.titleView.setTitle("昨日更新汇总");
        binding.loadingView.setNoDataText("当前暂无任何消息");
        binding.loadingView.setNoDataImage(R.mipmap.icon_no_data_standard_detail);
        adapter = new UpdateMessageRecyclerAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNumber++;
                loadData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNumber = 1;
                // Removal is notified for the old size before clearing. The observer refills the
                // list from page 1.
                adapter.notifyItemRangeRemoved(0, list.size());
                list.clear();
                loadData(false);
            }
        });
        this.adapter.setOnItemContentClickListener((position, bean) -> {
            // Unread items are reported with readMsg and set to read in place, so the row redraws
            // without a new request.
            if(bean.isRead==0){
                viewModel.readMsg(bean.msg_id,bean.type);
                this.list.get(position).isRead=1;
                this.adapter.setList(this.list);
            }
            // Every tap opens the detail list, read or not. msg_id travels as the "id" extra,
            // which MessageUpdateDetailListActivity reads in initData.
            Intent intent = new Intent(this, MessageUpdateDetailListActivity.class);
            intent.putExtra("id", bean.msg_id);
            startActivity(intent);
        });
    }

    private void loadData(boolean showloading) {
        // showloading is true only for the initial load. Refresh and load-more use the refresh
        // layout's own indicators.
        viewModel.summaryMsgList(showloading,pageNumber,Constants.DEFAULT_PAGE_COUNT);
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        viewModel.fullScreenLoadingStatus.observe(this, integer -> binding.loadingView.setStatus(integer));
        loadData(true);
        viewModel.updateMsgLiveData.observe(this, updateMessageResponse -> {
            // Both indicators are finished because one observer handles replies to refresh and
            // load-more alike.
            binding.refreshView.finishRefresh();
            binding.refreshView.finishLoadMore();
            if (updateMessageResponse.data != null&&updateMessageResponse.data.size()>0) {
                // A reply shorter than DEFAULT_PAGE_COUNT is treated as the final page. For page
                // size N, N−1 items disables load-more, and exactly N keeps it enabled.
                if(updateMessageResponse.data.size()<Constants.DEFAULT_PAGE_COUNT){
                    binding.refreshView.setNoMoreData(true);
                    binding.refreshView.setEnableLoadMore(false);
                }else{
                    binding.refreshView.setEnableLoadMore(true);
                    binding.refreshView.setNoMoreData(false);
                }
                // Appending keeps earlier pages. Only onRefresh empties the list.
                list.addAll(updateMessageResponse.data);
                this.adapter.setList(list);
            } else {
                // Empty or null data turns load-more off, and posts 1 to fullScreenLoadingStatus
                // only while nothing is listed.
                binding.refreshView.setEnableLoadMore(false);
                if (list.isEmpty()) {
                    viewModel.fullScreenLoadingStatus.postValue(FullScreenLoadingView.NO_DATA);
                }
            }
        });
    }
}
