/*
 * Shows one category of industry news as a paged list with pull-to-refresh and load-more, where
 * the category comes from the "arg" argument. Requests go through DynamicViewModel, and each page
 * it posts on dynamicListLiveData is appended to list and handed to the adapter. PAGE_INDEX moves
 * forward on load-more and goes back to 1 on refresh. Tapping an item opens CommonWebActivity
 * through resultLauncher, and the favorite, like and comment values it returns are written back
 * into the entry at currentPosition.
 */
package com.ixvivel.mobilebzt.ui.dynamic;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.adapter.DynamicInformationAdapter;
import com.ixvivel.mobilebzt.base.BaseApplication;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.databinding.FragmentDynamicIndustryBinding;
import com.ixvivel.mobilebzt.entity.NewsBean;
import com.ixvivel.mobilebzt.ui.common.CommonWebActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 行业资讯
 */
public class DynamicIndustryFragment extends BaseFragment<FragmentDynamicIndustryBinding, DynamicViewModel> {

    private DynamicInformationAdapter adapter;
    /**
     * Index of the last tapped item; the activity-result callback uses it to find the entry to
     * update.
     */
    private int currentPosition;
    private String mArticleType;
    /**
     * Page size sent with every request; a reply with fewer items marks the end of the list.
     */
    private final int PAGE_COUNT = 20 ;
    /**
     * 1-based page number for the next request.
     */
    private int PAGE_INDEX =1 ;
    /**
     * Holds every page loaded since the last refresh, in order; the adapter is given this same
     * list.
     */
    private List<NewsBean>  list = new ArrayList<>();
    private boolean isRefresh=false;
    @Override
    public void initView() {

        binding.topBtn.setOnClickListener(v -> {
            setListViewPos(0);
        });

        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances before requesting, so the first load-more asks for page 2.
                PAGE_INDEX++;
                refresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                PAGE_INDEX = 1;
                binding.refreshView.setEnableLoadMore(true);
                binding.refreshView.setEnableAutoLoadMore(true);
                // The removal is announced while list still has its old size, so the adapter is
                // told how many rows to drop before the entries are cleared.
                adapter.notifyItemRangeRemoved(0,list.size());
                list.clear();
                refresh();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.rvList.setLayoutManager(manager);
        adapter = new DynamicInformationAdapter();
        binding.rvList.setAdapter(adapter);
        // The position is used to index list, so adapter positions must match the order of list.
        adapter.setOnItemContentClickListener((position, bean) -> {
            currentPosition = position;
            Intent intent = new Intent(BaseApplication.context, CommonWebActivity.class);
            intent.putExtra("url", list.get(currentPosition).getNewsUrl());
            intent.putExtra("id", list.get(currentPosition).getNewsId());
            intent.putExtra("title", list.get(currentPosition).getNewsTitle());
            intent.putExtra("isComment", list.get(currentPosition).getIsComment());
            intent.putExtra("newsFabulousCount", list.get(currentPosition).getNewsFabulousCount());
            // The bean stores favorite state as the string "1"; any other value is sent as false.
            intent.putExtra("isFavorite", list.get(currentPosition).getIsFavorite().equals("1")?true:false);
            intent.putExtra("favoriteCount", list.get(currentPosition).getFavoriteCount());
            intent.putExtra("tag", CommonWebActivity.TAG_INDUSTRY);
            resultLauncher.launch(intent);
        });

        binding.refreshView.setEnableRefresh(true);
        binding.refreshView.setEnableLoadMore(true);
        binding.refreshView.setEnableAutoLoadMore(true);
        // The top button appears once the last visible row index passes 10, that is from the 12th
        // row on, and hides again above that.
        binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if(isRefresh){
                    return;
                }else {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int itemCount = layoutManager.getItemCount();
                    int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    if (lastVisiblePosition > 10) {
                        binding.topBtn.setVisibility(View.VISIBLE);
                    } else {
                        binding.topBtn.setVisibility(View.GONE);
                    }
                }

            }
        });

        // Tapping the loading view, for example after an error, requests the current PAGE_INDEX
        // again.
        binding.loadingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });

        // RESULT_FAVOR carries favorite changes and RESULT_ADMIR carries like and comment changes;
        // both apply to the item at currentPosition.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    Intent data = result.getData();
                    if (data == null) {
                        return;
                    }
                    int resultCode = result.getResultCode();
                    if (resultCode == CommonWebActivity.RESULT_FAVOR) {
                        boolean isFavorite = data.getBooleanExtra("isFavorite", false);
                        int favoriteCount = data.getIntExtra("favoriteCount", 0);
                        //行业资讯，收藏状态变化
                        list.get(currentPosition).setFavoriteCount(favoriteCount);
                        list.get(currentPosition).setIsFavorite(isFavorite?"1":"0");
                    } else if (resultCode == CommonWebActivity.RESULT_ADMIR) {
                        int count = data.getIntExtra("newsFabulousCount", 0);
                        int isComment = data.getIntExtra("isComment", 0);
                        list.get(currentPosition).setNewsFabulousCount(count);
                        list.get(currentPosition).setIsComment(isComment);
                    }
                });
    }

    private void refresh(){
        // Refreshes and load-more pass false, so the full-screen loader is not shown and an empty
        // page does not switch it to the no-data state.
        viewModel.getDynamicList(mArticleType,"",1,PAGE_COUNT,PAGE_INDEX,false);
    }

    @Override
    public void initData() {
        // Requires arguments carrying "arg"; DynamicIndustryMainFragment supplies the tab index as
        // this string.
        mArticleType = getArguments().getString("arg");
        viewModel.loadingStatus.observe(this, integer -> {
            binding.loadingView.setStatus(integer);
        });
        // Only this first load passes true, so an empty first page shows the no-data view.
        viewModel.getDynamicList(mArticleType,"",1,PAGE_COUNT,PAGE_INDEX,true);
        // Each posted page is appended. With exactly 20 items load-more stays on, even if the next
        // page turns out to be empty; with 7 items, no-more-data is set.
        viewModel.dynamicListLiveData.observe(this, dynamicListResponse -> {
            binding.refreshView.finishLoadMore();
            binding.refreshView.finishRefresh();
            list.addAll(dynamicListResponse.getNews());
            adapter.setData(list);
            if(dynamicListResponse.getNews().size()<PAGE_COUNT){
                binding.refreshView.setNoMoreData(true);
            }else {
                binding.refreshView.setNoMoreData(false);
            }
        });
    }

    /**
     * Scrolls smoothly back to the given row; the top button uses row 0.
     */
    private void setListViewPos(int pos) {
        binding.rvList.smoothScrollToPosition(pos);
    }

    private ActivityResultLauncher<Intent> resultLauncher;
}
