/*
 * Lists the user's favourites of one category with pull-to-refresh, paged load more and search,
 * and opens the matching detail screen when an item is tapped. The category comes from the "type"
 * argument set by FavorActivity and goes into every getFavorList request with currentSearchKey and
 * pageNumber. The favorListLiveData observer appends each returned page to list and hands it to
 * the adapter, while search keys arrive through a FavorViewModel obtained with the host activity
 * as owner and are applied only while this fragment is resumed.
 */
package com.ixvivel.mobilebzt.ui.user;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.adapter.FavorListRecyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.LayoutRecyclerBinding;
import com.ixvivel.mobilebzt.entity.response.FavorListResponse;
import com.ixvivel.mobilebzt.ui.common.CommonWebActivity;
import com.ixvivel.mobilebzt.ui.standard.info.StandardInfo2025Activity;
import com.ixvivel.mobilebzt.viewmodel.FavorViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;

public class FavoritesFragment extends BaseFragment<LayoutRecyclerBinding, FavorViewModel> {
    /**
     * Category sent with every request; FavorActivity sets 0 to 4, and -1 is used when the
     * arguments hold no such key.
     */
    private int type;
    /**
     * Page index starting at 1; load more adds one, refresh and search reset it to 1.
     */
    private int pageNumber = 1;
    private FavorListRecyclerAdapter adapter;
    /**
     * All pages loaded so far; refresh and search clear it before requesting page 1 again.
     */
    private List<FavorListResponse.DataBean> list;

    //搜索BanLiveData
    private FavorViewModel searchViewModel;
    //页面可见性
    private boolean isFragmentVisible;
    //当前搜索关键字
    private String currentSearchKey = "";

    @Override
    public void initView() {
        // Reads the arguments, so the fragment must be created with a Bundle, as FavorActivity
        // does.
        type = getArguments().getInt("type", -1);
        adapter = new FavorListRecyclerAdapter();
        binding.recyclerView.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Passes false, while the first load and a search pass true for isShowLoadingView.
                pageNumber++;
                loadData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh cancels the search: the stored key is emptied and an empty string is
                // posted to cleanSearchKeyLiveData, which FavorActivity copies into its search box
                // once a search has attached that observer.
                searchViewModel.cleanSearchKeyLiveData.postValue("");
                currentSearchKey = "";
                pageNumber = 1;
                // size() is read before clear() so the removed range covers the old items; list
                // and searchViewModel come from initData, which must therefore have run.
                adapter.notifyItemRangeRemoved(0, list.size());
                list.clear();
                loadData(false);
            }
        });

        adapter.setOnItemContentClickListener((position, bean) -> {
            // bean.getType() is the item's own content type as a string, not this page's numeric
            // type: "1" opens the standard detail screen, "2" to "4" open CommonWebActivity with
            // their own tags, and any other value does nothing.
            switch (bean.getType()) {
                //标准规范详情
                case "1":
                    // The id, title and subtitle go out as standard id, name and serial number;
                    // isFavorite is the string "1" because every item here comes from the
                    // favourites list.
                    Intent intent = new Intent(getActivity(), StandardInfo2025Activity.class);
                    intent.putExtra("standardId", bean.getId());
                    intent.putExtra("standardName", bean.getTitle());
                    intent.putExtra("serialNumber", bean.getSubTitle());
                    intent.putExtra("isFavorite", "1");
                    intent.putExtra("favoriteCount", bean.getFavoriteCount());
                    startActivity(intent);
                    break;
                // Types "2" and "4" use the short overload. The trailing tag differs per case
                // (TAG_LAW and TAG_TECH) and must stay with its case.
                case "2":
                    CommonWebActivity.startActivity(
                            getActivity(),
                            bean.getUrl(),
                            bean.getTitle(),
                            bean.getId(),
                            true,
                            CommonWebActivity.TAG_LAW
                    );
                    break;
                case "3":
                    // Type "3" uses the long overload, which also passes the comment flag, like
                    // count and favourite count before TAG_INDUSTRY.
                    CommonWebActivity.startActivity(
                            getActivity(),
                            bean.getUrl(),
                            bean.getTitle(),
                            bean.getId(),
                            bean.getIsComment(),
                            bean.getNewsFabulousCount(),
                            true,
                            bean.getFavoriteCount(),
                            CommonWebActivity.TAG_INDUSTRY
                    );
                    break;
                case "4":
                    CommonWebActivity.startActivity(
                            getActivity(),
                            bean.getUrl(),
                            bean.getTitle(),
                            bean.getId(),
                            true,
                            CommonWebActivity.TAG_TECH
                    );
                    break;
                default:
                    break;
            }
        });
    }

    private void loadData(boolean isShowLoadingView) {
        viewModel.getFavorList(isShowLoadingView, type, currentSearchKey, pageNumber, Constants.DEFAULT_PAGE_COUNT);
    }

    @Override
    public void initData() {
        list = new ArrayList<>();

        viewModel.fullScreenLoadingStatus.observe(this, loadingStatus -> binding.loadingView.setStatus(loadingStatus));

        //搜索框监听
        searchViewModel = new ViewModelProvider(getActivity()).get(FavorViewModel.class);
        searchViewModel.searchKeyLiveData.observe(this, searchKey -> {
            // Paused pages ignore the key, so only the resumed tab reloads with the new search.
            if (!isFragmentVisible) return;
            currentSearchKey = searchKey;
            pageNumber = 1;
            adapter.notifyItemRangeRemoved(0, list.size());
            list.clear();
            viewModel.getFavorList(true, type, searchKey, pageNumber, Constants.DEFAULT_PAGE_COUNT);
        });

        // The first load asks for page 1 with an empty key and passes true to show the full-screen
        // loading view.
        viewModel.getFavorList(true, type, "", pageNumber, Constants.DEFAULT_PAGE_COUNT);
        viewModel.favorListLiveData.observe(this, response -> {
            // Both indicators are stopped on every response, so whichever of refresh or load more
            // started ends.
            binding.refreshView.finishRefresh();
            binding.refreshView.finishLoadMore();

            // Null or empty data turns load more off and, while nothing is listed, posts status 1
            // to the full-screen loading view. Pages already loaded stay in the list.
            if (response.getData() == null || response.getData() == null || response.getData().size() <= 0) {
                binding.refreshView.setEnableLoadMore(false);
                if (list.isEmpty()) {
                    viewModel.fullScreenLoadingStatus.postValue(FullScreenLoadingView.NO_DATA);
                }
            } else {
                // Fewer items than DEFAULT_PAGE_COUNT marks the last page: with a page size of N,
                // a reply of N minus 2 items disables load more and sets no more data, while a
                // full page of N keeps load more on for the next pageNumber.
                if (response.getData().size() < Constants.DEFAULT_PAGE_COUNT) {
                    binding.refreshView.setNoMoreData(true);
                    binding.refreshView.setEnableLoadMore(false);
                } else {
                    binding.refreshView.setEnableLoadMore(true);
                    binding.refreshView.setNoMoreData(false);
                }

                // Appending keeps earlier pages on screen; the adapter is given this same list
                // after each page.
                list.addAll(response.getData());
                adapter.setList(list);
            }
        });
    }

    @Override
    public void onResume() {
        // isFragmentVisible is true only between onResume and onPause, which is what the search
        // observer checks.
        super.onResume();
        isFragmentVisible = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isFragmentVisible = false;
    }
}
