/*
 * Lists the user's shared standard records with pull-to-refresh and paged load-more. initData
 * creates the list, binds the loading status, requests page 1 full-screen and observes
 * recordLiveData. Each non-empty page is appended to the list, and the adapter is reset with that
 * list. Refresh clears the list and resets pageNumber to 1; load-more increments pageNumber.
 */
package com.ixvivel.mobilebzt.ui.user;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.adapter.StandardShareRecordReyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.ActivityStandardShareRecordBinding;
import com.ixvivel.mobilebzt.entity.response.StandardShareRecordResponse;
import com.ixvivel.mobilebzt.viewmodel.StandardShareViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;

public class StandardShareRecordActivity extends BaseActivity<ActivityStandardShareRecordBinding, StandardShareViewModel> {

    private StandardShareRecordReyclerAdapter adapter;
    /**
     * One-based page; incremented before each load-more request and reset to 1 on refresh.
     */
    private int pageNumber = 1;
    /**
     * Created in initData; every page is appended here and the adapter gets this same list.
     */
    private List<StandardShareRecordResponse.DataBean> list;

    @Override
    public void initView() {
        adapter = new StandardShareRecordReyclerAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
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
                // The removal notice uses the old size, so it must come before the list is
                // cleared.
                adapter.notifyItemRangeRemoved(0, list.size());
                list.clear();
                loadData(false);
            }
        });
    }

    /**
     * Refresh and load-more pass false for fullScreen; only the first request in initData passes
     * true.
     */
    private void loadData(boolean fullScreen) {
        viewModel.sharedRecordList(fullScreen, pageNumber, Constants.DEFAULT_PAGE_COUNT);
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        viewModel.fullScreenLoadingStatus.observe(this, integer -> binding.loadingView.setStatus(integer));
        viewModel.sharedRecordList(true, pageNumber, Constants.DEFAULT_PAGE_COUNT);

        viewModel.recordLiveData.observe(this, shareRecordResponse -> {
            // Both indicators are finished on every response, because the response may answer
            // either a refresh or a load-more.
            binding.refreshView.finishRefresh();
            binding.refreshView.finishLoadMore();
            if (shareRecordResponse.getData() != null
                    && shareRecordResponse.getData() != null
                    && shareRecordResponse.getData().size() > 0) {

                // Fewer rows than DEFAULT_PAGE_COUNT ends paging: with a page size of 20, a reply
                // of 20 rows keeps load-more on, while 5 rows turn it off and set no-more-data.
                if (shareRecordResponse.getData().size() < Constants.DEFAULT_PAGE_COUNT) {
                    binding.refreshView.setNoMoreData(true);
                    binding.refreshView.setEnableLoadMore(false);
                } else {
                    binding.refreshView.setEnableLoadMore(true);
                    binding.refreshView.setNoMoreData(false);
                }
                // New rows are appended to the accumulated list, and the adapter is reset with the
                // whole list.
                list.addAll(shareRecordResponse.getData());
                adapter.setList(list);
            } else {
                // A null or empty page stops load-more, a later page too; status 1 goes to the
                // loading view only while the list is empty.
                binding.refreshView.setEnableLoadMore(false);
                if (list.isEmpty()) {
                    viewModel.fullScreenLoadingStatus.postValue(FullScreenLoadingView.NO_DATA);
                }
            }

        });
    }
}
