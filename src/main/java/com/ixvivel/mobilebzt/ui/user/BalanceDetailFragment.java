/*
 * Shows one page of balance records for the type given in its arguments, loaded in pages with
 * pull-to-refresh and load-more. initData reads the type, creates the backing list and requests
 * page 1. Each listLiveData response is appended to that list and handed to the adapter, and a
 * short page turns load-more off. Refresh resets the page to 1 and empties the list before asking
 * again, so later appends start from an empty base.
 */
package com.ixvivel.mobilebzt.ui.user;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.adapter.BalanceDetailRecyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.LayoutRecyclerBinding;
import com.ixvivel.mobilebzt.entity.response.BalanceDetailResponse;
import com.ixvivel.mobilebzt.viewmodel.BalanceDetailViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class BalanceDetailFragment extends BaseFragment<LayoutRecyclerBinding, BalanceDetailViewModel> {

    /**
     * 1, 2 or 3 as set by BalanceDetailActivity; defaults to 1 when the key is missing.
     */
    private int type;
    private BalanceDetailRecyclerAdapter adapter;
    /**
     * One-based. Load-more increments it before requesting, so after pages 1 and 2 the next
     * request asks for page 3.
     */
    private int pageNumber = 1;
    /**
     * Null until initData runs with arguments, and onRefresh reads its size, so refresh relies on
     * that setup.
     */
    private List<BalanceDetailResponse.DataBean> list;

    @Override
    public void initView() {
        adapter = new BalanceDetailRecyclerAdapter();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNumber++;
                viewModel.getList(false, type, pageNumber, Constants.DEFAULT_PAGE_COUNT);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNumber = 1;
                // A refresh with nothing shown yet passes the same true flag that initData uses
                // for its first request.
                boolean isFirstLoading = list.size() == 0;
                // Removal is announced using the size taken before clear empties the list.
                adapter.notifyItemRangeRemoved(0, list.size());
                list.clear(); // 清除数据源
                viewModel.getList(isFirstLoading, type, pageNumber, Constants.DEFAULT_PAGE_COUNT);
            }
        });
    }

    @Override
    public void initData() {
        // Without arguments, no type, list or observers are set up.
        if (getArguments() == null)
            return;

        type = getArguments().getInt("type", 1);

        list = new ArrayList<>();

        viewModel.fullScreenLoadingStatus.observe(this, integer -> binding.loadingView.setStatus(integer));

        viewModel.getList(true, type, pageNumber, Constants.DEFAULT_PAGE_COUNT);

        viewModel.listLiveData.observe(this, listBaseResponse -> {
            // Appends rather than replaces; refresh has already cleared the list, so page 1 starts
            // fresh.
            list.addAll(listBaseResponse.getData());
            adapter.setList(list);

            // Both are called because the response does not say which gesture asked for it.
            binding.refreshView.finishRefresh();
            binding.refreshView.finishLoadMore();

            // A page with fewer than DEFAULT_PAGE_COUNT items counts as the last. A full page
            // keeps load-more on, so when the total is an exact multiple, one more request returns
            // an empty page.
            if (listBaseResponse.getData().size() < Constants.DEFAULT_PAGE_COUNT) {
                binding.refreshView.setNoMoreData(true);
                binding.refreshView.setEnableLoadMore(false);
            } else {
                binding.refreshView.setNoMoreData(false);
                binding.refreshView.setEnableLoadMore(true);
            }
        });
    }
}
