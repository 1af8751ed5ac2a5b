/*
 * Shows purchase records in two pager tabs, each a PurchaseRecordFragment that loads its own
 * records, with the indicator and the pager built from the same titles array.
 */
package com.ixvivel.mobilebzt.ui.user;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ixvivel.mobilebzt.adapter.FragmentPagerAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivityPurchaseRecordBinding;
import com.ixvivel.mobilebzt.utils.MagicIndicatorUtil;
import com.ixvivel.mobilebzt.viewmodel.PurchaseRecordViewModel;

import java.util.ArrayList;
import java.util.List;

public class PurchaseRecordActivity extends BaseActivity<ActivityPurchaseRecordBinding, PurchaseRecordViewModel> {

    public static final String[] titles = new String[]{"标准", "移动课堂"};

    @Override
    public void initView() {
        MagicIndicatorUtil.initMagicIndicatorWithPager2(this, titles, binding.vpContainer, binding.indicator, true, null);

        List<Fragment> mFragments = new ArrayList<>();

        // Type arguments start at 2, so tab 0 requests type 2 and tab 1 requests type 3.
        for (int i = 0; i < titles.length; i++) {
            PurchaseRecordFragment fragment = new PurchaseRecordFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type",i+2);
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }

        FragmentPagerAdapter adapter = new FragmentPagerAdapter(this, mFragments);
        binding.vpContainer.setAdapter(adapter);

    }

    /**
     * Nothing is loaded here; each tab's fragment requests its own data.
     */
    @Override
    public void initData() {

    }
}
