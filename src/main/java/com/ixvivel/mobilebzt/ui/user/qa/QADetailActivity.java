/*
 * Shows the paged detail entries of one feedback record, chosen by the "feedbackId" extra. Every
 * request sends that id along with the current pageNumber; pull-to-refresh clears the list and
 * starts again at page 1, and load more asks for the next page. The detailLiveData observer
 * appends each page to list, passes it to the adapter and switches load more on or off by the
 * page's size.
 */
package com.ixvivel.mobilebzt.ui.user.qa;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.adapter.QADetailRecyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.ActivityLayoutRecyclerBinding;
import com.ixvivel.mobilebzt.entity.response.FeedbackDetailResponse;
import com.ixvivel.mobilebzt.viewmodel.FeedbackViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;

public class QADetailActivity extends BaseActivity<ActivityLayoutRecyclerBinding, FeedbackViewModel> {
    private QADetailRecyclerAdapter adapter;
    /**
     * Read once from the "feedbackId" extra; getStringExtra gives null if the extra is absent, and
     * the value is passed on unchanged.
     */
    private String mainId;
    private int pageNumber = 1;
    private List<FeedbackDetailResponse.ContentsBean> list;

    @Override
    public void initView() {
        mainId = getIntent().getStringExtra("feedbackId");

        adapter = new QADetailRecyclerAdapter();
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
                // The adapter is notified with the old size before the list is emptied, so the
                // removal range covers exactly the items it holds.
                adapter.notifyItemRangeRemoved(0, list.size());
                list.clear();
                loadData(false);
            }
        });
    }

    private void loadData(boolean isLoading) {
        // The same mainId goes with every page; only pageNumber changes between requests.
        viewModel.getDetail(isLoading, mainId, pageNumber, Constants.DEFAULT_PAGE_COUNT);
    }

    @Override
    public void initData() {
        list=new ArrayList<>();

        viewModel.fullScreenLoadingStatus.observe(this, status -> binding.loadingView.setStatus(status));
        loadData(true);
        // Attached after the first request; LiveData hands over its latest value once the observer
        // is active.
        viewModel.detailLiveData.observe(this, detailResponse -> {
            binding.refreshView.finishRefresh();
            binding.refreshView.finishLoadMore();
            // Empty or null contents turn off load more, and post status 1 to the loading view
            // while the list is empty.
            if (detailResponse.getContents() == null || detailResponse.getContents() == null || detailResponse.getContents().size() <= 0) {
                binding.refreshView.setEnableLoadMore(false);
                if (list.isEmpty()) {
                    viewModel.fullScreenLoadingStatus.postValue(FullScreenLoadingView.NO_DATA);
                }
            } else {
                // A short page is taken as the last one; a full page of DEFAULT_PAGE_COUNT keeps
                // load more on.
                if (detailResponse.getContents().size() < Constants.DEFAULT_PAGE_COUNT) {
                    binding.refreshView.setNoMoreData(true);
                    binding.refreshView.setEnableLoadMore(false);
                } else {
                    binding.refreshView.setEnableLoadMore(true);
                    binding.refreshView.setNoMoreData(false);
                }
                list.addAll(detailResponse.getContents());
                adapter.setList(list);
            }
        });
    }
}
