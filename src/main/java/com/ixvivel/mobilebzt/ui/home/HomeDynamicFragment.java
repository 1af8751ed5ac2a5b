/*
 * Shows one vertical list of news items whose category number comes from the fragment arguments;
 * the list is loaded through the view model and each tapped item opens in the common web page.
 */
package com.ixvivel.mobilebzt.ui.home;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.adapter.HomeDynamicAdapter;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.LayoutRecyclerOnlyBinding;
import com.ixvivel.mobilebzt.ui.common.CommonWebActivity;
import com.ixvivel.mobilebzt.viewmodel.HomeDynamicViewModel;

/**
 * 首页-标准动态/行业新闻 Fragment
 */
public class HomeDynamicFragment extends BaseFragment<LayoutRecyclerOnlyBinding, HomeDynamicViewModel> {

    private HomeDynamicAdapter adapter;

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        adapter = new HomeDynamicAdapter();

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {

        // The creating fragment must supply this key: HomeFragment passes 1 for industry news and
        // 2 for standard dynamics, and the same number is handed to the adapter with every list it
        // receives.
        int type = getArguments().getInt(Constants.KEY_NEWS_TYPE);

        // Forwards the view model's loading state straight to the full-screen loading view.
        viewModel.fullScreenLoadingStatus.observe(this, integer -> binding.loadingView.setStatus(integer));

        viewModel.getList(type);

        viewModel.dynamicResponseMutableLiveData.observe(this, response -> adapter.setDataList(response.getData(), type));

        // The favorite flag arrives as a string and becomes a boolean only when it equals "1";
        // every item opens with the industry tag whatever the list type.
        adapter.setOnItemContentClickListener(((position, bean) -> CommonWebActivity.startActivity(getActivity(), bean.getNewsUrl(), bean.getNewsTitle(), bean.getNewsId(), bean.getIsComment(), bean.getNewsFabulousCount(), bean.getIsFavorite().equals("1"), bean.getFavoriteCount(), CommonWebActivity.TAG_INDUSTRY)));
    }
}
