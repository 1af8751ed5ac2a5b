/*
 * Lists the chapters returned by getForce, grouped under their standards in an expandable list and
 * loaded page by page. Tapping a chapter opens CreateInspectionActivity. Each request sends the
 * item list and standard list from the shared EquipGlobalViewModel with a one-based page number.
 * Responses are appended in the forceChaptersLiveData observer, which also controls load-more and
 * the empty state shown by loadingView.
 */
package com.ixvivel.mobilebzt.ui.home.inspection;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.ixvivel.mobilebzt.adapter.ImplForceChapterRecyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.FragmentImplForceBinding;
import com.ixvivel.mobilebzt.entity.response.getInspectionStandardResponse;
import com.ixvivel.mobilebzt.presenter.OnExpandableListClickListener;
import com.ixvivel.mobilebzt.viewmodel.EquipGlobalViewModel;
import com.ixvivel.mobilebzt.viewmodel.ImplEquipViewModel;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ImplForceFragment extends BaseFragment<FragmentImplForceBinding, ImplEquipViewModel> {
    private ImplForceChapterRecyclerAdapter adapter;
    private List<getInspectionStandardResponse.ContentsBean> list;
    /**
     * Pages are one-based here, so refresh resets the page to 1.
     */
    private int pageNumber = 1;
    private EquipGlobalViewModel globalViewModel;

    @Override
    public void initView() {
        adapter = new ImplForceChapterRecyclerAdapter();
        binding.listv.setAdapter(adapter);

        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNumber = pageNumber + 1;
                loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNumber = 1;
                // Clearing before the reload makes page 1 replace the rows instead of being
                // appended after them.
                list.clear();
                loadData();
            }
        });

        adapter.setOnItemContentClickListener(new OnExpandableListClickListener() {
            @Override
            public void onParentClick(int position) {

            }

            @Override
            public void onChildClick(int parentPosition, int childPosition) {
                Intent intent = new Intent(getActivity(), CreateInspectionActivity.class);
                // The parent position indexes list, which is the same list given to the adapter.
                // The chapter comes from that parent's chapters at the child position.
                intent.putExtra(Constants.INTENT_KEY_STANDARD_ID, list.get(parentPosition).getStandardId());
                intent.putExtra(Constants.INTENT_KEY_STANDARD_NAME, list.get(parentPosition).getStandardName());
                intent.putExtra(Constants.INTENT_KEY_SERIAL_NUMBER, list.get(parentPosition).getStaSerialnumber());

                intent.putExtra("chapterId", list.get(parentPosition).getChapters().get(childPosition).getId());

                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        globalViewModel = new ViewModelProvider(getActivity()).get(EquipGlobalViewModel.class);
        // Observed before the first load so that loading states from that request reach the view.
        viewModel.fullScreenLoadingStatus.observe(this, status -> binding.loadingView.setStatus(status));
        loadData();
        viewModel.forceChaptersLiveData.observe(ImplForceFragment.this, getInspectionStandardResponse -> {
            binding.refreshView.finishRefresh();
            binding.refreshView.finishLoadMore();
            if (getInspectionStandardResponse.getContents() != null && getInspectionStandardResponse.getContents()!=null && getInspectionStandardResponse.getContents().size() > 0) {
                // A page shorter than DEFAULT_PAGE_COUNT is taken as the last one: load-more is
                // turned off and no more data is shown. A full page keeps load-more on.
                if (getInspectionStandardResponse.getContents().size() < Constants.DEFAULT_PAGE_COUNT) {
                    binding.refreshView.setNoMoreData(true);
                    binding.refreshView.setEnableLoadMore(false);
                } else {
                    binding.refreshView.setEnableLoadMore(true);
                    binding.refreshView.setNoMoreData(false);
                }
                list.addAll(getInspectionStandardResponse.getContents());
                // The adapter is updated only when rows arrive, so an empty page leaves the shown
                // rows as they were.
                adapter.setList(list);
            } else {
                // With missing or empty contents, load-more is disabled, and status 1 is posted
                // while the list is empty. The observer above forwards it to loadingView.
                binding.refreshView.setEnableLoadMore(false);
                if (list.isEmpty()) {
                    viewModel.fullScreenLoadingStatus.postValue(FullScreenLoadingView.NO_DATA);
                }
            }
        });
    }

    private void loadData() {
        // Both shared lists are read at each call, so a refresh or load-more uses the shared state
        // current at that moment.
        viewModel.getForce(true, globalViewModel.getItemList(), globalViewModel.getStandardList(), pageNumber, Constants.DEFAULT_PAGE_COUNT);
    }
}
