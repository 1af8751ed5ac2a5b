/*
 * Hosts two pages in a ViewPager2: the all-items page and the force page, each given the arguments
 * bundle this fragment received. Swiping is disabled, so the switch is the only way to change
 * page. Checked shows page 1 and unchecked shows page 0, without a scroll animation.
 */
package com.ixvivel.mobilebzt.ui.home.inspection;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ixvivel.mobilebzt.adapter.FragmentPagerAdapter;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.databinding.FragmentStandardImplBinding;
import com.ixvivel.mobilebzt.viewmodel.ImplEquipViewModel;

import java.util.ArrayList;
import java.util.List;

public class StandardImplFragment extends BaseFragment<FragmentStandardImplBinding, ImplEquipViewModel> {
    @Override
    public void initView() {
        // getArguments returns null when no arguments were set, and both child fragments then get
        // null arguments too.
        Bundle bundle = getArguments();
        List<Fragment> list = new ArrayList<>();
        ImplAllFragment allFragment = new ImplAllFragment();
        allFragment.setArguments(bundle);
        ImplForceFragment forceFragment = new ImplForceFragment();
        forceFragment.setArguments(bundle);
        list.add(allFragment);
        list.add(forceFragment);
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(this, list);
        binding.vpContainer.setAdapter(adapter);
        binding.vpContainer.setUserInputEnabled(false);
        binding.sw.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked) {
                binding.vpContainer.setCurrentItem(0, false);
            }
            else {
                binding.vpContainer.setCurrentItem(1, false);
            }
        });
    }

    @Override
    public void initData() {

    }
}
