/*
 * Shows a paged list of chapter-comparison results with pull-to-refresh and load-more. initView
 * attaches ChapterCompareContentListAdapter and the refresh listener. initData reads the standard
 * and chapter ids from the arguments and attaches the one observer on the ViewModel's chapter
 * LiveData. Each response is appended to `list`, and the whole list is handed to the adapter.
 * Load-more advances `pageNumber` and asks for the next page. Refresh resets the page to 1 and
 * empties `list` before asking again, so the next response rebuilds the list from the first page.
 */
package com.ixvivel.mobilebzt.ui.standard.chapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.adapter.ChapterCompareContentListAdapter;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.LayoutRecyclerBinding;
import com.ixvivel.mobilebzt.entity.response.CompareChapterListResponse;
import com.ixvivel.mobilebzt.viewmodel.ChapterCompareViewModel;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 摘要比对 - 条文对比Fragment
 */
public class ChapterCompareContentFragment extends BaseFragment<LayoutRecyclerBinding, ChapterCompareViewModel> {

    private String standardId;
    private String standardName;
    private String chapterId;
    private String contentId;
    private String serialNumber;
    private ChapterCompareContentListAdapter adapter;
    /**
     * Holds every page loaded since the last refresh; the same instance is passed to the adapter
     * on every response.
     */
    private List<CompareChapterListResponse.DataBean> list;
    /**
     * One-based page index sent with each request; onLoadMore raises it and refresh puts it back
     * to 1.
     */
    private int pageNumber = 1;

    @Override
    public void initView() {
        adapter = new ChapterCompareContentListAdapter();
        binding.recyclerView.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);

        // 上拉加载下拉刷新
        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request, so after page 1 the next request asks for page 2.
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

        // Both finish calls run on every response because the observer cannot tell whether a
        // refresh or a load-more caused it. A page shorter than Constants.DEFAULT_PAGE_COUNT marks
        // the end, which stops further load-more. A full page re-enables load-more.
        viewModel.getChapterLiveData(standardId, chapterId, pageNumber).observe(this, response -> {
            binding.refreshView.finishLoadMore();
            binding.refreshView.finishRefresh();
            list.addAll(response.getData());
            adapter.setmStandContentList(list, response.getKeylist());
            if (response.getData().size() < Constants.DEFAULT_PAGE_COUNT) {
                binding.refreshView.setNoMoreData(true);
            } else {
                binding.refreshView.setNoMoreData(false);
            }
            binding.loadingView.setStatus(FullScreenLoadingView.LOADING_END);
        });
    }

    /**
     * Only fires the request; the returned LiveData is not observed here, so results are handled
     * solely by the observer in initData.
     */
    private void loadData() {
        viewModel.getChapterLiveData(standardId, chapterId, pageNumber);
    }

    /**
     * The list is cleared before the request, so the first-page response replaces the old rows
     * instead of being appended after them.
     */
    private void refresh() {
        pageNumber = 1;
        binding.refreshView.setEnableLoadMore(true);
        binding.refreshView.setEnableAutoLoadMore(true);
        list.clear();
        loadData();
    }
}
