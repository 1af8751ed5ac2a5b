/*
 * Shows a paged list of past live sessions and lets the user open or delete one. Pull-to-refresh
 * and load-more move a page counter and call loadData, which asks the view model for that page.
 * Each page comes back through historyLiveData and is appended to the shared list, which is then
 * handed to the adapter. A delete result from deleteLiveData resets to page 1 and reloads, the
 * same way a refresh does. The list is created in initData, but the refresh callback registered in
 * initView clears it and reads its size.
 */
package com.ixvivel.mobilebzt.ui.user;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.adapter.VideoHistoryRecyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.ActivityVideoHistoryBinding;
import com.ixvivel.mobilebzt.entity.response.VideoListBean;
import com.ixvivel.mobilebzt.ui.home.classroom.VideoDetailActivity;
import com.ixvivel.mobilebzt.utils.DialogHelper;
import com.ixvivel.mobilebzt.viewmodel.VideoHistoryViewModel;
import com.ixvivel.mobilebzt.widget.dialog.PersonLiveDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;

/**
 * Description: 历史直播
 */
public class VideoHistoryActivity extends BaseActivity<ActivityVideoHistoryBinding, VideoHistoryViewModel> {
    /**
     * 1-based page index. Load-more raises it; refresh and a completed delete set it back to 1.
     */
    private int pageNumber = 1;
    /**
     * Rows from every page loaded so far, in arrival order. The same list object is passed to the
     * adapter on each page.
     */
    private List<VideoListBean> list;
    private VideoHistoryRecyclerAdapter adapter;
    private int currentPosition;

    @Override
    public void initView() {
        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNumber++;
                loadData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNumber = 1;
                // Reads the size before the clear below, so with 25 rows shown it removes
                // positions 0 to 24.
                adapter.notifyItemRangeRemoved(0, list.size());
                list.clear();
                // Passes false so only the refresh header shows progress, not the full-screen
                // loader.
                loadData(false);
            }
        });
        adapter = new VideoHistoryRecyclerAdapter();
        binding.recyclerView.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // A click on the row opens the detail screen. A click on the row's operate icon (below)
        // opens the delete dialog instead.
        adapter.setOnRowClickListener((currentPosition, data) -> {
            Intent intent = new Intent(this, VideoDetailActivity.class);
            intent.putExtra("videoId", data.getLiveId() + "");
            intent.putExtra("videoName", data.getName());
            startActivity(intent);
        });
        adapter.setOnItemContentClickListener((currentPosition, data) -> {
            this.currentPosition = currentPosition;
            PersonLiveDialog dialog = new PersonLiveDialog(PersonLiveDialog.TYPE_HISTORY);
            dialog.setListener(new PersonLiveDialog.LiveDialogClickListener() {
                @Override
                public void onDelete() {
                    DialogHelper.showConfirmDialog(VideoHistoryActivity.this, "提示", "您确定删除本条数据吗？", (view) -> {
                        // The liveId is joined to an empty string so it is sent as text.
                        viewModel.delete(data.getLiveId() + "");
                    });
                }

                @Override
                public void onLive() {

                }
            });
            dialog.show(getSupportFragmentManager(), null);
        });
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        viewModel.fullScreenLoadingStatus.observe(this, integer -> {
            binding.loadingView.setStatus(integer);
        });
        // The first load passes true, so it is the only call here that asks for the full-screen
        // loader.
        loadData(true);
        viewModel.historyLiveData.observe(this, response -> {
            // Both finish calls run because this one observer answers refresh and load-more alike.
            binding.refreshView.finishRefresh();
            binding.refreshView.finishLoadMore();
            // A null or empty page turns off load-more and, while no rows are listed, posts status
            // 1 to the loader. The rows already loaded stay in the list.
            if (response.getData() != null && response.getData().items != null && response.getData().items.size() > 0) {
                // A page with fewer items than were requested is taken as the last one. For
                // example, with a page size of 10, a page of 7 items turns load-more off.
                if (response.getData().items.size() < Constants.DEFAULT_PAGE_COUNT) {
                    binding.refreshView.setNoMoreData(true);
                    binding.refreshView.setEnableLoadMore(false);
                } else {
                    binding.refreshView.setEnableLoadMore(true);
                    binding.refreshView.setNoMoreData(false);
                }
                list.addAll(response.getData().items);
                adapter.setList(list);
            } else {
                binding.refreshView.setEnableLoadMore(false);
                if (list.isEmpty()) {
                    viewModel.fullScreenLoadingStatus.postValue(FullScreenLoadingView.NO_DATA);
                }
            }
        });
        // The list is reloaded from page 1 rather than dropping a single row locally. The list
        // then matches what the server returns after the delete.
        viewModel.deleteLiveData.observe(this, data -> {
            pageNumber = 1;
            adapter.notifyItemRangeRemoved(0, list.size());
            list.clear();
            loadData(false);
        });
    }


    private void loadData(boolean isShowLoading) {
        viewModel.getHistory(isShowLoading, pageNumber, Constants.DEFAULT_PAGE_COUNT);
    }
}
