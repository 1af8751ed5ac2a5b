/*
 * Shows the user's own question records as a paged list inside a fragment, with pull-to-refresh
 * and load more. initData starts the first request and observes the view model; each page that
 * arrives is appended to the shared list and handed to the adapter, and the page's size decides
 * whether load more stays on. Tapping an item asks the view model to delete that question, and the
 * delete result triggers a full refresh from page 1. pageNumber and list are shared by the
 * refresh, load more and response paths.
 */
package com.ixvivel.mobilebzt.ui.user.qa;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.adapter.QARecyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.ActivityLayoutRecyclerBinding;
import com.ixvivel.mobilebzt.entity.response.QuestionRecordResponse;
import com.ixvivel.mobilebzt.viewmodel.HelpViewModel;
import com.ixvivel.mobilebzt.widget.SwipeLayoutManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;

public class FeedbackRecordListFragment extends BaseFragment<ActivityLayoutRecyclerBinding,HelpViewModel> {

    private QARecyclerAdapter adapter;
    /**
     * Page to request next: it starts at 1, each load more adds one before the request, and
     * refresh() sets it back to 1.
     */
    private int pageNumber=1;
    private List<QuestionRecordResponse.ContentsBean> list;

    @Override
    public void initView() {
        binding.titleView.setTitle("意见反馈");
        adapter=new QARecyclerAdapter();

        // A tap deletes instead of opening; the list is rebuilt once deleteQuestionLiveData
        // reports back and calls refresh().
        adapter.setOnItemClickListener((pos, bean) -> {
            viewModel.deleteQuestion(bean.id);

        });

        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNumber++;
                loadData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
    }

    private void refresh() {
        pageNumber = 1;
        // The adapter is told about the removal before the list is cleared, so the count it gets
        // still matches the old item count.
        adapter.notifyItemRangeRemoved(0, list.size());
        list.clear();
        loadData(false);
    }

    private void loadData(boolean isLoading) {
        viewModel.getQuestionList(isLoading, pageNumber, Constants.DEFAULT_PAGE_COUNT, 1, 5);
    }

    @Override
    public void initData() {
        list=new ArrayList<>();
        viewModel.fullScreenLoadingStatus.observe(this,status -> binding.loadingView.setStatus(status));
        // The request goes out before the observer is attached; LiveData hands its latest value to
        // an observer once it is active, so an early reply is still delivered.
        loadData(true);
        viewModel.questionListLiveData.observe(this, recordResponse -> {
            // One observer serves both refresh and load more, so both indicators are stopped and
            // whichever one is running ends.
            binding.refreshView.finishRefresh();
            binding.refreshView.finishLoadMore();
            if (recordResponse.getContents() == null || recordResponse.getContents() == null || recordResponse.getContents().size() <= 0) {
                binding.refreshView.setEnableLoadMore(false);
                if (list.isEmpty()) {
                    viewModel.fullScreenLoadingStatus.postValue(FullScreenLoadingView.NO_DATA);
                }
            } else {
                // A page shorter than DEFAULT_PAGE_COUNT is taken as the last one, so load more is
                // turned off and marked as having no more data; a full page keeps it on.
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

        viewModel.deleteQuestionLiveData.observe(this, stringBaseResponse -> {
            refresh();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // SwipeLayoutManager is reached through a shared instance, so its current layout is
        // cleared here when this list's fragment is destroyed.
        SwipeLayoutManager.getInstance().clearCurrentLayout();
    }
}
