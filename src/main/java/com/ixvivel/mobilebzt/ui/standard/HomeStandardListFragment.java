/*
 * Hosts a ViewPager2 with a single page, a StandardSearchFragment, under an indicator that
 * MagicIndicatorUtil builds from titles. The position callback is empty and initData does nothing,
 * so the fragment only sets up this one-page container.
 */
package com.ixvivel.mobilebzt.ui.standard;

import androidx.fragment.app.Fragment;

import com.ixvivel.mobilebzt.adapter.FragmentPagerAdapter;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.databinding.FragmentHomeStandardListBinding;
import com.ixvivel.mobilebzt.utils.MagicIndicatorUtil;
import com.ixvivel.mobilebzt.viewmodel.BookShelfViewModel;

import java.util.ArrayList;
import java.util.List;

public class HomeStandardListFragment extends BaseFragment<FragmentHomeStandardListBinding, BookShelfViewModel> {

    /**
     * One blank title, to match the one fragment added in initView.
     */
    public static final String[] titles = {" "};

    @Override
    public void initView() {
        MagicIndicatorUtil.initMagicIndicatorWithPager2(getActivity(), titles, binding.vpContainer, binding.indicator, true, position -> {

        });
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new StandardSearchFragment());
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getActivity(), fragments);
        binding.vpContainer.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }
}
