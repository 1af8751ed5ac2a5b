/*
 * Lists the standards held by the activity-shared EquipGlobalViewModel so they can be removed. It
 * fills the adapter at once from getStandardList and then follows standardListLivedata, which
 * EquipFragment and EquipAddFragment post to.
 */
package com.ixvivel.mobilebzt.ui.home.inspection;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvivel.mobilebzt.adapter.EquipDeleteRecyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.databinding.FragmentEquipBinding;
import com.ixvivel.mobilebzt.db.dbold.Standard;
import com.ixvivel.mobilebzt.viewmodel.EquipGlobalViewModel;
import com.ixvivel.mobilebzt.viewmodel.ImplEquipViewModel;

import java.util.List;

public class EquipMinusFragment extends BaseFragment<FragmentEquipBinding, ImplEquipViewModel> {
    private EquipDeleteRecyclerAdapter adapter;
    private EquipGlobalViewModel globalViewModel;
    private List<Standard> list;

    @Override
    public void initView() {
        adapter = new EquipDeleteRecyclerAdapter();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setAdapter(adapter);
        // Refresh and load-more are off, since the rows come only from the shared list.
        binding.refreshView.setEnableLoadMore(false);
        binding.refreshView.setEnableRefresh(false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        adapter.setOnItemContentClickListener((position, standard) -> {
            // After the row leaves the adapter, the local list is handed back to the shared view
            // model as the current standard list.
            adapter.removeItem(position);
            globalViewModel.setStandardList(list);
        });

    }

    @Override
    public void initData() {
        globalViewModel = new ViewModelProvider(getActivity()).get(EquipGlobalViewModel.class);
        list = globalViewModel.getStandardList();
        // Filling the adapter before observing shows the shared list right away instead of waiting
        // for a posted value.
        adapter.setList(list);

        globalViewModel.standardListLivedata.observe(this, standards -> {
            list = standards;
            adapter.setList(standards);
        });
    }

}
