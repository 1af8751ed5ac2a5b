/*
 * Shows a paged list of question records fetched by getQuestionList with fixed trailing arguments
 * 2 and 1. The refresh and load-more listeners set pageNumber and request a page. The LiveData
 * observer appends each returned page to the shared list, hands the whole list to the adapter and
 * switches load-more on or off from the page size.
 */
package com.ixvivel.mobilebzt.ui.standard.feedback;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.adapter.StandardFeedbackRecyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.ActivityLayoutRecyclerBinding;
import com.ixvivel.mobilebzt.entity.response.QuestionRecordResponse;
import com.ixvivel.mobilebzt.viewmodel.StandardFeedbackRecordViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseFeedbackActivity extends BaseActivity<ActivityLayoutRecyclerBinding, StandardFeedbackRecordViewModel> {

    /**
     * A one-based page index. Load-more increments it and refresh resets it to 1.
     */
    private int pageNumber = 1;
    private StandardFeedbackRecyclerAdapter adapter;
    /**
     * All rows loaded so far across pages, emptied on refresh.
     */
    private List<QuestionRecordResponse.ContentsBean> list;

    @Override
    public void initView() {
        binding.titleView.setTitle("企业问题汇总");
        adapter = new StandardFeedbackRecyclerAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNumber++;
                loadData(false );
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNumber = 1;
                // The removal is announced and the rows are cleared before page 1 is requested, so
                // the reply is appended to an empty list.
                adapter.notifyItemRangeRemoved(0,list.size());
                list.clear();
                loadData( false);
            }
        });
    }

    /**
     * initData passes true to show progress. The refresh and load-more listeners pass false.
     */
    private void loadData(boolean showProgress) {
        viewModel.getQuestionList(showProgress,pageNumber,Constants.DEFAULT_PAGE_COUNT,2,1);
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        loadData(true);
        viewModel.fullScreenLoadingStatus.observe(this,status -> {
            binding.loadingView.setStatus(status);
        });

        viewModel.questionListLiveData.observe(this,questionRecordResponse -> {
            // Both indicators are stopped whichever action made the request.
            binding.refreshView.finishRefresh();
            binding.refreshView.finishLoadMore();
            // An empty or missing page turns off load-more and leaves the list as it is. After a
            // refresh it therefore stays empty.
            if(questionRecordResponse.getContents() == null || questionRecordResponse.getContents() == null || questionRecordResponse.getContents().size() <= 0 ){
                binding.refreshView.setEnableLoadMore(false);
                return;
            }
            // A page shorter than DEFAULT_PAGE_COUNT is taken as the last one. With a page count
            // of 20, a page of 7 items stops further loading.
            if(questionRecordResponse.getContents().size() < Constants.DEFAULT_PAGE_COUNT){
                binding.refreshView.setNoMoreData(true);
                binding.refreshView.setEnableLoadMore(false);
            }else{
                binding.refreshView.setEnableLoadMore(true);
                binding.refreshView.setNoMoreData(false);
            }
            // The whole accumulated list is passed to the adapter again, not just the new page.
            list.addAll(questionRecordResponse.getContents());
            adapter.setList(list);
        });
    }
}
