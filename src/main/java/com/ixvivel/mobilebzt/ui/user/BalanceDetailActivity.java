/*
 * Shows balance history in three swipeable tabs: all, recharge records and spending records. Each
 * tab is a BalanceDetailFragment with a "type" argument of 1, 2 or 3, in the same order as mTitle.
 * The indicator is bound to the same pager, so titles and pages line up. initData loads nothing,
 * because each fragment fetches its own records.
 */
package com.ixvivel.mobilebzt.ui.user;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ixvivel.mobilebzt.adapter.FragmentPagerAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivityBalanceDetailrBinding;
import com.ixvivel.mobilebzt.utils.MagicIndicatorUtil;
import com.ixvivel.mobilebzt.viewmodel.BalanceDetailViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 余额明细
 *
 */
public class BalanceDetailActivity extends BaseActivity<ActivityBalanceDetailrBinding, BalanceDetailViewModel> {

    /**
     * Order matters: index 0 belongs to the page built with type 1, index 1 to type 2, and so on.
     */
    private static final String[] mTitle = new String[]{"全部", "充值记录", "消费记录"};

    @Override
    public void initView() {
        MagicIndicatorUtil.initMagicIndicatorWithPager2(this, mTitle, binding.vpContainer, binding.indicator, true, null);

        List<Fragment> fragmentList = new ArrayList<>();

        // Starts at 1, so the page at index i-1 gets type i.
        for (int i = 1; i <= 3; i++) {
            BalanceDetailFragment balanceDetailFragment = new BalanceDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            balanceDetailFragment.setArguments(bundle);

            fragmentList.add(balanceDetailFragment);
        }

        FragmentPagerAdapter adapter = new FragmentPagerAdapter(this, fragmentList);

        binding.vpContainer.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }
}
