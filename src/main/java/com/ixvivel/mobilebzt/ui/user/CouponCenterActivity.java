/*
 * Shows coupons in three swipeable tabs: unused, used, and expired or invalid. Each tab is a
 * CouponFragment with a "type" argument of 1, 2 or 3, in the order of mTitle. The indicator is
 * bound to the same pager, so titles and pages match. initData loads nothing, because each
 * fragment loads its own coupons.
 */
package com.ixvivel.mobilebzt.ui.user;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ixvivel.mobilebzt.adapter.FragmentPagerAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivityCouponCenterBinding;
import com.ixvivel.mobilebzt.utils.MagicIndicatorUtil;
import com.ixvivel.mobilebzt.viewmodel.CouponViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券中心
 *
 */
public class CouponCenterActivity extends BaseActivity<ActivityCouponCenterBinding, CouponViewModel> {

    /**
     * Index 0 belongs to the page with type 1, so this order must follow the type numbering.
     */
    private static final String[] mTitle = new String[]{"未使用", "已使用", "已过期/失效"};

    @Override
    public void initView() {
        MagicIndicatorUtil.initMagicIndicatorWithPager2(this, mTitle, binding.vpContainer, binding.indicator, true, null);

        List<Fragment> fragmentList = new ArrayList<>();

        // Starts at 1, so the page at index i-1 gets type i.
        for (int i = 1; i <= 3; i++) {
            CouponFragment couponFragment = new CouponFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            couponFragment.setArguments(bundle);

            fragmentList.add(couponFragment);
        }

        FragmentPagerAdapter adapter = new FragmentPagerAdapter(this, fragmentList);

        binding.vpContainer.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }
}
