/*
 * Shows the user's question records as a paged list, with pull-to-refresh, load more, a button for
 * new feedback and a detail screen for each record. tvProblem starts FeedbackActivity through
 * resultLauncher, and an OK result clears the list and reloads page 1. Tapping an item opens
 * QADetailActivity with that record's id. pageNumber and list are shared by the listeners and the
 * questionListLiveData observer, which appends each page that arrives and sets the adapter's state
 * for load more.
 */
package com.ixvivel.mobilebzt.ui.user.qa;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.adapter.QARecyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.ActivityQABinding;
import com.ixvivel.mobilebzt.entity.response.QuestionRecordResponse;
import com.ixvivel.mobilebzt.viewmodel.HelpViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;

public class QAActivity extends BaseActivity<ActivityQABinding, HelpViewModel> {
    private QARecyclerAdapter adapter;
    private int pageNumber = 1;
    private ActivityResultLauncher<Intent> resultLauncher;
    private List<QuestionRecordResponse.ContentsBean> list;

    @Override
    public void initView() {
        adapter = new QARecyclerAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, after the first load of page 1, two load mores request page 2 and
                // then page 3.
                pageNumber++;
                loadData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNumber = 1;
                // Removal is reported with the old size before clearing, so the count still
                // matches what the adapter holds.
                adapter.notifyItemRangeRemoved(0, list.size());
                list.clear();
                loadData(false);
            }
        });

        binding.tvProblem.setOnClickListener(view -> {
            Intent intent=new Intent(this,FeedbackActivity.class);
            // resultLauncher is assigned further down in initView; this listener reads it only
            // when tapped, after it has been set.
            resultLauncher.launch(intent);
        });

        // The Activity Result API requires registration before the activity reaches STARTED, which
        // is why it is done here rather than at click time.
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Any other result code, such as returning with back, leaves the list
                        // unchanged.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            pageNumber = 1;
                            adapter.notifyItemRangeRemoved(0, list.size());
                            list.clear();
                            // This passes true, as the first load does, while pull-to-refresh and
                            // load more pass false.
                            loadData(true);
                        }
                    }
                });

        adapter.setOnItemContentClickListener((pos, bean) -> {
            Intent intent=new Intent(this,QADetailActivity.class);
            // "feedbackId" is the key that QADetailActivity reads with getStringExtra.
            intent.putExtra("feedbackId",bean.getId());
            startActivity(intent);
        });
    }

    private void loadData(boolean isLoading) {
        viewModel.getQuestionList(isLoading, pageNumber, Constants.DEFAULT_PAGE_COUNT, 1, 5);
    }

    @Override
    public void initData() {
        list=new ArrayList<>();

        viewModel.fullScreenLoadingStatus.observe(this,status -> binding.loadingView.setStatus(status));
        // The observer is attached after the request; LiveData still delivers the latest value
        // once it is active.
        loadData(true);
        viewModel.questionListLiveData.observe(this, recordResponse -> {
            binding.refreshView.finishRefresh();
            binding.refreshView.finishLoadMore();
            // Empty or null contents turn off load more, and post status 1 to the loading view
            // while the list is empty.
            if (recordResponse.getContents() == null || recordResponse.getContents() == null || recordResponse.getContents().size() <= 0) {
                binding.refreshView.setEnableLoadMore(false);
                if (list.isEmpty()) {
                    viewModel.fullScreenLoadingStatus.postValue(FullScreenLoadingView.NO_DATA);
                }
            } else{
                // A page with fewer than DEFAULT_PAGE_COUNT items is treated as the last one; a
                // full page leaves load more on for the next page.
                if (recordResponse.getContents().size() < Constants.DEFAULT_PAGE_COUNT) {
                    binding.refreshView.setNoMoreData(true);
                    binding.refreshView.setEnableLoadMore(false);
                } else {
                    binding.refreshView.setEnableLoadMore(true);
                    binding.refreshView.setNoMoreData(false);
                }
                list.addAll(recordResponse.getContents());
                adapter.setList(list);
            }
        });
    }

}
