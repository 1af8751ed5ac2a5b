/*
 * Builds the industry news screen: a banner of promoted entries above a swipeable pager with one
 * DynamicIndustryFragment per category tab. Each child receives its tab index as the "arg" string,
 * which it sends as the article type. Banner data arrives in initData from
 * FragmentDynamicViewModel, and tapping a banner opens its URL in CommonWebActivity.
 */
package com.ixvivel.mobilebzt.ui.dynamic;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ixvivel.mobilebzt.adapter.BannerAdapter;
import com.ixvivel.mobilebzt.adapter.FragmentPagerAdapter;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.databinding.FragmentDynamicMainBinding;
import com.ixvivel.mobilebzt.entity.response.BannerResponse;
import com.ixvivel.mobilebzt.ui.common.CommonWebActivity;
import com.ixvivel.mobilebzt.utils.MagicIndicatorUtil;
import com.ixvivel.mobilebzt.viewmodel.FragmentDynamicViewModel;

import java.util.ArrayList;
import java.util.List;

public class DynamicIndustryMainFragment extends BaseFragment<FragmentDynamicMainBinding, FragmentDynamicViewModel> {

    /**
     * The order of this array sets each tab's index, and that index becomes the article type of
     * its page.
     */
    private static final String[] mCategoryArray = {" 推荐 ", "行业新闻", "国家政策", "地方政策"};
    private List<Fragment> fragments;
    private FragmentPagerAdapter mAdapter;
    private BannerAdapter bannerAdapter;
    @Override
    public void initView() {
        fragments = new ArrayList<>();
        for (int i = 0; i < mCategoryArray.length; i++) {
            Fragment fragment = new DynamicIndustryFragment();
            Bundle bundle = new Bundle();
            // Turns the index into text, for example "2" for the third tab.
            bundle.putString("arg", i + "");
            fragment.setArguments(bundle);

            fragments.add(fragment);
        }

        bannerAdapter = new BannerAdapter();
        binding.banner.setAdapter(bannerAdapter)

                .addBannerLifecycleObserver(this);//添加生命周期观察者;

        // Each banner item is cast to BannerResponse.DataBean, so the adapter's data must be of
        // that type.
        binding.banner.setOnBannerListener((o, position) -> {
            Intent intent = new Intent(getActivity(), CommonWebActivity.class);
            intent.putExtra("url", ((BannerResponse.DataBean)o).getUrl());
            intent.putExtra("title",  ((BannerResponse.DataBean)o).getTitle());
            intent.putExtra("tag",  CommonWebActivity.TAG_INDUSTRY);
            startActivity(intent);
        });

        mAdapter = new FragmentPagerAdapter(getActivity(), fragments);
        binding.slidePager.setAdapter(mAdapter);


        // 初始化MagicIndicator
        MagicIndicatorUtil.initMagicIndicatorWithPagerNoIndicator(getContext(), mCategoryArray, binding.slidePager, binding.dynamicIndicator, false, null, 14, 10);

    }

    @Override
    public void initData() {
        // Each emitted response replaces the banner's items with its data list.
        viewModel.getBannerLiveData("10").observe(this, bannerResponse -> {
            //加载banner
            bannerAdapter.setDatas(bannerResponse.getData());
        });
    }
}
