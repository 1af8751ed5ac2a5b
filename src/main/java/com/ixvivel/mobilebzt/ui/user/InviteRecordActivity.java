/*
 * Shows the user's invite records as a paged list with pull-to-refresh and load-more. initView
 * wires up the adapter and the refresh listener. initData creates the list, loads page 1 with the
 * full-screen loader and observes recordLiveData. Each response is appended to the shared list,
 * and refresh resets pageNumber and clears the list so that page 1 starts afresh.
 */
package com.ixvivel.mobilebzt.ui.user;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvivel.mobilebzt.adapter.InviteRecordRecyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.ActivityLayoutRecyclerBinding;
import com.ixvivel.mobilebzt.entity.response.InviteRecordResponse;
import com.ixvivel.mobilebzt.viewmodel.InviteRegisterViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;

public class InviteRecordActivity extends BaseActivity<ActivityLayoutRecyclerBinding, InviteRegisterViewModel> {
    /**
     * Next page to fetch, counted from 1. Load-more raises it and refresh resets it.
     */
    private int pageNumber = 1;
    private InviteRecordRecyclerAdapter adapter;
    private List<InviteRecordResponse.DataBean> list;

    @Override
    public void initView() {
        binding.titleView.setTitle("邀请记录");
        adapter = new InviteRecordRecyclerAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(InviteRecordActivity.this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is incremented before the request so load-more fetches the page
                // after the last one appended.
                pageNumber++;
                loadData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNumber = 1;
                // Removal of the current rows is announced before clearing, while list.size()
                // still holds their count.
                adapter.notifyItemRangeRemoved(0, list.size());
                list.clear();
                loadData(false);
            }
        });
    }

    /**
     * The flag chooses the full-screen loader, used for the first load, over the pull indicator
     * used by refresh and load-more.
     */
    private void loadData(boolean showFullScreenLoading) {
        viewModel.getRecord(showFullScreenLoading, pageNumber, Constants.DEFAULT_PAGE_COUNT);
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        viewModel.fullScreenLoadingStatus.observe(this, status -> {
            binding.loadingView.setStatus(status);
        });
        //加载第一页数据
        loadData(true);
        viewModel.recordLiveData.observe(this, response -> {
            binding.refreshView.finishRefresh();
            binding.refreshView.finishLoadMore();
            if (response.getData() != null && response.getData() != null && response.getData().size() > 0) {
                // Fewer rows than DEFAULT_PAGE_COUNT marks the last page. For example, 3 rows out
                // of 10 turns load-more off, while a full page leaves it on.
                if (response.getData().size() < Constants.DEFAULT_PAGE_COUNT) {
                    binding.refreshView.setNoMoreData(true);
                    binding.refreshView.setEnableLoadMore(false);
                } else {
                    binding.refreshView.setEnableLoadMore(true);
                    binding.refreshView.setNoMoreData(false);
                }
                list.addAll(response.getData());
                adapter.setList(list);
            } else {
                // A page with no rows ends paging. NO_DATA shows only when the list is still
                // empty, so an empty trailing page leaves earlier records in place.
                binding.refreshView.setEnableLoadMore(false);
                if (list.isEmpty()) {
                    viewModel.fullScreenLoadingStatus.postValue(FullScreenLoadingView.NO_DATA);
                }
            }
        });
    }
}
