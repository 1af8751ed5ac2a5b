/*
 * Shows the standards already equipped for the shared item list and lets each row's equipped flag
 * be toggled. Fetched standards go from ImplEquipViewModel into the activity-shared
 * EquipGlobalViewModel. Rows are drawn only from its standardListLivedata, which the add and minus
 * screens also post to.
 */
package com.ixvivel.mobilebzt.ui.home.inspection;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ixvivel.mobilebzt.adapter.EquipRecyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.databinding.FragmentEquipBinding;
import com.ixvivel.mobilebzt.db.dbold.Standard;
import com.ixvivel.mobilebzt.viewmodel.EquipGlobalViewModel;
import com.ixvivel.mobilebzt.viewmodel.ImplEquipViewModel;

import java.util.ArrayList;
import java.util.List;

public class EquipFragment extends BaseFragment<FragmentEquipBinding, ImplEquipViewModel> {
    private EquipRecyclerAdapter adapter;
    private ArrayList<String> itemList;
    private EquipGlobalViewModel globalViewModel;
    private List<Standard> list;

    @Override
    public void initView() {
        adapter = new EquipRecyclerAdapter();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // Paging is off because the whole set comes in one request.
        binding.refreshView.setEnableLoadMore(false);
        binding.refreshView.setEnableRefresh(false);

        adapter.setOnItemContentClickListener((position, standard) -> {
            // The flag is flipped in place and then the whole list is posted, so every observer of
            // the shared LiveData can filter again. updateItem redraws the row before the posted
            // value arrives.
            list.get(position).setEquipState(!list.get(position).isEquipState());

            globalViewModel.standardListLivedata.postValue(list);
            adapter.updateItem(list, position);
        });

        // Sticky observation also replays the latest event posted before this fragment subscribed.
        // Each event clears the list and fetches again.
        LiveEventBus
                .get("REFRESH_EQUIP", Boolean.class)
                .observeSticky(this, aBoolean -> {
                    list.clear();
                    loadData();
                });
    }

    @Override
    public void initData() {
        globalViewModel = new ViewModelProvider(getActivity()).get(EquipGlobalViewModel.class);
        itemList = globalViewModel.getItemList();

        loadData();

        viewModel.standardLiveData.observe(this, standards -> {
            binding.refreshView.finishRefresh();
            list = standards;
            globalViewModel.setStandardList(list);
        });

        globalViewModel.standardListLivedata.observe(this, standards -> {
            list = standards;
            adapter.setList(standards);
        });
    }

    private void loadData() {
        // Type 0 is the same value that the first tab of ImplAllFragment passes for all
        // categories.
        viewModel.getEquipStandard(itemList, 0);
    }
}
