/*
 * Shows ranked standards in a vertical list: initView attaches the layout manager and adapter, and
 * initData feeds the loading status into the loading view and each ranking response's data into
 * the adapter.
 */
package com.ixvivel.mobilebzt.ui.standard;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvivel.mobilebzt.adapter.StandardRankingListAdapter;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.databinding.FragmentStandardRankBinding;
import com.ixvivel.mobilebzt.viewmodel.StandardRankViewModel;

public class StandardRankFragment extends BaseFragment<FragmentStandardRankBinding, StandardRankViewModel> {
    private StandardRankingListAdapter adapter;

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        adapter = new StandardRankingListAdapter();
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        viewModel.loadingStatus.observe(this, integer -> binding.loadingView.setStatus(integer));
        // Relies on initView having created the adapter before initData runs.
        viewModel.getStandardList().observe(this, standardRankResponse -> adapter.setData(standardRankResponse.getData()));

    }

}
