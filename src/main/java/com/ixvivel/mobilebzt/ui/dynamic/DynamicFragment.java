/*
 * Hosts news list pages in a ViewPager2 with swiping turned off and a tab indicator above it.
 * Fragment arguments can pick the starting page and show a back button that finishes the host
 * activity.
 */
package com.ixvivel.mobilebzt.ui.dynamic;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixvivel.mobilebzt.adapter.FragmentPagerAdapter;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.databinding.FragmentDynamicBinding;
import com.ixvivel.mobilebzt.utils.MagicIndicatorUtil;

import java.util.ArrayList;

public class DynamicFragment extends BaseFragment<FragmentDynamicBinding, DynamicViewModel> {
    public static String[] title = {"行业资讯","标准动态"};

    private boolean isShowBack = false;
    @Override
    public void initView() {
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(new DynamicIndustryMainFragment());
        list.add(new StandardDynamicFragment());
        list.add(new JournalistFragment());

        MagicIndicatorUtil.initMagicIndicatorWithPager2(getActivity(), title, binding.viewPager, binding.magicIndicator, true, null);

        FragmentPagerAdapter mFragmentAdapter = new FragmentPagerAdapter(getActivity(), list);
        binding.viewPager.setAdapter(mFragmentAdapter);
        // With swiping off, the page changes only through the indicator or setCurrentItem.
        binding.viewPager.setUserInputEnabled(false);
        // Without arguments the first page is shown and the back button stays hidden, because
        // isShowBack keeps its false default.
        if (getArguments() != null) {
            isShowBack = getArguments().getBoolean("isShowBack");
            // A missing "DYNAMIC_PAGE_TYPE" key reads as 0, which selects the first page.
            binding.viewPager.setCurrentItem(getArguments().getInt("DYNAMIC_PAGE_TYPE"));
        }
        binding.ivBack.setVisibility(isShowBack ? View.VISIBLE : View.GONE);
        binding.ivBack.setOnClickListener(v -> {
            // The fragment may already be detached when the click arrives, so the activity is
            // checked for null before finishing it.
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
    }

    @Override
    public void initData() {
    }
}
