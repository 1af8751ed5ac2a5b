/*
 * Shows recommend records in two tabs, "all" and "consumed", each a
 * RecommendRecordListFragment2026 page in a ViewPager2 that cannot be swiped and is switched by a
 * radio group. The tab labels carry counts from two sources. One is the count summary the view
 * model fetches in initData. The other is RecommendUserNumberBean events on the EventBus, each of
 * which updates a single tab. Both sources apply the same rule: a count of zero shows the bare
 * label, and any other count appends a space and the number. The activity registers with the bus
 * in onCreate and unregisters in onDestroy.
 */
package com.ixvivel.mobilebzt.ui.recommend;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.FragmentPagerAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivityRecommendRecordBinding;
import com.ixvivel.mobilebzt.entity.RecommendUserNumberBean;
import com.ixvivel.mobilebzt.ui.recommend.old.RecommendRecordViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommendRecordActivity extends BaseActivity<ActivityRecommendRecordBinding, RecommendRecordViewModel> {

    @Override
    public void initView() {
        binding.titleView.setTitle("推荐记录");
        initViewPager();
    }

    @Override
    public void initData() {
        //获取推荐数量统计数据
        viewModel.countDetailResponseMutableLiveData.observe(this, dataBean -> {
            if (dataBean.allInvitationCount == 0) {
                binding.rbAll.setText("全部");
            } else {
                binding.rbAll.setText("全部 " + dataBean.allInvitationCount);
            }
            if (dataBean.paidUsersCount == 0) {
                binding.rbPay.setText("已消费");
            } else {
                binding.rbPay.setText("已消费 " + dataBean.paidUsersCount);
            }
        });
        viewModel.getListCount();
    }


    private void initViewPager() {
        List<Fragment> fragmentList = new ArrayList<>();

        // DYNAMIC_PAGE_TYPE 0 and 1 tell the two fragments apart. Adding the all page first gives
        // it index 0 and the consumed page index 1, and the radio handler relies on these indices.
        RecommendRecordListFragment2026 allFragment = new RecommendRecordListFragment2026();
        Bundle allBundle = new Bundle();
        allBundle.putInt("DYNAMIC_PAGE_TYPE", 0);
        allFragment.setArguments(allBundle);
        RecommendRecordListFragment2026 payFragment = new RecommendRecordListFragment2026();
        Bundle payBundle = new Bundle();
        payBundle.putInt("DYNAMIC_PAGE_TYPE", 1);
        payFragment.setArguments(payBundle);
        fragmentList.add(allFragment);
        fragmentList.add(payFragment);


        FragmentPagerAdapter adapter = new FragmentPagerAdapter(this, fragmentList);
        binding.viewPagerContent.setAdapter(adapter);
        binding.viewPagerContent.setCurrentItem(0, false);
        binding.viewPagerContent.setUserInputEnabled(false);
        binding.viewPagerContent.setOffscreenPageLimit(2);
        // A checked id other than rb_all or rb_pay leaves the page unchanged.
        binding.rgContainer.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_all:
                    binding.viewPagerContent.setCurrentItem(0, false);
                    break;
                case R.id.rb_pay:
                    binding.viewPagerContent.setCurrentItem(1, false);
                    break;
            }
        });

    }

    /**
     * Type 0 updates the all tab, and any other type, not only 1, updates the consumed tab. For
     * example, type 1 with number 3 gives "已消费 3". The summary observer writes the same labels, so
     * whichever of the two arrives last sets the text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecommendNumberEvent(RecommendUserNumberBean event) {
        //按类型更新对应Tab上的数量
        if (event.type == 0) {
            if (event.number == 0) {
                binding.rbAll.setText("全部");
            } else {
                binding.rbAll.setText("全部 " + event.number);
            }
        } else {
            if (event.number == 0) {
                binding.rbPay.setText("已消费");
            } else {
                binding.rbPay.setText("已消费 " + event.number);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is what lets onRecommendNumberEvent receive events. Unregistering in
        // onDestroy stops the bus from calling into a destroyed activity's binding.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
