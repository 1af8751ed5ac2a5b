/*
 * Shows a paged news list with pull-to-refresh and load-more, requesting newsType 6 with a fixed
 * article type of "1" through DynamicViewModel. Each posted page is appended to list and handed to
 * DynamicAdapter. Tapping a row opens its URL in CommonWebActivity without waiting for a result.
 * Load-more is switched off once a short page arrives and switched back on by a pull-to-refresh.
 */
package com.ixvivel.mobilebzt.ui.dynamic;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.adapter.DynamicAdapter;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.databinding.FragmentDynamicIndustryBinding;
import com.ixvivel.mobilebzt.entity.NewsBean;
import com.ixvivel.mobilebzt.ui.common.CommonWebActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class JournalistFragment extends BaseFragment<FragmentDynamicIndustryBinding, DynamicViewModel> {

    private DynamicAdapter adapter;
    private String mArticleType;
    /**
     * Page size per request; a reply shorter than this ends paging.
     */
    private final int PAGE_COUNT = 20 ;
    /**
     * 1-based page number; load-more increments it and refresh resets it.
     */
    private int PAGE_INDEX =1 ;
    private List<NewsBean> list = new ArrayList<>();
    private boolean isRefresh=false;
    @Override
    public void initView() {

        binding.topBtn.setOnClickListener(v -> {
            setListViewPos(0);
        });

        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Increments first, so the first load-more requests page 2.
                PAGE_INDEX++;
                refresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                PAGE_INDEX = 1;
                // Re-enables load-more, which the observer switches off after a short page.
                binding.refreshView.setEnableLoadMore(true);
                // Announces the removal while list still has its old size, then clears it.
                adapter.notifyItemRangeRemoved(0,list.size());
                list.clear();
                refresh();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.rvList.setLayoutManager(manager);
        adapter = new DynamicAdapter();
        binding.rvList.setAdapter(adapter);
        adapter.setOnItemContentClickListener((position, bean) -> {
            // Uses the bean passed by the adapter, so the list is not indexed here.
            CommonWebActivity.startActivity(getActivity(), bean.getNewsTitle(), bean.getNewsUrl(), CommonWebActivity.TAG_PERIODICAL);
        });

        // Shows the top button once the last visible row index passes 10, and hides it otherwise.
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

        // Tapping the loading view retries the current page without the full-screen loader.
        binding.loadingView.setOnClickListener(v -> {
            refresh();
        });


    }

    private void refresh(){
        // Passes false so refresh and load-more never switch the view to the no-data state.
        viewModel.getDynamicList(mArticleType,"",6,PAGE_COUNT,PAGE_INDEX,false);
    }

    @Override
    public void initData() {

        //资料期刊是6
        mArticleType = "1";
        // Mirrors the view model's loader state, including the ERROR posted on a failed request.
        viewModel.loadingStatus.observe(this, integer -> {
            binding.loadingView.setStatus(integer);
        });
        // The first load passes true, so an empty first page shows the no-data view.
        viewModel.getDynamicList(mArticleType,"",6,PAGE_COUNT,PAGE_INDEX,true);
        viewModel.dynamicListLiveData.observe(this, dynamicListResponse -> {
            binding.refreshView.finishLoadMore();
            binding.refreshView.finishRefresh();
            list.addAll(dynamicListResponse.getNews());
            adapter.setData(list);
            // With a short page, for example 5 items, no-more-data is set and load-more is turned
            // off; only onRefresh turns it back on.
            if(dynamicListResponse.getNews().size()<PAGE_COUNT){
                binding.refreshView.setNoMoreData(true);
                binding.refreshView.setEnableLoadMore(false);
            }else {
                binding.refreshView.setNoMoreData(false);
                binding.refreshView.setEnableLoadMore(true);
            }
        });
    }

    /**
     * Scrolls smoothly to the given row; the top button passes 0.
     */
    private void setListViewPos(int pos) {
        binding.rvList.smoothScrollToPosition(pos);
    }
}
