/*
 * Hosts the classroom screen as three pages in vpContainer: recommended videos, then
 * StandardClassFragment for video type 1 and for type 3. Swiping is turned off, and the page shown
 * first comes from the launching intent.
 */
package com.ixvivel.mobilebzt.ui.home.classroom;

import androidx.fragment.app.Fragment;

import com.ixvivel.mobilebzt.adapter.FragmentPagerAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivityClassRoomBinding;
import com.ixvivel.mobilebzt.utils.MagicIndicatorUtil;
import com.ixvivel.mobilebzt.viewmodel.ClassroomViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 文 件 名: ClassRoomActivity
 * 描    述: 课堂界面
 */
public class ClassRoomActivity extends BaseActivity<ActivityClassRoomBinding, ClassroomViewModel> {

    /**
     * Tab labels, whose order must match the order in which fragments are added to fragmentList
     * below.
     */
    public static final String[] titles = {"推荐", "标准宣贯", "定额宣贯"};
    private FragmentPagerAdapter adapter;

    @Override
    public void initView() {
        binding.titleView.setClickListener(this::finish);

        List<Fragment> fragmentList = new ArrayList<>();
        StandardClassFragment basicFragment = StandardClassFragment.getInstance(1);
        RecommendVideoFragment recommendFragment = new RecommendVideoFragment();
        StandardClassFragment fixedFragment = StandardClassFragment.getInstance(3);
        fragmentList.add(recommendFragment);
        fragmentList.add(basicFragment);
        fragmentList.add(fixedFragment);
        adapter = new FragmentPagerAdapter(this, fragmentList);
        binding.vpContainer.setAdapter(adapter);
        MagicIndicatorUtil.initMagicIndicatorWithPager2(this, titles, binding.vpContainer, binding.indicator, true, null);
        binding.vpContainer.setUserInputEnabled(false);
    }

    @Override
    public void initData() {
        // Extra "arg" picks the page index (0 recommended, 1 type 1, 2 type 3), and a missing
        // extra gives 0; false jumps there without the scroll animation.
        binding.vpContainer.setCurrentItem(getIntent().getIntExtra("arg", 0), false);
    }

}
