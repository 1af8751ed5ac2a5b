/*
 * Hosts a two-page screen, a mall page and an exchange-record page, in a ViewPager2 whose swiping
 * is turned off, so only the two header tabs can change the page. initView lets the layout draw
 * behind a transparent status bar with dark icons, builds the pager, and then wires the back
 * button and the two tabs. Each tab click recolors both labels, toggles both underlines and jumps
 * to its page without animation. initData does nothing.
 */
package com.ixvivel.mobilebzt.ui.recommend;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.FragmentPagerAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivityJkyExchangeBinding;
import com.ixvivel.mobilebzt.viewmodel.BalanceViewModel;

import java.util.ArrayList;
import java.util.List;

public class JKYExchangeActivity extends BaseActivity<ActivityJkyExchangeBinding, BalanceViewModel> {

    @Override
    public void initView() {
        // Lets content extend under the status bar while keeping insets stable. The
        // light-status-bar flag switches the icons to dark so they stay readable over the
        // transparent bar set below.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(getResources().getColor(android.R.color.transparent));
        initViewPager();
        binding.ivBack.setOnClickListener(v -> finish());
        // The two tab handlers are mirror images: each one sets both labels and both underlines,
        // so the header never shows two tabs as selected.
        binding.tvMall.setOnClickListener(v -> {
            binding.tvMall.setTextColor(getResources().getColor(R.color.color_1abe8e));
            binding.greenLineMall.setVisibility(View.VISIBLE);
            binding.tvRecord.setTextColor(getResources().getColor(R.color.color_353849));
            binding.greenLineRecord.setVisibility(View.GONE);
            binding.viewPagerContent.setCurrentItem(0, false);
        });
        binding.tvRecord.setOnClickListener(v -> {
            binding.tvMall.setTextColor(getResources().getColor(R.color.color_353849));
            binding.greenLineMall.setVisibility(View.GONE);
            binding.tvRecord.setTextColor(getResources().getColor(R.color.color_1abe8e));
            binding.greenLineRecord.setVisibility(View.VISIBLE);
            binding.viewPagerContent.setCurrentItem(1, false);
        });
    }

    /**
     * The order of adds fixes the page indices the tab clicks use: the mall is at 0 and the record
     * page at 1.
     */
    private void initViewPager() {
        List<Fragment> fragmentList = new ArrayList<>();

        JKTWalletMallFragment walletMallFragment = new JKTWalletMallFragment();
        JKTWalletExchangeRecordFragment exchangeRecordFragment = new JKTWalletExchangeRecordFragment();

        fragmentList.add(walletMallFragment);
        fragmentList.add(exchangeRecordFragment);
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(this, fragmentList);
        binding.viewPagerContent.setAdapter(adapter);
        binding.viewPagerContent.setCurrentItem(0, false);
        // With swiping off, the page moves only through the tab clicks, which also keep the header
        // styling in step with the page shown.
        binding.viewPagerContent.setUserInputEnabled(false);
        // A limit of 2 covers both pages, so switching tabs keeps each fragment alive instead of
        // recreating it.
        binding.viewPagerContent.setOffscreenPageLimit(2);

    }

    @Override
    public void initData() {
    }
}
