/*
 * Shows a paged list of standards related to a chapter, with pull-to-refresh and load-more. The
 * observer attached in initData appends each response page to `list` and passes the list and the
 * response keys to ChapterCompareTitleAdapter. onLoadMore raises `pageNumber` before requesting.
 * refresh resets to page 1, reports the old rows as removed, clears the list and requests again. A
 * page shorter than Constants.DEFAULT_PAGE_COUNT turns off further loading.
 */
package com.ixvivel.mobilebzt.ui.standard.chapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.adapter.ChapterCompareTitleAdapter;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.LayoutRecyclerBinding;
import com.ixvivel.mobilebzt.entity.response.CompareStandardResponse;
import com.ixvivel.mobilebzt.viewmodel.ChapterCompareViewModel;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 摘要比对 - 关联标准Fragment
 */
public class ChapterCompareStandardFragment extends BaseFragment<LayoutRecyclerBinding, ChapterCompareViewModel> {
    private String standardId;
    private String standardName;
    private String chapterId;
    private String contentId;
    private String serialNumber;
    private ChapterCompareTitleAdapter adapter;
    /**
     * Accumulates all pages since the last refresh and is handed to the adapter after every
     * response.
     */
    private List<CompareStandardResponse.DataBean> list;
    /**
     * One-based page number; raised before each load-more and reset to 1 by refresh.
     */
    private int pageNumber = 1;

    @Override
    public void initView() {
        adapter = new ChapterCompareTitleAdapter();
        binding.recyclerView.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);

        // 上拉加载下拉刷新
        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised first, so the request after page 2 asks for page 3.
                pageNumber++;
                loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        standardId = getArguments().getString("standardId");
        standardName = getArguments().getString("standardName");
        serialNumber = getArguments().getString("serialNumber");
        chapterId = getArguments().getString("chapterId");
        // Stops both refresh and load-more indicators, because either gesture could have produced
        // this response.
        viewModel.getStandardLiveData(standardId, chapterId, pageNumber).observe(this, response -> {
            binding.refreshView.finishLoadMore();
            binding.refreshView.finishRefresh();
            list.addAll(response.getData());
            adapter.setmStandContentList(list, response.getKeys());
            // A short page means the last page was reached; a full page keeps load-more available.
            if (response.getData().size() < Constants.DEFAULT_PAGE_COUNT) {
                binding.refreshView.setNoMoreData(true);
            } else {
                binding.refreshView.setNoMoreData(false);
            }
            binding.loadingView.setStatus(FullScreenLoadingView.LOADING_END);
        });
    }

    private void loadData() {
        // The returned LiveData is ignored here; only the observer attached in initData handles
        // the result.
        viewModel.getStandardLiveData(standardId, chapterId, pageNumber);
    }

    private void refresh() {
        pageNumber = 1;
        binding.refreshView.setEnableLoadMore(true);
        binding.refreshView.setEnableAutoLoadMore(true);
        // The removal range is reported while `list.size()` still holds the old count. For
        // example, with 45 loaded rows, positions 0 to 44 are reported removed. Clearing first
        // would report a range of 0.
        adapter.notifyItemRangeRemoved(0, list.size());
        list.clear();
        loadData();
    }

}
