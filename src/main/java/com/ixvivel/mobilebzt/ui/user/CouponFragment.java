/*
 * Shows one coupon category in a two-column grid, loaded in pages with pull-to-refresh and
 * load-more. initData reads the type, creates the backing list and requests page 1. Each
 * couponListLiveData response is appended and handed to the adapter. getCouponList is not given a
 * page size, while the end-of-list check compares against Constants.DEFAULT_PAGE_COUNT.
 */
package com.ixvivel.mobilebzt.ui.user;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvivel.mobilebzt.adapter.CouponRecyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.LayoutRecyclerBinding;
import com.ixvivel.mobilebzt.entity.response.CouponListResponse;
import com.ixvivel.mobilebzt.viewmodel.CouponViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券标签页
 *
 */
public class CouponFragment extends BaseFragment<LayoutRecyclerBinding, CouponViewModel> {
    /**
     * 1, 2 or 3 from CouponCenterActivity; defaults to 1 when the key is missing.
     */
    private int type;
    private CouponRecyclerAdapter adapter;
    /**
     * One-based and incremented before each load-more request, for example to 2 after the first
     * page.
     */
    private int pageNumber = 1;
    /**
     * Created in initData; onRefresh reads it, so a fragment without arguments leaves it null.
     */
    private List<CouponListResponse.DataBean> list;

    @Override
    public void initView() {
        adapter = new CouponRecyclerAdapter();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(gridLayoutManager);

        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNumber++;
                viewModel.getCouponList(false, type, pageNumber);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNumber = 1;
                // With an empty list, the refresh is sent with the same true flag as the first
                // request in initData.
                boolean isFirstLoading = list.size() == 0;
                // Announces the removal using the old size before clear empties the list.
                adapter.notifyItemRangeRemoved(0, list.size());
                list.clear(); // 清除数据源
                viewModel.getCouponList(isFirstLoading, type, pageNumber);
            }
        });

        adapter.setOnItemContentClickListener((view, bean) -> {});
    }

    @Override
    public void initData() {
        // With no arguments, nothing is requested and no observers are added.
        if (getArguments() == null)
            return;

        type = getArguments().getInt("type", 1);

        list = new ArrayList<>();

        viewModel.fullScreenLoadingStatus.observe(this, integer -> binding.loadingView.setStatus(integer));

        viewModel.getCouponList(true, type, pageNumber);

        viewModel.couponListLiveData.observe(this, couponListResponse -> {
            // Appends, so page 1 after a refresh builds on the list that onRefresh cleared.
            list.addAll(couponListResponse.getData());
            adapter.setList(list);

            binding.refreshView.finishRefresh();
            binding.refreshView.finishLoadMore();

            // A page shorter than DEFAULT_PAGE_COUNT is treated as the last and turns load-more
            // off; a full page keeps it on.
            if (couponListResponse.getData().size() < Constants.DEFAULT_PAGE_COUNT) {
                binding.refreshView.setNoMoreData(true);
                binding.refreshView.setEnableLoadMore(false);
            } else {
                binding.refreshView.setNoMoreData(false);
                binding.refreshView.setEnableLoadMore(true);
            }
        });
    }
}
