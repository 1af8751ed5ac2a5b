/*
 * Hosts three record fragments in a pager with a tab indicator, one for each entry in titles.
 * initView builds the fragments and gives each its tab number through a type argument. It then
 * hands the fragments to the pager and the titles to the indicator. initData has nothing to do.
 */
package com.ixvivel.mobilebzt.ui.standard.feedback;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ixvivel.mobilebzt.adapter.FragmentPagerAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivityStandardRecordBinding;
import com.ixvivel.mobilebzt.utils.MagicIndicatorUtil;
import com.ixvivel.mobilebzt.viewmodel.StandardFeedbackRecordViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 标准反馈记录页面
 */
public class StandardFeedbackRecordActivity extends BaseActivity<ActivityStandardRecordBinding, StandardFeedbackRecordViewModel> {
    /**
     * Tab labels. Their order sets each fragment's type, so the first title maps to type 1.
     */
    public static final String[] titles = new String[]{"企业平台", "云服务专家组", "主要起草人"};

    @Override
    public void initView() {
        // 初始化Fragment
        List<Fragment> fragmentList = new ArrayList<>();

        //每个标题对应一个Fragment，type从1开始
        for (int i = 1; i <= titles.length; i++) {
            // i runs from 1 to titles.length, so with three titles the fragments get types 1, 2
            // and 3 in tab order.
            StandardFeedbackRecordFragment fragment = new StandardFeedbackRecordFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }

        FragmentPagerAdapter adapter = new FragmentPagerAdapter(this, fragmentList);
        binding.vpContainer.setAdapter(adapter);

        //初始化MagicIndicator
        MagicIndicatorUtil.initMagicIndicatorWithPager2(this, titles, binding.vpContainer, binding.indicator, true, null);

    }

    @Override
    public void initData() {

    }
}
