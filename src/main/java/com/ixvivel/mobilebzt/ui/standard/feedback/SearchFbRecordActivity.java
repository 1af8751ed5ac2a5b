/*
 * Shows the user's feedback records as a paged vertical list with pull-to-refresh and load-more.
 * Each gesture adjusts pageNumber and asks FeedbackViewModel for that page. The reply arrives
 * through lostStandardRecordLiveData, whose observer appends the rows to the shared list and hands
 * that list to the adapter. The list is the running copy of the pages fetched since the last
 * refresh.
 */
package com.ixvivel.mobilebzt.ui.standard.feedback;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvivel.mobilebzt.adapter.SearchFeedbackRecordAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.ActivitySearchFeedbackRecordBinding;
import com.ixvivel.mobilebzt.entity.response.LostFeedBackRecoderResponse;
import com.ixvivel.mobilebzt.viewmodel.FeedbackViewModel;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SearchFbRecordActivity extends BaseActivity<ActivitySearchFeedbackRecordBinding, FeedbackViewModel> {
    private SearchFeedbackRecordAdapter adapter;
    /**
     * One-based page index sent with each request. It is reset to 1 on refresh and incremented
     * before each load-more.
     */
    private int pageNumber = 1;
    private List<LostFeedBackRecoderResponse.DataBean> list;

    @Override
    public void initView() {
        //设置标题
        binding.titleView.setTitle("反馈记录");

        adapter = new SearchFeedbackRecordAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNumber++;
                loadData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNumber = 1;
                // The removal is reported using the old size before the list is cleared, so the
                // adapter sees the rows go away before page 1 is fetched again.
                adapter.notifyItemRangeRemoved(0, list.size());
                list.clear();
                loadData(false);
            }
        });
    }

    /**
     * showLoading is true only for the first request from initData. Refresh and load-more gestures
     * pass false.
     */
    private void loadData(boolean showLoading) { //请求当前页的数据
        viewModel.getRecord(showLoading, pageNumber, Constants.DEFAULT_PAGE_COUNT);

    }

    @Override
    public void initData() {
        // Created before the first load. The refresh listener set in initView clears this list, so
        // it must exist before any refresh runs.
        list = new ArrayList<>();
        viewModel.fullScreenLoadingStatus.observe(this, integer -> binding.loadingView.setStatus(integer));

        loadData(true);

        viewModel.lostStandardRecordLiveData.observe(this, lostStandardRecordResponse -> {
            binding.refreshView.finishRefresh();
            binding.refreshView.finishLoadMore(); //不论有没有数据，都要将刷新控件状态复原
            // An empty page turns off load-more and, while the list is empty, posts loading
            // status 1; rows from earlier pages stay in the list.
            if (lostStandardRecordResponse.getData() == null || lostStandardRecordResponse.getData() == null ||
                    lostStandardRecordResponse.getData().size() <= 0) { //没加载到数据的时候
                binding.refreshView.setEnableLoadMore(false);

                if (list.isEmpty()) {
                    viewModel.fullScreenLoadingStatus.postValue(FullScreenLoadingView.NO_DATA);
                }
                return;
            } else { //加载到数据的时候
                // A short page marks the end. For example, with a page size of 20, a reply of 12
                // rows sets no-more-data, while exactly 20 rows keeps load-more on for the next
                // page.
                if (lostStandardRecordResponse.getData().size() < Constants.DEFAULT_PAGE_COUNT) {//加载到的数据不足一页
                    binding.refreshView.setNoMoreData(true);
                    binding.refreshView.setEnableLoadMore(false);
                } else {
                    binding.refreshView.setEnableLoadMore(true);
                    binding.refreshView.setNoMoreData(false);
                }

                // Rows are appended, so after one load-more the adapter receives page 1 plus page
                // 2 in a single list.
                list.addAll(lostStandardRecordResponse.getData());
                adapter.setDataList(list);
            }
        });
    }
}
