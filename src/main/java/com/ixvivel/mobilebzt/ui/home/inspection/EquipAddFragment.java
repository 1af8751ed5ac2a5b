/*
 * Lists standards that can be added to the equipped set, searched by keyword and fetched page by
 * page through EquipmentViewModel. Search and pull-to-refresh reset the page and the accumulated
 * list, and load-more advances the page. Each fetched page is appended in the standardListLiveData
 * observer, which also decides whether more pages may exist. Tapping a row removes it here, puts
 * the standard at the front of the list held by the activity-shared EquipGlobalViewModel, and
 * posts that list so fragments observing standardListLivedata see the change.
 */
package com.ixvivel.mobilebzt.ui.home.inspection;

import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvivel.mobilebzt.adapter.AddEquipRecyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.common.EventBusManager;
import com.ixvivel.mobilebzt.databinding.FragmentEquipAddBinding;
import com.ixvivel.mobilebzt.db.dbold.Standard;
import com.ixvivel.mobilebzt.utils.KeyBoardUtil;
import com.ixvivel.mobilebzt.viewmodel.EquipGlobalViewModel;
import com.ixvivel.mobilebzt.viewmodel.EquipmentViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备器材添 加页面
 */
public class EquipAddFragment extends BaseFragment<FragmentEquipAddBinding, EquipmentViewModel> {
    private AddEquipRecyclerAdapter adapter;
    /**
     * 标准列表数据
     */
    private List<Standard> list;
    /**
     * Zero-based page index, which loadData turns into a row offset.
     */
    private int pageNumber;
    /**
     * Null until the first search, and passed to the query as it stands.
     */
    private String keyword;
    private EquipGlobalViewModel globalViewModel;

    @Override
    public void initView() {
        adapter = new AddEquipRecyclerAdapter();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNumber = pageNumber + 1;
                loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 0 and drops rows already fetched, so the next page
                // replaces the list rather than extending it. The list is created in initData, so
                // that must have run before a refresh fires.
                pageNumber = 0;
                list.clear();
                loadData();
            }
        });

        // The search key on the soft keyboard runs the same search as the icon, and returning true
        // consumes the action.
        binding.etSearchText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });

        binding.ivSearchStandard.setOnClickListener(v -> search());

        adapter.setOnItemContentClickListener((position, standard) -> {
            // Removing the row keeps the same standard from being added twice from this screen.
            adapter.removeItem(position);
            // Inserting at index 0 puts the newest addition first in the shared list before it is
            // posted.
            globalViewModel.getStandardList().add(0, standard);
            globalViewModel.standardListLivedata.postValue(globalViewModel.getStandardList());
        });
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        globalViewModel = new ViewModelProvider(getActivity()).get(EquipGlobalViewModel.class);
        loadData();

        viewModel.addLiveData.observe(this, position->{
            EventBusManager.setRefreshEquip();
            adapter.removeItem(position);
        });

        viewModel.standardListLiveData.observe(this, standardList -> {
            binding.refreshView.finishRefresh();
            binding.refreshView.finishLoadMore();
            // A short page is taken as the last one. A page with fewer than DEFAULT_PAGE_COUNT
            // rows turns load-more off and marks no more data, a full page keeps load-more on, and
            // an empty page only turns it off.
            if (standardList.size() > 0) {
                if (standardList.size() < Constants.DEFAULT_PAGE_COUNT) {
                    binding.refreshView.setNoMoreData(true);
                    binding.refreshView.setEnableLoadMore(false);
                } else {
                    binding.refreshView.setEnableLoadMore(true);
                    binding.refreshView.setNoMoreData(false);
                }
                list.addAll(standardList);
            }else {
                binding.refreshView.setEnableLoadMore(false);
            }
            // The adapter gets the list even when nothing was appended, so a list cleared by
            // search or refresh shows as empty.
            adapter.setList(list);
        });
    }

    private void search() {
        KeyBoardUtil.hideSoftInput(getActivity());
        keyword = binding.etSearchText.getText().toString().trim();
        pageNumber = 0;

        // The removal is announced with the size taken before clearing, because after clear the
        // count would be zero.
        adapter.notifyItemRangeRemoved(0, list.size());
        list.clear();
        loadData();
    }

    private void loadData() {
        // The offset is the page times the page size, so page 2 starts at 2 × DEFAULT_PAGE_COUNT,
        // right after the first two pages.
        viewModel.getStandardList(keyword, Constants.DEFAULT_PAGE_COUNT, pageNumber*Constants.DEFAULT_PAGE_COUNT);
    }
}
