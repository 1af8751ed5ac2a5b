/*
 * Builds the home screen: a banner, a horizontal hot-search strip, shortcut buttons, a search bar
 * that fades in as the app bar collapses, and a four-tab pager of content fragments. initView
 * wires every widget and registers the scan-result launcher; initData then reads the stored area
 * id, loads the banner and makes the first hot-search request. Two shared fields, the hot-search
 * type and page number, drive each hot-search request and also decide which search screen the
 * search boxes open. Banner links and several shortcuts check login first and fall back to a login
 * dialog.
 */
package com.ixvivel.mobilebzt.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixvivel.mobilebzt.adapter.BannerAdapter;
import com.ixvivel.mobilebzt.adapter.FragmentPagerAdapter;
import com.ixvivel.mobilebzt.adapter.HomeHotSearchAdapter;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.common.AppBarStateChangeListener;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.common.OnLoginProxyClickListener;
import com.ixvivel.mobilebzt.databinding.FragmentHomeBinding;
import com.ixvivel.mobilebzt.entity.response.BannerResponse;
import com.ixvivel.mobilebzt.entity.response.HotSearchResponse;
import com.ixvivel.mobilebzt.presenter.HomeFragmentPresenter;
import com.ixvivel.mobilebzt.ui.common.CommonWebActivity;
import com.ixvivel.mobilebzt.ui.home.classroom.ClassRoomActivity;
import com.ixvivel.mobilebzt.ui.home.inspection.StandardInspectionMainActivity;
import com.ixvivel.mobilebzt.ui.home.tech.TechAchievementActivity;
import com.ixvivel.mobilebzt.ui.standard.StandardRankFragment;
import com.ixvivel.mobilebzt.ui.standard.StandardSearchActivity;
import com.ixvivel.mobilebzt.ui.user.InviteRegisterActivity;
import com.ixvivel.mobilebzt.utils.LoginUtils;
import com.ixvivel.mobilebzt.utils.MagicIndicatorUtil;
import com.ixvivel.mobilebzt.utils.PermissionUtil;
import com.ixvivel.mobilebzt.utils.QRCodeHelper;
import com.ixvivel.mobilebzt.utils.TextUtils;
import com.ixvivel.mobilebzt.viewmodel.HomeViewModel;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> implements HomeFragmentPresenter {

    /**
     * Order matters: index 0 becomes hot-search type 1 (standards) and index 1 becomes type 2
     * (laws).
     */
    public static final String[] searchTitles = {"查标准", "查法律"};
    /**
     * Must line up one-to-one with the fragment order built in initViewPager.
     */
    public static String[] title = {"标准排行", "行业新闻", "标准动态", "热门专题"};

    /**
     * Registered in initView because an activity-result launcher has to be registered while the
     * fragment is being set up, not later from a click handler.
     */
    private ActivityResultLauncher<Intent> resultLauncher;

    private BannerAdapter bannerAdapter;

    /**
     * Advanced by "change another" and reset to 1 whenever the search tab changes.
     */
    private int hotSearchPageNum = 1;
    /**
     * 1 for standards, 2 for laws; besides filtering hot searches, it picks between SearchActivity
     * and LawSearchActivity.
     */
    private int hotSearchType = 1;

    private HomeHotSearchAdapter hotSearchAdapter;

    /**
     * Kept so the previous request's observer can be detached before a new request replaces it.
     */
    private LiveData<HotSearchResponse> hotSearchLiveData;

    private int areaId;

    @Override
    public void initView() {
        initBanner();

        initHotSearch();

        initMagicIndicator();

        initViewPager();

        itemClick();

        initVisibilitySearch();

        // Only a successful scan that carries data is handled; the scanned text, read under
        // "codedContent", is forwarded under the key "codeContent". A cancelled scan does nothing.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                // 处理二维码扫描结果
                if (result.getData() != null){
                    String qrCodeResult = result.getData().getStringExtra("codedContent");
                    Intent intent = new Intent(getActivity(), PlatFormLoginActivity.class);
                    intent.putExtra("codeContent", qrCodeResult);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Falls back to -1 when no area id has been stored.
        areaId = mmkv.getInt(Constants.KEY_USER_AREAID, -1);

        //banner
        viewModel.getBannerLiveData(areaId).observe(this, bannerResponse -> bannerAdapter.setDatas(bannerResponse.getData()));

        //热门搜索
        getHotSearch();

    }


    @Override
    public void initMagicIndicator() {
        //顶部搜索区域 MagicIndicator
        MagicIndicatorUtil.initMagicIndicator(getContext(), searchTitles, null, binding.headerContainer.searchIndicator, false, index -> {
            // Switching tabs restarts paging; for example tapping the second tab (index 1) sets
            // type 2 and requests page 1 of law hot searches.
            hotSearchPageNum = 1;
            hotSearchType = index + 1;
            getHotSearch();
        });
        //内容区域 MagicIndicator + ViewPager2
        MagicIndicatorUtil.initMagicIndicatorWithPager2(getContext(), title, binding.viewPager, binding.homeIndicator, true, null);
    }

    @Override
    public void initVisibilitySearch() {
        //滑动时顶部的搜索可见性
        binding.appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {

            }

            @Override
            public void setOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // The offset turns negative as the app bar collapses, so only its size is used.
                int absOffset = Math.abs(offset);
                //先把透明度变为0
                if (absOffset <= 50) {
                    binding.llSearch.setVisibility(View.GONE);
                    binding.llSearch.setBackgroundColor(Color.TRANSPARENT);
                    binding.llSearch.setAlpha(0f);
                } else if (absOffset > 50 && absOffset <= 535) {
                    binding.llSearch.setVisibility(View.VISIBLE);
                    //透明度变化是从0 - 255
                    float rate = (float) absOffset / 535;
                    binding.llSearch.setBackgroundColor(Color.argb((int) (255 * rate), 255, 255, 255));
                    if (rate <= 1){
                        binding.llSearch.setAlpha(rate);
                    }else {
                        binding.llSearch.setAlpha(1);
                    }
                } else {
                    // Past 535 px the bar is fully opaque white.
                    binding.llSearch.setVisibility(View.VISIBLE);
                    binding.llSearch.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    binding.llSearch.setAlpha(1f);
                }
            }
        });
    }

    @Override
    public void initBanner() {
        bannerAdapter = new BannerAdapter();
        binding.headerContainer.banner.setAdapter(bannerAdapter).addBannerLifecycleObserver(this);
        binding.headerContainer.banner.setOnBannerListener((data, position) -> {
            //跳转banner详情
            BannerResponse.DataBean photoBean = (BannerResponse.DataBean) data;
            String url = photoBean.getUrl();
            // Banners without a URL do nothing when tapped.
            if (!TextUtils.isNullOrEmpty(url)){
                if (LoginUtils.isLogin()) {
                    //说明登录
                    if (url.contains("AddSharedNewUser")) {
                        startActivity(new Intent(getActivity(), InviteRegisterActivity.class));
                    } else {
                        Intent intent = new Intent(getActivity(), CommonWebActivity.class);
                        // Adds "&" when the URL already has a query, otherwise "?"; for example
                        // "page?id=3" becomes "page?id=3&token=T&type=1". The token is empty when
                        // none is stored.
                        intent.putExtra("url", url + (url.contains("?") ? "&" : "?") + "token=" + MMKV.defaultMMKV().getString(Constants.TOKEN, "") + "&type=1");
                        intent.putExtra("title", photoBean.getTitle());
                        startActivity(intent);
                    }
                }else {
                    LoginUtils.ifLoginDialog(getActivity());
                }
            }
        });
    }

    @Override
    public void initHotSearch() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        binding.headerContainer.recyclerViewHotSearch.setLayoutManager(layoutManager);
        // Starts with the initial type 1; later data updates pass the current type along with the
        // items.
        hotSearchAdapter = new HomeHotSearchAdapter(hotSearchType);
        binding.headerContainer.recyclerViewHotSearch.setAdapter(hotSearchAdapter);
    }

    @Override
    public void initViewPager() {

        // The four fragments here are in the same order as the titles array: rank, industry news
        // (type 1), standard dynamics (type 2) and hot topics.
        List<Fragment> fragmentList = new ArrayList<>();
        HomeDynamicFragment industryFragment = new HomeDynamicFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt(Constants.KEY_NEWS_TYPE, 1);
        industryFragment.setArguments(bundle1);

        HomeDynamicFragment dynamicFragment = new HomeDynamicFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt(Constants.KEY_NEWS_TYPE, 2);
        dynamicFragment.setArguments(bundle2);


        fragmentList.add(new StandardRankFragment());
        fragmentList.add(industryFragment);
        fragmentList.add(dynamicFragment);
        fragmentList.add(new HomeHotStandardFragment());
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getActivity(), fragmentList);
        binding.viewPager.setAdapter(fragmentPagerAdapter);
        // Swiping is turned off, so pages change only through the indicator tabs.
        binding.viewPager.setUserInputEnabled(false);
    }

    @Override
    public void itemClick() {
        // After the login check, camera permission is requested, and the scanner opens only when
        // it is granted; its result comes back through resultLauncher.
        binding.headerContainer.ivQrCode.setOnClickListener(new OnLoginProxyClickListener(getActivity(), v -> PermissionUtil.requestPermission(getActivity(), granted -> {
            if (granted){
                QRCodeHelper.open(getActivity(), resultLauncher);
            }
        }, PermissionUtil.CAMERA)));

        binding.headerContainer.tvChangeAnother.setOnClickListener(v -> {
            // Requests the next page for the current type, keeping the tab unchanged.
            hotSearchPageNum += 1;
            getHotSearch();
        });

        binding.headerContainer.etSearch.setOnClickListener(v -> {
            // The header search box and the floating search bar share this rule: type 1 opens
            // standard search, any other type opens law search.
            if (hotSearchType == 1) {
                startActivity(new Intent(getActivity(), SearchActivity.class));
            } else {
                startActivity(new Intent(getActivity(), LawSearchActivity.class));
            }
        });

        binding.llSearch.setOnClickListener(v -> {
            if (hotSearchType == 1) {
                startActivity(new Intent(getActivity(), SearchActivity.class));
            } else {
                startActivity(new Intent(getActivity(), LawSearchActivity.class));
            }
        });

        binding.headerContainer.tvStandardLook.setOnClickListener(v -> startActivity(new Intent(getActivity(), StandardSearchActivity.class)));

        binding.headerContainer.tvLaw.setOnClickListener(v -> startActivity(new Intent(getActivity(), LawSearchActivity.class)));

        binding.headerContainer.tvClass.setOnClickListener(v -> {
            // This shortcut checks login inline, while the neighbouring shortcuts rely on
            // OnLoginProxyClickListener.
            if (LoginUtils.isLogin()) {
                startActivity(new Intent(getActivity(), ClassRoomActivity.class));
            }else {
                LoginUtils.ifLoginDialog(getActivity());
            }
        });

        binding.headerContainer.tvStandardCheck.setOnClickListener(new OnLoginProxyClickListener(getActivity(), v -> {
            startActivity(new Intent(getActivity(), StandardInspectionMainActivity.class));
        }));


        binding.headerContainer.tvResult.setOnClickListener(new OnLoginProxyClickListener(getActivity(), v -> {
            startActivity(new Intent(getActivity(), TechAchievementActivity.class));
        }));

    }

    private void getHotSearch() {
        // Each call gets a new LiveData from the view model; without removing the old observers,
        // earlier requests could still push their data into the adapter after the type or page has
        // changed.
        if (hotSearchLiveData != null) {
            hotSearchLiveData.removeObservers(this);
        }
        hotSearchLiveData = viewModel.getHotSearch(hotSearchPageNum, hotSearchType);
        // hotSearchType is read when the data arrives, so the adapter receives the type that is
        // current at delivery.
        hotSearchLiveData.observe(this, hotSearchResponse -> hotSearchAdapter.setData(hotSearchResponse.getData(), hotSearchType));
    }
}
