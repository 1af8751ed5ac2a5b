/*
 * Hosts four exchange-record lists in a pager that is switched by a radio group. Each page is the
 * same list fragment with DYNAMIC_PAGE_TYPE 0 to 3, in the order rb_1 to rb_4. Swiping is turned
 * off, so the radio buttons are the only way to change page. initData is empty because each child
 * loads its own records.
 */
package com.ixvivel.mobilebzt.ui.recommend;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.FragmentPagerAdapter;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.databinding.FragmentJkyWalletExchangeRecordBinding;
import com.ixvivel.mobilebzt.ui.recommend.old.RecommendRecordViewModel;

import java.util.ArrayList;
import java.util.List;

//建标通钱包的兑换记录页
public class JKTWalletExchangeRecordFragment extends BaseFragment<FragmentJkyWalletExchangeRecordBinding, RecommendRecordViewModel> {

    @Override
    public void initView() {
            initViewPager();
    }

    private void initViewPager(){

        // The order of this list sets the pager index that the radio switch below relies on.
        List<Fragment> fragmentList = new ArrayList<>();
        JKTWalletExchangeRecordListFragment fragment1 = new JKTWalletExchangeRecordListFragment();
        Bundle fragmentBundle1 = new Bundle();
        // The child passes this type unchanged to its record request. Index 0 gets type 0, and so
        // on up to index 3 with type 3.
        fragmentBundle1.putInt("DYNAMIC_PAGE_TYPE",0);
        fragment1.setArguments(fragmentBundle1);
        fragmentList.add(fragment1);

        JKTWalletExchangeRecordListFragment fragment2 = new JKTWalletExchangeRecordListFragment();
        Bundle fragmentBundle2 = new Bundle();
        fragmentBundle2.putInt("DYNAMIC_PAGE_TYPE",1);
        fragment2.setArguments(fragmentBundle2);
        fragmentList.add(fragment2);

        JKTWalletExchangeRecordListFragment fragment3 = new JKTWalletExchangeRecordListFragment();
        Bundle fragmentBundle3 = new Bundle();
        fragmentBundle3.putInt("DYNAMIC_PAGE_TYPE",2);
        fragment3.setArguments(fragmentBundle3);
        fragmentList.add(fragment3);

        JKTWalletExchangeRecordListFragment fragment4 = new JKTWalletExchangeRecordListFragment();
        Bundle fragmentBundle4 = new Bundle();
        fragmentBundle4.putInt("DYNAMIC_PAGE_TYPE",3);
        fragment4.setArguments(fragmentBundle4);
        fragmentList.add(fragment4);

        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getActivity(), fragmentList);
        //默认第一页
        binding.viewPagerContent.setAdapter(adapter);
        // The false argument jumps to the page without a smooth-scroll animation.
        binding.viewPagerContent.setCurrentItem(0, false);
        //禁止滑动切换
        binding.viewPagerContent.setUserInputEnabled(false);
        //切换不销毁
        binding.viewPagerContent.setOffscreenPageLimit(2);

        //切换的时候弹出对应的页面
        binding.rgContainer.setOnCheckedChangeListener((group, checkedId) -> {

            // An id outside the four buttons leaves the current page unchanged.
            switch (checkedId){
                case R.id.rb_1:
                    binding.viewPagerContent.setCurrentItem(0, false);
                    break;
                case R.id.rb_2:
                    binding.viewPagerContent.setCurrentItem(1, false);
                    break;
                case R.id.rb_3:
                    binding.viewPagerContent.setCurrentItem(2, false);
                    break;
                case R.id.rb_4:
                    binding.viewPagerContent.setCurrentItem(3, false);
                    break;
            }

        });
    }

    @Override
    public void initData() {

    }

}
