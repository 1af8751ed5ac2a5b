/*
 * Shows a summary header with a two-tab toggle over a ViewPager2. The pager holds two
 * RecommendRecordListFragment pages, given pageType 31 and 32. Each tab sets pageType and the
 * current page, swaps the tab styles and the label, and fills money and headcount from numberData
 * when it is present. The summary loads once in initData and again when an EventBus "1000" arrives
 * while the user is logged in; "999" resets the header to zero. The fragment receives events
 * between onCreate and onDestroy.
 */
package com.ixvivel.mobilebzt.ui.recommend.old;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.FragmentPagerAdapter;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.databinding.FragmentRecommendRecordBuyListBinding;
import com.ixvivel.mobilebzt.entity.response.SummaryRecommendUserDataResponse;
import com.ixvivel.mobilebzt.utils.LoginUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommendRecordBuyListFragment extends BaseFragment<FragmentRecommendRecordBuyListBinding, RecommendUserViewModel> {
    private SummaryRecommendUserDataResponse numberData;
    /**
     * 1 for the settled tab and 2 for the pending tab, matching whichever tab was tapped last.
     */
    private int pageType = 1;

    @Override
    public void initView() {
        List<Fragment> fragments = new ArrayList<>();

        for (int i = 0; i < 2; i++) {
            RecommendRecordListFragment fragment = new RecommendRecordListFragment();
            Bundle bundle = new Bundle();
            // Loop index 0 gives 31 for the settled page and index 1 gives 32 for the pending
            // page. These match pager items 0 and 1 used by the tabs.
            bundle.putInt("pageType", 31 + i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getActivity(), fragments);
        binding.vpContainer.setAdapter(fragmentPagerAdapter);
        // With swiping off, pages change only through the two tabs, so pageType and the tab styles
        // stay in step with the visible page.
        binding.vpContainer.setUserInputEnabled(false);
        binding.tvSettled.setOnClickListener(v -> {
            pageType = 1;
            binding.vpContainer.setCurrentItem(0);
            binding.tvSettled.setTextColor(getResources().getColor(R.color.white));
            binding.tvSettled.setBackgroundResource(R.drawable.shape_solid_3ec19b_left_corners_5dp);
            binding.tvWaitSettlement.setTextColor(getResources().getColor(R.color.color_cc1abe8e));
            binding.tvWaitSettlement.setBackgroundResource(R.drawable.shape_solid_white_border_3ec19b_right_corners_5dp);
            binding.tvType.setText("已结");
            // Guarded so that tapping a tab before summary data exists only switches the page and
            // styles.
            if (numberData != null && numberData.result != null) {
                binding.tvMoney.setText(String.valueOf(numberData.result.settlementMoney));
                binding.tvPersonNumber.setText(String.valueOf(numberData.result.settlementCount));
            }
        });
        binding.tvWaitSettlement.setOnClickListener(v -> {
            pageType = 2;
            binding.vpContainer.setCurrentItem(1);
            binding.tvSettled.setTextColor(getResources().getColor(R.color.color_cc1abe8e));
            binding.tvSettled.setBackgroundResource(R.drawable.shape_solid_white_border_3ec19b_left_corners_5dp);
            binding.tvWaitSettlement.setTextColor(getResources().getColor(R.color.white));
            binding.tvWaitSettlement.setBackgroundResource(R.drawable.shape_solid_3ec19b_right_corners_5dp);
            binding.tvType.setText("待结");
            if (numberData != null && numberData.result != null) {
                binding.tvMoney.setText(String.valueOf(numberData.result.waitSettlementMoney));
                binding.tvPersonNumber.setText(String.valueOf(numberData.result.waitSettlementCount));
            }
        });
    }

    @Override
    public void initData() {
        viewModel = new ViewModelProvider(this).get(RecommendUserViewModel.class);
        viewModel.dataLiveData.observe(this, response -> {
        });
        // First summary load, run when the fragment sets up its data.
        viewModel.getData();
    }

    /**
     * MAIN thread mode delivers events on the UI thread, so the handler can update the views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String flag) {
        // "1000" is posted after a recommended user is added successfully. The reload happens only
        // while LoginUtils reports a login.
        if (TextUtils.equals("1000", flag)) {
            if (LoginUtils.isLogin()) {
                viewModel.getData();
            }
        } else if (TextUtils.equals("999", flag)) {
            binding.tvMoney.setText("0.00");
            binding.tvPersonNumber.setText("0");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration must pair with the unregister in onDestroy. Otherwise the bus keeps a
        // reference to a destroyed fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
