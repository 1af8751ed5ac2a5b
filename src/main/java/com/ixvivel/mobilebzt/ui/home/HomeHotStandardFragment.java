/*
 * Shows a vertical list of hot standards. initView attaches an empty HomeHotStandardAdapter to the
 * RecyclerView. initData ties the view model's loading status to the loading view, requests the
 * data, and replaces the adapter's rows with each response's data list.
 */
package com.ixvivel.mobilebzt.ui.home;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.ixvivel.mobilebzt.adapter.HomeHotStandardAdapter;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.databinding.LayoutRecyclerOnlyBinding;
import com.ixvivel.mobilebzt.viewmodel.HomeDynamicViewModel;

public class HomeHotStandardFragment extends BaseFragment<LayoutRecyclerOnlyBinding, HomeDynamicViewModel> {
    private HomeHotStandardAdapter adapter;

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false);
        adapter = new HomeHotStandardAdapter();
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        viewModel.fullScreenLoadingStatus.observe(this, integer -> binding.loadingView.setStatus(integer));
        // The request is sent before the result observer is registered; a LiveData observer still
        // gets the latest value when it becomes active, so an early response is not lost.
        viewModel.getHotStandard();
        viewModel.hotStandardLiveData.observe(this, hotStandardResponse -> {
            adapter.setDataList(hotStandardResponse.getData());
        });
    }
}
