/*
 * Shows the points record as three swipeable tabs over a ViewPager2, each page an
 * IntegralRecordFragment. The tab labels and the fragments both come from the titles array, so
 * adding a title adds both a tab and a page.
 */
package com.ixvivel.mobilebzt.ui.user.integral;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ixvivel.mobilebzt.adapter.FragmentPagerAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivityIntegralRecordBinding;
import com.ixvivel.mobilebzt.utils.MagicIndicatorUtil;
import com.ixvivel.mobilebzt.viewmodel.IntegralViewModel;

import java.util.ArrayList;
import java.util.List;

public class IntegralRecordActivity extends BaseActivity<ActivityIntegralRecordBinding,IntegralViewModel> {

    /**
     * The labels read: all, points earned, spending.
     */
    public static final String[] titles = new String[]{"全部","积分获取记录","消费记录"};
    @Override
    public void initView() {
        MagicIndicatorUtil.initMagicIndicatorWithPager2(this,titles,binding.vpContainer,binding.indicator,true,null);
        List<Fragment> list=new ArrayList<>();
        // Types are 1-based: the fragment at tab index 0 gets type 1, so the three pages receive
        // 1, 2 and 3.
        for(int i=1;i<=titles.length;i++){
            IntegralRecordFragment target=new IntegralRecordFragment();
            Bundle bundle=new Bundle();
            bundle.putInt("type",i);
            target.setArguments(bundle);
            list.add(target);
        }
        FragmentPagerAdapter adapter=new FragmentPagerAdapter(this,list);
        binding.vpContainer.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }
}
