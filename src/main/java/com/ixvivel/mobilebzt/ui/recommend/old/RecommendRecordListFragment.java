/*
 * Shows one page type of recommendation records in a pull-to-refresh list with an empty-state
 * view. initView reads pageType and wires up the refresh layout, the adapter and its delete
 * callback. initData observes the view model's list LiveData only to end the refresh animations,
 * and starts the first load only when LoginUtils reports a login. refresh resets to page 1 and
 * calls RecommendRecordViewModel.getList. EventBus string messages received between onCreate and
 * onDestroy either trigger a refresh or clear the list.
 */
package com.ixvivel.mobilebzt.ui.recommend.old;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.common.OnLoginProxyClickListener;
import com.ixvivel.mobilebzt.databinding.FragmentRecommendRecordListBinding;
import com.ixvivel.mobilebzt.entity.response.RecommendRecordResponse;
import com.ixvivel.mobilebzt.utils.LoginUtils;
import com.ixvivel.mobilebzt.widget.SwipeLayoutManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommendRecordListFragment extends BaseFragment<FragmentRecommendRecordListBinding, RecommendRecordViewModel> {
    /**
     * Sent as the request type; taken from the "pageType" argument, 0 when absent.
     */
    private int pageType = 0;
    /**
     * refresh sets this to 1 and each load-more adds one, so pages count from 1.
     */
    private int pageNumber = 0;

    private List<RecommendRecordResponse.ResultDTO> dataList = new ArrayList<>();
    private RecommendRecordListAdapter adapter;

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        if (this.getArguments() != null) {
            pageType = this.getArguments().getInt("pageType", 0);
        }

        binding.noDataView.noDataIv.setImageResource(R.mipmap.icon_no_recommend_record);
        binding.noDataView.noDataTv.setText("当前暂无推荐用户");
        // Load-more is switched off, so onLoadMore runs only if it is enabled again.
        binding.refreshView.setEnableLoadMore(false);
        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNumber++;
                loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // This fragment's own subscriber ignores "1002"; the reload comes from refresh.
                EventBus.getDefault().post("1002");
                refresh();
            }
        });
        binding.loadingView.setVisibility(View.GONE);

        adapter = new RecommendRecordListAdapter();
        // On success the view model posts "1001", which onMessageEvent turns into a refresh.
        adapter.setOnDeleteClickListener(id -> {
            viewModel.deleteUser(id);
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(layoutManager);

        binding.noDataView.getRoot().setOnClickListener(new OnLoginProxyClickListener(getActivity(), view -> {
            EventBus.getDefault().post("1002");
            refresh();
        }));
    }

    @Override
    public void initData() {
        // The response is not read here; any emission, including the null posted on failure, just
        // stops both animations.
        viewModel.dataListLiveData.observe(this, getRecommendationRecordListResponse -> {
            binding.refreshView.finishRefresh();
            binding.refreshView.finishLoadMore();
        });

        if (LoginUtils.isLogin()) {
            refresh();
        } else {
            binding.noDataView.getRoot().setVisibility(View.VISIBLE);
        }
    }

    private void loadData() {
        viewModel.getList(pageType, pageNumber);
    }

    /**
     * The removal is announced with the old size before the list is cleared, and then page 1 is
     * requested.
     */
    private void refresh() {
        pageNumber = 1;
        adapter.notifyItemRangeRemoved(0, dataList.size());
        dataList.clear();
        loadData();
    }


    @Override
    public void onPause() {
        super.onPause();

        // Closes and then forgets the open swipe row held by the shared SwipeLayoutManager
        // instance.
        SwipeLayoutManager.getInstance().closeCurrentLayout();
        SwipeLayoutManager.getInstance().clearCurrentLayout();
    }

    /**
     * Runs on the main thread because it touches views. "1000" and "1001" reload page 1, "999"
     * shows the empty view and empties the adapter, and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        if (TextUtils.equals(message, "1000") || TextUtils.equals(message, "1001")) {
            refresh();
            return;
        }

        if (TextUtils.equals("999", message)) {
            binding.noDataView.getRoot().setVisibility(View.VISIBLE);
            dataList.clear();
            adapter.setDataList(dataList);
            binding.refreshView.finishRefresh();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Events are received from onCreate until onDestroy, not only while the view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
