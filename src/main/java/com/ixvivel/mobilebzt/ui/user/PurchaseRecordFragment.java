/*
 * Lists one type of purchase record with pull-to-refresh and paged load-more, and opens a detail
 * screen when a record is tapped. initData reads the type from the arguments, starts the first
 * full-screen load of page 1, and observes recordLiveData. Each received page is appended to the
 * shared list, and the adapter is reset with that list. Refresh clears the list and resets
 * pageNumber to 1; load-more increments pageNumber. A record with a standard id opens the standard
 * detail screen, and any other record opens the video screen with its live id.
 */
package com.ixvivel.mobilebzt.ui.user;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.adapter.PurchaseRecordReyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.LayoutRecyclerBinding;
import com.ixvivel.mobilebzt.entity.response.PurChaseRecordResponse;
import com.ixvivel.mobilebzt.ui.home.classroom.VideoDetailActivity;
import com.ixvivel.mobilebzt.ui.standard.info.StandardInfo2025Activity;
import com.ixvivel.mobilebzt.viewmodel.PurchaseRecordViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;

public class PurchaseRecordFragment extends BaseFragment<LayoutRecyclerBinding, PurchaseRecordViewModel> {
    private PurchaseRecordReyclerAdapter adapter;
    /**
     * One-based page index; onLoadMore increments it before requesting, and onRefresh resets it to
     * 1.
     */
    private int pageNumber = 1;
    /**
     * Record type from the "type" argument, -1 when the argument is absent; set in initData.
     */
    private int type;
    /**
     * Holds every loaded page; created in initData, so the refresh callback depends on initData
     * having run.
     */
    private List<PurChaseRecordResponse.DataBean> list;

    @Override
    public void initView() {
        adapter = new PurchaseRecordReyclerAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNumber++;
                loadData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNumber = 1;
                // The removal is announced with the old size before clearing; the new page 1 is
                // appended to the emptied list when it arrives.
                adapter.notifyItemRangeRemoved(0, list.size());
                list.clear();
                loadData(false);
            }
        });

        adapter.setOnItemContentClickListener((pos, bean) -> {
            // A non-empty standard id decides the target, so a record with both a standard id and
            // a live id opens the standard screen.
            if (!TextUtils.isEmpty(bean.getStandardId())) {
                Intent intent = new Intent(getActivity(), StandardInfo2025Activity.class);
                intent.putExtra("level",bean.getStandardLevel());
                intent.putExtra("standardId",bean.getStandardId());
                intent.putExtra("standardName",bean.getStandardName());
                intent.putExtra("serialNumber",bean.getStandardNumber());
                startActivity(intent);
            }else {
                Intent intent = new Intent(getActivity(), VideoDetailActivity.class);
                // Concatenation turns the live id into text, e.g. 42 becomes "42".
                intent.putExtra("videoId", "" + bean.getLiveId());
                intent.putExtra("videoName", bean.getStandardName());
                startActivity(intent);
            }
        });
    }

    /**
     * Refresh and load-more pass false; only the first request in initData passes true.
     */
    private void loadData(boolean fullScreen) {
        viewModel.getRecord(fullScreen, type, pageNumber, Constants.DEFAULT_PAGE_COUNT);
    }

    @Override
    public void initData() {
        type = getArguments().getInt("type", -1);

        list = new ArrayList<>();
        // The view model's loading status drives the full-screen loading view, and the NO_DATA
        // post below also reaches it through this observer.
        viewModel.fullScreenLoadingStatus.observe(this, integer -> {
            binding.loadingView.setStatus(integer);
        });
        viewModel.getRecord(true, type, pageNumber, Constants.DEFAULT_PAGE_COUNT);

        // Both indicators are finished on every response, because the response may answer either a
        // refresh or a load-more.
        viewModel.recordLiveData.observe(this, purChaseRecordResponse -> {
            binding.refreshView.finishRefresh();
            binding.refreshView.finishLoadMore();
            if (purChaseRecordResponse.getData() != null
                    && purChaseRecordResponse.getData() != null
                    && purChaseRecordResponse.getData().size() > 0) {

                // A page shorter than DEFAULT_PAGE_COUNT counts as the last one: with a page size
                // of 10, a reply of 7 rows sets no-more-data and disables load-more, while exactly
                // 10 rows keep load-more on.
                if (purChaseRecordResponse.getData().size() < Constants.DEFAULT_PAGE_COUNT) {
                    binding.refreshView.setNoMoreData(true);
                    binding.refreshView.setEnableLoadMore(false);
                } else {
                    binding.refreshView.setEnableLoadMore(true);
                    binding.refreshView.setNoMoreData(false);
                }
                list.addAll(purChaseRecordResponse.getData());
                // The adapter gets the whole accumulated list, not only the new page.
                adapter.setList(list);
            } else {
                // A null or empty page stops load-more, a later page too; status 1 goes to the
                // loading view only while the list is empty.
                binding.refreshView.setEnableLoadMore(false);
                if (list.isEmpty()) {
                    viewModel.fullScreenLoadingStatus.postValue(FullScreenLoadingView.NO_DATA);
                }
            }
        });
    }
}
