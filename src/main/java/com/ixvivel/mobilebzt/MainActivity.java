/*
 * Hosts the main bottom-tab navigation. initView attaches the NavController, registers
 * LazyNavigation and loads the plain graph. initData then observes the view model's AI flag and
 * runs showNavigation again with each value it receives. showNavigation swaps the graph, binds the
 * matching bottom bar and switches which bar and AI entry are visible. selectNavi maps a tab index
 * onto whichever bar is currently shown.
 */
package com.ixvivel.mobilebzt;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvivel.mobilebzt.ai.ChatForStandardActivityNew;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.common.OnLoginProxyClickListener;
import com.ixvivel.mobilebzt.databinding.ActivityMainBinding;
import com.ixvivel.mobilebzt.ui.user.msg.MessageCenterActivity;
import com.ixvivel.mobilebzt.utils.HuaweiNotificationSettingUtils;
import com.ixvivel.mobilebzt.viewmodel.UserCentralViewModel;
import com.ixvivel.mobilebzt.widget.LazyNavigation;

/**
 * 主页：底部导航（首页、动态、推荐、我的），服务端开启 AI 时换成带 AI 入口的导航栏
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, UserCentralViewModel> {

    private NavController navController;

    @Override
    public void initView() {
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_main);
        navController = host.getNavController();
        // 导航图中使用的 LazyNavigation 需在设置导航图前注册
        navController.getNavigatorProvider().addNavigator(
                new LazyNavigation(this, host.getChildFragmentManager(), R.id.nav_host_fragment_activity_main));
        // Shows the plain graph and bar until the AI flag arrives; it has to run after
        // navController is assigned, because showNavigation uses it.
        showNavigation(false);

        binding.llAi.setOnClickListener(v -> startActivity(new Intent(this, ChatForStandardActivityNew.class)));
        // Only the message entry is wrapped in OnLoginProxyClickListener; the AI entry above opens
        // its chat page directly.
        binding.llMessage.setOnClickListener(new OnLoginProxyClickListener(this,
                v -> startActivity(new Intent(this, MessageCenterActivity.class))));
    }

    @Override
    public void initData() {
        // The observer is attached before the request is made, so the result of getIsShowAI
        // reaches showNavigation.
        viewModel.isShowAI.observe(this, this::showNavigation);
        viewModel.getIsShowAI();
        // 各页签共用本页的 UserCentralViewModel：用户信息（游客得到 null，我的页据此显示未登录）
        // 与邀请优惠数据（推荐页的折扣与收益占比）在启动时取
        viewModel.getUserInfoLiveData();
        viewModel.getNewUserDiscountInfo();
    }

    private void showNavigation(boolean withAi) {
        // Each call replaces the whole graph, so every value the flag delivers resets navigation
        // to that graph's start destination.
        navController.setGraph(withAi ? R.xml.mobile_navigation_with_ai : R.xml.mobile_navigation);
        NavigationUI.setupWithNavController(currentBar(withAi), navController);
        binding.navView.setVisibility(withAi ? View.GONE : View.VISIBLE);
        binding.navViewWithAi.setVisibility(withAi ? View.VISIBLE : View.GONE);
        binding.llAi.setVisibility(withAi ? View.VISIBLE : View.GONE);
    }

    private BottomNavigationView currentBar(boolean withAi) {
        return withAi ? binding.navViewWithAi : binding.navView;
    }

    /**
     * 切换到第 index 个底部导航页
     */
    public void selectNavi(int index) {
        // 带 AI 入口的导航栏中间有占位项，序号按四个页签的菜单取
        int itemId = binding.navView.getMenu().getItem(index).getItemId();
        // The visible bar decides the target; the item id always comes from navView's menu, so
        // this relies on both menus using the same ids for the four tabs.
        currentBar(binding.navViewWithAi.getVisibility() == View.VISIBLE).setSelectedItemId(itemId);
    }

    public static void openNotificationSetting(Activity activity) {
        HuaweiNotificationSettingUtils.openAppSpecificNotificationSettings(activity);
    }
}
