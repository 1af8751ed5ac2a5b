/*
 * Shows one page after another of feedback question records in a pull-to-refresh RecyclerView.
 * initData creates the shared list, requests page 1 and observes the view model's LiveData.
 * Refresh resets pageNumber to 1 and empties the list, and load-more moves to the next page. Each
 * response is appended to the list and handed to the adapter. Its size decides whether load-more
 * stays enabled.
 */
package com.ixvivel.mobilebzt.ui.standard.feedback;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvivel.mobilebzt.adapter.StandardFeedbackRecyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.FragmentStandardFeedbackRecordBinding;
import com.ixvivel.mobilebzt.entity.response.QuestionRecordResponse;
import com.ixvivel.mobilebzt.viewmodel.StandardFeedbackRecordViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class StandardFeedbackRecordFragment extends BaseFragment<FragmentStandardFeedbackRecordBinding, StandardFeedbackRecordViewModel> {

    /**
     * Re-read from the fragment arguments on every loadData call, defaulting to 0 when absent.
     */
    int type;
    private StandardFeedbackRecyclerAdapter adapter;
    /**
     * Page index starting at 1; the refresh listener resets it and the load-more listener advances
     * it before loadData sends it.
     */
    private int pageNumber = 1;
    /**
     * Accumulates rows across pages. It is created in initData, and the refresh listener reads its
     * size, so initData must run before any refresh fires.
     */
    private List<QuestionRecordResponse.ContentsBean> list;

    @Override
    public void initView() {
        adapter = new StandardFeedbackRecyclerAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);

        //刷新
        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request, so after page 1 the next load asks for page 2.
                pageNumber = pageNumber + 1;
                loadData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNumber = 1;
                // The size must be read before clear(), otherwise the removal notice would cover
                // zero rows.
                adapter.notifyItemRangeRemoved(0, list.size());
                list.clear();
                // Passes false, unlike the first load in initData, which passes true.
                loadData(false);
            }
        });

        binding.llEnterpriseQuestion.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), EnterpriseFeedbackActivity.class));
        });

    }


    private void loadData(boolean isLoading) {
        type = getArguments().getInt("type", 0);
        // The enterprise entry row is only ever made visible here and is never hidden again.
        if (type == 1 && Constants.U_USER_TYPE == 1) {
            binding.llEnterpriseQuestion.setVisibility(View.VISIBLE);
        }
        viewModel.getQuestionList(isLoading,
                pageNumber,
                Constants.DEFAULT_PAGE_COUNT,
                1,
                type);
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        loadData(true);

        viewModel.fullScreenLoadingStatus.observe(this, integer -> {
            binding.loadingView.setStatus(integer);
        });

        viewModel.questionListLiveData.observe(this, response -> {
            // Both indicators are finished whichever gesture started the request, because one
            // observer serves both refresh and load-more.
            binding.refreshView.finishRefresh();
            binding.refreshView.finishLoadMore();

            // A null or empty page turns load-more off and returns before the list or adapter is
            // touched.
            if (response.getContents() == null ||
                    response.getContents() == null ||
                    response.getContents().size() <= 0) {
                binding.refreshView.setEnableLoadMore(false);
                return;
            }

            // A short page is treated as the last one. With a page size of 20, a page of 7 rows
            // sets no-more-data.
            if (response.getContents().size() < Constants.DEFAULT_PAGE_COUNT) {
                binding.refreshView.setNoMoreData(true);
                binding.refreshView.setEnableLoadMore(false);
            } else {
                binding.refreshView.setEnableLoadMore(true);
                binding.refreshView.setNoMoreData(false);
            }
            // Appends to the same list instance the adapter already holds, so earlier pages stay
            // in front.
            list.addAll(response.getContents());
            adapter.setList(list);
        });
    }
}
