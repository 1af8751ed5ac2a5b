/*
 * Shows the user's favourite videos in a two-column grid with pull-to-refresh and paged load more.
 * initView builds the grid and refresh listeners, initData creates the list and wires the
 * observers, and the first load, refresh, load more and search each call getVideoList with a key
 * and page number. The single videoListLiveData observer then appends the returned page to list.
 * Search keys come from a FavorViewModel obtained with the host activity as owner and are acted on
 * only while this fragment is resumed.
 */
package com.ixvivel.mobilebzt.ui.user;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvivel.mobilebzt.adapter.ClassroomVideoRecyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.LayoutRecyclerBinding;
import com.ixvivel.mobilebzt.entity.response.VideoListBean;
import com.ixvivel.mobilebzt.viewmodel.FavorViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;

public class FavoriteVideoFragment extends BaseFragment<LayoutRecyclerBinding, FavorViewModel> {
    /**
     * Page index starting at 1; load more adds one, refresh and search reset it to 1.
     */
    private int pageNumber = 1;
    //页面类型
    private int type;
    private ClassroomVideoRecyclerAdapter adapter;
    /**
     * Holds every page loaded so far; handed to the adapter through setList and emptied by refresh
     * and search.
     */
    private List<VideoListBean> list;

    //搜索BanLiveData
    private FavorViewModel searchViewModel;
    //页面可见性
    private boolean isFragmentVisible;
    //当前搜索关键字
    private String currentSearchKey = "";

    @Override
    public void initView() {
        adapter = new ClassroomVideoRecyclerAdapter();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Passes false, while the first load and a search pass true for isShowLoadingView.
                pageNumber++;
                loadData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh drops any search: it empties the stored key and posts an empty string to
                // cleanSearchKeyLiveData, which FavorActivity copies into its search box once a
                // search has attached that observer.
                searchViewModel.cleanSearchKeyLiveData.postValue("");
                currentSearchKey = "";
                pageNumber = 1;
                // The removal is notified before clear() because it reads list.size(); afterwards
                // the range would be empty. list and searchViewModel are created in initData, so
                // this handler relies on initData having run.
                adapter.notifyItemRangeRemoved(0, list.size());
                list.clear();
                loadData(false);
            }
        });
    }

    private void loadData(boolean isShowLoadingView) {
        viewModel.getVideoList(isShowLoadingView, currentSearchKey, pageNumber, Constants.DEFAULT_PAGE_COUNT);
    }

    @Override
    public void initData() {
        list = new ArrayList<>();

        viewModel.fullScreenLoadingStatus.observe(this, loadingStatus -> binding.loadingView.setStatus(loadingStatus));

        //搜索框监听
        searchViewModel = new ViewModelProvider(getActivity()).get(FavorViewModel.class);
        // With the activity as owner, every page fragment of FavorActivity gets the same
        // FavorViewModel instance for search keys.
        searchViewModel.searchKeyLiveData.observe(this, searchKey -> {
            // Paused pages ignore the key, so a search reloads only the page currently resumed.
            if (!isFragmentVisible) return;
            currentSearchKey = searchKey;
            pageNumber = 1;
            adapter.notifyItemRangeRemoved(0, list.size());
            list.clear();
            viewModel.getVideoList(true, searchKey, pageNumber, Constants.DEFAULT_PAGE_COUNT);
        });

        viewModel.getVideoList(true, "", pageNumber, Constants.DEFAULT_PAGE_COUNT);
        viewModel.videoListLiveData.observe(this, response -> {
            // Both finish calls run on every response, so whichever indicator, refresh or load
            // more, was running stops.
            binding.refreshView.finishRefresh();
            binding.refreshView.finishLoadMore();
            // Null or empty data turns load more off and, while nothing is listed, posts status 1
            // to the full-screen loading view. Earlier pages stay in the list.
            if (response.getData() == null || response.getData().items == null || response.getData().items.size() <= 0) {
                binding.refreshView.setEnableLoadMore(false);
                if (list.isEmpty()) {
                    viewModel.fullScreenLoadingStatus.postValue(FullScreenLoadingView.NO_DATA);
                }
            } else {
                // A page shorter than DEFAULT_PAGE_COUNT is taken as the last: with a page size of
                // N, a reply of N minus 3 items disables load more and marks no more data, while a
                // full page of N keeps load more on.
                if (response.getData().items.size() < Constants.DEFAULT_PAGE_COUNT) {
                    binding.refreshView.setNoMoreData(true);
                    binding.refreshView.setEnableLoadMore(false);
                } else {
                    binding.refreshView.setEnableLoadMore(true);
                    binding.refreshView.setNoMoreData(false);
                }
                // Pages are appended, so the list grows by one page per load more until refresh or
                // search clears it.
                list.addAll(response.getData().items);
                adapter.setList(list);
            }
        });
    }

    @Override
    public void onResume() {
        // isFragmentVisible is true only between onResume and onPause, and the search observer
        // checks it.
        super.onResume();
        isFragmentVisible = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isFragmentVisible = false;
    }
}
