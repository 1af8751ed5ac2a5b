/*
 * Shows the browsing history as a three-column grid, loading it page by page from
 * BookHistoryViewModel and appending each page to historyList, which is handed to the adapter as a
 * whole. The search key, manage mode, select-all and delete requests come from the activity-scoped
 * BookShelfViewModel, so this tab reacts to the same events as the parent page. A delete runs only
 * in the visible page. When it completes, the parent is told and the list reloads through refresh,
 * which clears historyList before the new first page arrives.
 */
package com.ixvivel.mobilebzt.ui.bookshelf;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvivel.mobilebzt.adapter.BookDownloadRecyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.databinding.FragmentBookshelfHistoryBinding;
import com.ixvivel.mobilebzt.db.entity.StandardEntity;
import com.ixvivel.mobilebzt.ui.standard.info.StandardInfo2025Activity;
import com.ixvivel.mobilebzt.viewmodel.BookHistoryViewModel;
import com.ixvivel.mobilebzt.viewmodel.BookShelfViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 书架 - 浏览历史：分页列表，管理、全选、删除、搜索由父页面的 BookShelfViewModel 驱动
 */
public class BookshelfHistoryFragment extends BaseFragment<FragmentBookshelfHistoryBinding, BookHistoryViewModel> {

    //默认页码
    private int pageNumber = 1;
    //页面管理状态
    private boolean isManage;
    //当前搜索关键字
    private String searchKey = "";
    //是否显示当前页面
    private boolean isVisible;

    private BookDownloadRecyclerAdapter recyclerAdapter;

    private List<StandardEntity> historyList;

    @Override
    public void initView() {

        recyclerAdapter = new BookDownloadRecyclerAdapter();

        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        binding.recyclerView.setAdapter(recyclerAdapter);

        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // The page is advanced before it is requested; refresh sets it back to 1.
                pageNumber++;

                viewModel.getHistory(searchKey, pageNumber, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                refresh(searchKey);
            }
        });

        recyclerAdapter.setOnItemContentClickListener((position, content) -> {

            // In manage mode a tap toggles the item's selection instead of opening it, and only
            // that item is redrawn.
            if (isManage) {

                content.setSelected(!content.isSelected());

                recyclerAdapter.notifyItemChanged(position);
            } else {

                // Outside manage mode a tap opens the standard's detail page with its id, name and
                // serial number.
                Intent intent = new Intent(getActivity(), StandardInfo2025Activity.class);

                intent.putExtra("standardId", content.getStandardId());

                intent.putExtra("standardName", content.getName());

                intent.putExtra("serialNumber", content.getSerialnumber());

                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {

        historyList = new ArrayList<>();

        // Scoped to the activity, so this fragment shares one instance with the parent page and
        // its other tabs.
        BookShelfViewModel parentViewModel = new ViewModelProvider(getActivity()).get(BookShelfViewModel.class);

        viewModel.fullScreenLoadingStatus.observe(this, status -> binding.loadingView.setStatus(status));

        viewModel.historyLiveData.observe(this, response -> {

            // Both finish calls run on every response, because the same LiveData serves the first
            // load, refresh and load more.
            binding.refreshView.finishLoadMore();

            binding.refreshView.finishRefresh();

            // Pages are appended here; refresh empties the list first, so a reload does not
            // duplicate items.
            historyList.addAll(response.getData());

            recyclerAdapter.setList(historyList);

            // 与下载页相同：不足12条视为最后一页
            binding.refreshView.setNoMoreData(response.getData().size() < 12);
        });

        viewModel.getHistory(searchKey, pageNumber, true);

        // A new search key from the parent restarts at page one with that key; refresh turns null
        // into an empty key.
        parentViewModel.searchKeyLiveData.observe(this, this::refresh);

        parentViewModel.isManage.observe(this, isManage -> {

            this.isManage = isManage;

            recyclerAdapter.isManage(isManage);
        });

        parentViewModel.isAllSelected.observe(this, isAll -> {

            // Select-all sets the flag on every loaded item, then hands the whole list to the
            // adapter again so it redraws.
            for (StandardEntity entity : historyList) {

                entity.setSelected(isAll);
            }

            recyclerAdapter.setList(historyList);
        });

        parentViewModel.deleteLiveData.observe(this, isDeleteResh -> {

            // false 为删除请求，只有当前显示的页面执行
            if (!isDeleteResh && isVisible && historyList.size() > 0) {

                // The whole loaded list is passed, and each entity carries its own selected flag.
                viewModel.deleteHistory(historyList);
            }
        });

        viewModel.deleteHistoryLiveData.observe(this, isDelete -> {

            // Completion is reported to the parent before this tab reloads from page one with the
            // current key.
            parentViewModel.deleteComplete();

            refresh(searchKey);
        });
    }

    /**
     * 从第一页重新加载
     *
     * @param key 搜索关键字
     */
    private void refresh(String key) {

        // A null key, for example a cleared search, becomes an empty string.
        searchKey = key == null ? "" : key;

        pageNumber = 1;

        // The removal is announced with the old size, which is only known before the list is
        // cleared.
        recyclerAdapter.notifyItemRangeRemoved(0, historyList.size());

        historyList.clear();

        viewModel.getHistory(searchKey, pageNumber, false);
    }

    @Override
    public void onResume() {

        super.onResume();

        // isVisible gates delete requests, so only the resumed fragment acts on one.
        isVisible = true;
    }

    @Override
    public void onPause() {

        super.onPause();

        // Once paused, this tab ignores delete requests meant for the page now shown.
        isVisible = false;
    }
}
