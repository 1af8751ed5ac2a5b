/*
 * Shows the wallet balance and two bill lists, gain and consume, in a ViewPager2 that cannot be
 * swiped and is driven by a radio group. Both pages are the same fragment class, told apart by a
 * "DYNAMIC_PAGE_TYPE" argument of 1 or 2. The balance text is read from the static
 * Constants.U_JKY_MONEY_BALANCE at startup. It is read again whenever the string event "1004"
 * arrives on the EventBus, which JkyMoneyViewModel posts after a successful e-card exchange. The
 * exchange button opens JKYExchangeActivity.
 */
package com.ixvivel.mobilebzt.ui.recommend;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.FragmentPagerAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.ActivityJkyWalletBinding;
import com.ixvivel.mobilebzt.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JKYWalletActivity extends BaseActivity<ActivityJkyWalletBinding, JKYWalletViewModel> {

    @Override
    public void initView() {
        binding.titleView.setTitle("建标币钱包");
        initViewPager();
        binding.tvExchange.setOnClickListener(v -> {
            startActivity(new Intent(JKYWalletActivity.this, JKYExchangeActivity.class));
        });
        //JKY余额
        binding.tvBalance.setText(StringUtils.formatMoney(Constants.U_JKY_MONEY_BALANCE));
    }

    /**
     * The bill fragment reads the argument values 1 and 2. Pages are added gain first, then
     * consume, so their indices 0 and 1 match the radio cases below.
     */
    private void initViewPager() {
        List<Fragment> fragmentList = new ArrayList<>();

        JKTWalletBillFragment gainBillFragment = new JKTWalletBillFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("DYNAMIC_PAGE_TYPE", 1);
        gainBillFragment.setArguments(arguments);
        JKTWalletBillFragment consumeBillFragment = new JKTWalletBillFragment();
        Bundle arguments2 = new Bundle();
        arguments2.putInt("DYNAMIC_PAGE_TYPE", 2);
        consumeBillFragment.setArguments(arguments2);

        fragmentList.add(gainBillFragment);
        fragmentList.add(consumeBillFragment);
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(this, fragmentList);
        binding.viewPagerContent.setAdapter(adapter);
        binding.viewPagerContent.setCurrentItem(0, false);
        binding.viewPagerContent.setUserInputEnabled(false);
        binding.viewPagerContent.setOffscreenPageLimit(2);
        // A checked id other than the two handled ones falls through the switch and leaves the
        // current page unchanged.
        binding.rgContainer.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_gain:
                    binding.viewPagerContent.setCurrentItem(0, false);
                    break;
                case R.id.rb_consume:
                    binding.viewPagerContent.setCurrentItem(1, false);
                    break;
            }
        });

    }

    @Override
    public void initData() {
    }

    /**
     * Runs on the main thread because it writes to a view. Any other string posted on the same bus
     * is ignored. The balance comes from the static constant, not from the event, so the constant
     * must already hold the new amount when "1004" is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String eventType) {
        if (TextUtils.equals("1004", eventType)) {
            binding.tvBalance.setText(StringUtils.formatMoney(Constants.U_JKY_MONEY_BALANCE));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration after super.onCreate and removal in onDestroy limit listening to the
        // activity's life. Events posted outside that window are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
