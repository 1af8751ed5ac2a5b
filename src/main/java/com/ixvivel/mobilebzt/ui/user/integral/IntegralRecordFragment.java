/*
 * Shows a paged list of integral records of one type in a vertical list with pull-to-refresh and
 * load-more. initData reads the type argument, creates the shared list, binds the full-screen
 * loading view to the view model's status and asks for page 1 with full-screen loading. Every
 * response arrives through recordLiveData and is appended to list, which is handed whole to the
 * adapter. Refresh resets pageNumber and empties list before reloading, load-more advances
 * pageNumber, and both reload without the full-screen loader.
 */
package com.ixvivel.mobilebzt.ui.user.integral;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvivel.mobilebzt.adapter.IntegralRecordRecyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.LayoutRecyclerBinding;
import com.ixvivel.mobilebzt.entity.response.IntegralRecordResponse;
import com.ixvivel.mobilebzt.viewmodel.IntegralViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;

public class IntegralRecordFragment extends BaseFragment<LayoutRecyclerBinding, IntegralViewModel> {

    /**
     * Page to request next: set back to 1 on refresh and raised by one before each load-more.
     */
    private int pageNumber = 1;

    /**
     * Record type sent with every request, taken from the "type" fragment argument.
     */
    private int type;

    /**
     * Holds every row received since the last refresh; the click-free adapter is always given this
     * whole list.
     */
    private List<IntegralRecordResponse.DataBean> list;

    private IntegralRecordRecyclerAdapter adapter;

    @Override
    public void initView() {
        adapter = new IntegralRecordRecyclerAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request, so after the first page the first load-more asks for
                // page 2.
                pageNumber++;
                loadData(false);

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNumber = 1;
                // Removal is announced with the size before clearing; after clear() the range
                // would be empty. The reloaded page 1 is then appended to an empty list.
                adapter.notifyItemRangeRemoved(0, list.size());
                list.clear();
                loadData(false);
            }
        });
    }


    /**
     * @description 查询列表
     */
    private void loadData(boolean showLoading) {
        viewModel.getDetailRecord(showLoading, type,pageNumber, Constants.DEFAULT_PAGE_COUNT);
    }

    @Override
    public void initData() {
        // Falls back to type 1 when the argument is absent.
        type = getArguments().getInt("type", 1);
        list = new ArrayList<>();
        viewModel.fullScreenLoadingStatus.observe(this, integer -> {
            binding.loadingView.setStatus(integer);
        });
        // Only this first request asks for the full-screen loader; refresh and load-more pass
        // false.
        loadData(true);
        viewModel.recordLiveData.observe(this, response -> {
            // Both are finished on every response because the observer cannot tell which gesture
            // started the request.
            binding.refreshView.finishRefresh();
            binding.refreshView.finishLoadMore();
            if (response.getData() != null && response.getData() != null && response.getData().size() > 0) {
                // A page shorter than DEFAULT_PAGE_COUNT is treated as the last one: with a page
                // size of 10, a page of 7 rows turns load-more off.
                if (response.getData().size() < Constants.DEFAULT_PAGE_COUNT) {
                    //没有更多数据了
                    binding.refreshView.setNoMoreData(true);
                    binding.refreshView.setEnableLoadMore(false);
                } else {
                    binding.refreshView.setEnableLoadMore(true);
                    binding.refreshView.setNoMoreData(false);
                }
                list.addAll(response.getData());
                adapter.setList(list);
            } else {
                // On an empty or null page paging stops; NO_DATA is shown only when nothing was
                // loaded before, so an empty later page keeps the rows already shown.
                binding.refreshView.setEnableLoadMore(false);
                if (list.isEmpty()) {
                    viewModel.fullScreenLoadingStatus.postValue(FullScreenLoadingView.NO_DATA);
                }
            }
        });
    }
}
