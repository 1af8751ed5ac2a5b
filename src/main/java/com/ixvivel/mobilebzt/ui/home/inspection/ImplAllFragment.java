/*
 * Builds one ImplAllRecyclerFragment per category tab and links the tabs to the pager. Each page
 * gets its index under "arg", which the child reads as its standard type. The array order must
 * therefore match the type codes 0 to 6 listed in that fragment.
 */
package com.ixvivel.mobilebzt.ui.home.inspection;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ixvivel.mobilebzt.adapter.FragmentPagerAdapter;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.databinding.FragmentImplAllBinding;
import com.ixvivel.mobilebzt.utils.MagicIndicatorUtil;
import com.ixvivel.mobilebzt.viewmodel.ImplEquipViewModel;

import java.util.ArrayList;
import java.util.List;

public class ImplAllFragment extends BaseFragment<FragmentImplAllBinding, ImplEquipViewModel> {
    private static final String[] mCategoryArray = {"全部", "设计规范", "施工技术规范", "质量验收规范", "检验规范", "产品规范", "其他"};

    @Override
    public void initView() {
        MagicIndicatorUtil.initMagicIndicatorWithPager2(getActivity(), mCategoryArray, binding.vpContainer, binding.indicator, false, null);
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < mCategoryArray.length; i++) {
            ImplAllRecyclerFragment fragment = new ImplAllRecyclerFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("arg", i);
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(this, fragmentList);
        binding.vpContainer.setAdapter(adapter);
        // The limit equals the tab count, so every page is created and kept, and each one fetches
        // its own category.
        binding.vpContainer.setOffscreenPageLimit(mCategoryArray.length);
    }

    @Override
    public void initData() {

    }
}
