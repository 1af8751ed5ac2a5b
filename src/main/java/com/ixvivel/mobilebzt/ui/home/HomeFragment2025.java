/*
 * Builds the home screen: initView wires up the banner and its hand-built page dots, the shortcut
 * buttons, the information/dynamic list, two horizontal lists and a launcher that carries results
 * back from the detail page. initData then asks several view models for data, and its LiveData
 * observers fill the adapters that initView created, so those adapters must exist before the first
 * response arrives. informationDynamicType is shared state: it picks which tab's news is
 * requested, how rows are drawn and which extras a row click sends. currentPosition records the
 * clicked row, so counts returned from the detail page land on that row of dynamicDataList.
 */
package com.ixvivel.mobilebzt.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.BannerAdapter;
import com.ixvivel.mobilebzt.adapter.HomeDynamic2025Adapter;
import com.ixvivel.mobilebzt.adapter.HomeHotTopicAdapter;
import com.ixvivel.mobilebzt.adapter.HomeRecommendAdapter;
import com.ixvivel.mobilebzt.base.BaseApplication;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.common.OnLoginProxyClickListener;
import com.ixvivel.mobilebzt.databinding.FragmentHome202511Binding;
import com.ixvivel.mobilebzt.entity.NewsBean;
import com.ixvivel.mobilebzt.entity.StandardBean;
import com.ixvivel.mobilebzt.entity.response.BannerResponse;
import com.ixvivel.mobilebzt.ui.camera.CameraActivity;
import com.ixvivel.mobilebzt.ui.common.CommonWebActivity;
import com.ixvivel.mobilebzt.ui.dynamic.DynamicActivity;
import com.ixvivel.mobilebzt.ui.dynamic.DynamicViewModel;
import com.ixvivel.mobilebzt.ui.home.classroom.ClassRoomActivity;
import com.ixvivel.mobilebzt.ui.home.inspection.StandardInspectionMainActivity;
import com.ixvivel.mobilebzt.ui.home.tech.TechAchievementActivity;
import com.ixvivel.mobilebzt.ui.law.LawRegulationActivity;
import com.ixvivel.mobilebzt.ui.standard.StandardSearchContainerActivity;
import com.ixvivel.mobilebzt.ui.standard.info.StandardInfo2025Activity;
import com.ixvivel.mobilebzt.ui.user.InviteRegisterActivity;
import com.ixvivel.mobilebzt.ui.user.StandardShareActivity;
import com.ixvivel.mobilebzt.ui.user.integral.SignInActivity;
import com.ixvivel.mobilebzt.utils.LoginUtils;
import com.ixvivel.mobilebzt.utils.PermissionUtil;
import com.ixvivel.mobilebzt.utils.RecommendStandardResponse;
import com.ixvivel.mobilebzt.utils.TextUtils;
import com.ixvivel.mobilebzt.viewmodel.HomeDynamicViewModel;
import com.ixvivel.mobilebzt.viewmodel.HomeViewModel;
import com.ixvivel.mobilebzt.viewmodel.LawSearchViewModel;
import com.ixvivel.mobilebzt.viewmodel.StandardSearchViewModel;
import com.ixvivel.mobilebzt.widget.LinearSpaceDecoration;
import com.ixvivel.mobilebzt.widget.fontsize.DensityUtils;
import com.tencent.mmkv.MMKV;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页2025版
 */
public class HomeFragment2025 extends BaseFragment<FragmentHome202511Binding, HomeViewModel> {
    /**
     * Read in initData from MMKV, falling back to -1 when no area is stored, and passed to the
     * banner request.
     */
    private int areaId;
    private HomeDynamic2025Adapter dynamicAdapter;
    private HomeHotTopicAdapter hotAdapter;
    private HomeRecommendAdapter recommendAdapter;
    /**
     * 1 means the information tab and 2 the dynamic tab. The tab clicks set it, and it drives the
     * request in getInformationDynamicData, the adapter rendering, the extras of a row click and
     * the page type sent to DynamicActivity.
     */
    private int informationDynamicType = 2;
    private BannerAdapter bannerAdapter;
    public static String[] title = {"标准排行","行业新闻","标准动态","热门专题"};
    public static final String[] searchTitles = {"查标准", "查法律"};
    /**
     * Launched only from dynamic-list row clicks; its callback writes returned counts into
     * dynamicDataList.
     */
    private ActivityResultLauncher<Intent> resultLauncher;
    private DynamicViewModel dynamicViewModel;

    // 指示器相关常量
    private final int SELECTED_WIDTH_DP = 18;
    private final int UNSELECTED_WIDTH_DP = 6;
    private final int INDICATOR_HEIGHT_DP = 6;
    private final int INDICATOR_MARGIN_DP = 3;
    
    // 转换后的像素值
    private int selectedWidth;
    private int unselectedWidth;
    private int indicatorHeight;
    private int indicatorMargin;
    /**
     * One dot per banner page, rebuilt by initIndicator each time non-empty banner data arrives.
     * It stays null until then, which the scroll callback checks for.
     */
    private View[] indicators;

    /**
     * Set before each detail launch; the result callback indexes dynamicDataList with it, so it
     * must still point at the same row when the page returns.
     */
    private int currentPosition = 0;
    /**
     * Replaced as a whole by each dynamic response, not merged.
     */
    private List<NewsBean> dynamicDataList = new ArrayList<>();
    /**
     * Overwritten with the banner list size just before initIndicator runs.
     */
    private int bannerCount = 3;

    @Override
    public void initView() {
        // Resets to the dynamic tab on each view build, before initDynamic passes it to the
        // adapter constructor.
        informationDynamicType = 2;
        // 初始化指示器尺寸（dp转px）
        initDimensions();
        // 轮播图点击
        initBanner();
        itemClick();

        // Creates dynamicAdapter, which the dynamic observer in initData writes into.
        initDynamic();

        //热门专题
        initHotAdapter();

        // 精品推荐
        initRecommendAdapter();

        // Registered on the setup path, ahead of any launch from a row click.
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A successful result with data forwards its "codedContent" extra as
                    // "codeContent" to PlatFormLoginActivity. Control then continues to the
                    // result-code checks below rather than returning.
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        // 目标页面通过setResult()返回的Intent
                        Intent data = result.getData();
                        // 根据返回的数据处理
                        String codeContent = data.getStringExtra("codedContent");

                        Intent intent = new Intent(getActivity(), PlatFormLoginActivity.class);
                        intent.putExtra("codeContent",codeContent);
                        startActivity(intent);
                    }

                    Intent data = result.getData();
                    // Without returned data there are no counts to copy, so nothing more happens.
                    if (data == null) return;
                    int resultCode = result.getResultCode();
                    // The like result copies the like count and comment flag onto the bean at
                    // currentPosition, changing it in place.
                    if (resultCode == CommonWebActivity.RESULT_ADMIR) {
                        int newsFabulousCount = data.getIntExtra("newsFabulousCount", 0);
                        int isComment = data.getIntExtra("isComment", 0);
                        dynamicDataList.get(currentPosition).setNewsFabulousCount(newsFabulousCount);
                        dynamicDataList.get(currentPosition).setIsComment(isComment);
                        return;
                    }

                    // The favorite flag is stored as "1" or "0", the same form the row click reads
                    // back with equals("1").
                    if (resultCode == CommonWebActivity.RESULT_FAVOR) {
                        boolean isFavorite = data.getBooleanExtra("isFavorite", false);
                        int collectionCount = data.getIntExtra("favoriteCount", 0);
                        dynamicDataList.get(currentPosition).setFavoriteCount(collectionCount);
                        dynamicDataList.get(currentPosition).setIsFavorite(isFavorite ? "1" : "0");
                    }
                }
        );

        // 遮罩层不拦截滑动事件
        binding.cover.setOnTouchListener((view, event) -> {
            // The cover hands every touch to the banner and consumes it, so swipes on the overlay
            // still page the banner.
            binding.banner.dispatchTouchEvent(event);
            return true;
        });
    }

    private void initHotAdapter() {
        // Horizontal list with 5 dp spacing added by the item decoration; initRecommendAdapter
        // repeats this setup.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        hotAdapter = new HomeHotTopicAdapter();
        binding.rvHot.setLayoutManager(layoutManager);
        binding.rvHot.addItemDecoration(new LinearSpaceDecoration(DensityUtils.dp2px(getActivity(), 5.0f), false));
        binding.rvHot.setAdapter(hotAdapter);
    }

    private void initRecommendAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recommendAdapter = new HomeRecommendAdapter();
        binding.rvRecommend.setLayoutManager(layoutManager);
        binding.rvRecommend.addItemDecoration(new LinearSpaceDecoration(DensityUtils.dp2px(getActivity(), 5.0f), false));
        binding.rvRecommend.setAdapter(recommendAdapter);
    }

    @Override
    public void initData() {
        areaId = mmkv.getInt(Constants.KEY_USER_AREAID, -1);

        // ViewModelProvider(this) scopes these models to the fragment. The dynamic model is kept
        // in a field because each tab switch calls getInformationDynamicData again; the others are
        // only needed here.
        dynamicViewModel = new ViewModelProvider(this).get(DynamicViewModel.class);

        HomeDynamicViewModel homeDynamicViewModel = new ViewModelProvider(this).get(HomeDynamicViewModel.class);

        LawSearchViewModel lawSearchViewModel = new ViewModelProvider(this).get(LawSearchViewModel.class);

        StandardSearchViewModel standardSearchViewModel = new ViewModelProvider(this).get(StandardSearchViewModel.class);

        // 轮播图数据
        viewModel.getBannerLiveData(areaId).observe(this, bannerResponse -> {
            // The adapter always gets the list, even when it is null or empty, but dots are
            // rebuilt only for a non-empty list. For example, five banners give bannerCount 5 and
            // five dots, with the first one wide.
            List<BannerResponse.DataBean> data = bannerResponse.getData();
            bannerAdapter.setDatas(data);
            if (data != null && data.size() > 0) {
                bannerCount = data.size();
                initIndicator();
            }
        });

        // 信息动态数据
        getInformationDynamicData();
        // One LiveData serves both tabs, so each response is drawn with whatever type is current
        // when it arrives.
        dynamicViewModel.dynamicListLiveData.observe(this, response -> {
            // 设置首页-信息，动态typeList数据
            dynamicDataList = response.getNews();
            dynamicAdapter.setData(dynamicDataList, informationDynamicType);
        });

        // 最新标准数据
        standardSearchViewModel.getStandardList("-1", "", "0", "", "", "", "", "", 0, 1, 3, 3);
        standardSearchViewModel.standardList.observe(this, standardListResponse -> {
            List<StandardBean> data = standardListResponse.getData();
            // The two newest-standard rows need at least two items; with fewer, the views are left
            // as they were.
            if (data == null || data.size() < 2) return;
            binding.tvNewStandard1Type.setText(data.get(0).getLevelname());
            binding.tvNewStandard1.setText(data.get(0).getName());
            binding.tvNewStandard2Type.setText(data.get(1).getLevelname());
            binding.tvNewStandard2.setText(data.get(1).getName());

            // These handlers are bound inside the observer so they capture this response's list;
            // each new response binds them again.
            binding.tvNewStandard1.setOnClickListener(new OnLoginProxyClickListener(getActivity(), v -> {
                Intent intent = new Intent(getActivity(), StandardInfo2025Activity.class);
                intent.putExtra("standardId", data.get(0).getId());
                intent.putExtra("standardName", data.get(0).getName());
                intent.putExtra("serialNumber", data.get(0).getSerialnumber());
                startActivity(intent);
            }));

            binding.tvNewStandard2.setOnClickListener(new OnLoginProxyClickListener(getActivity(), v -> {
                Intent intent = new Intent(getActivity(), StandardInfo2025Activity.class);
                intent.putExtra("standardId", data.get(1).getId());
                intent.putExtra("standardName", data.get(1).getName());
                intent.putExtra("serialNumber", data.get(1).getSerialnumber());
                startActivity(intent);
            }));

        });

        // 热门标准
        homeDynamicViewModel.getHotStandard();
        homeDynamicViewModel.hotStandardLiveData.observe(this, hotStandardResponse -> {
            // The null checks guard against a response that arrives with no adapter created.
            if (hotAdapter != null) {
                hotAdapter.setDataList(hotStandardResponse.getData());
            }
        });

        // 精品推荐
        viewModel.getHomeStandardRecommendList();
        viewModel.recommendStandardLiveData.observe(this, recommendStandardResponse -> {
            List<RecommendStandardResponse.DataBean> data = recommendStandardResponse.getData();
            if (recommendAdapter != null) {
                recommendAdapter.setDataList(data);
            }
        });

    }

    // 初始化获取信息和动态数据
    private void getInformationDynamicData() {
        // The information tab sends "0" with type 1 and the dynamic tab sends "1" with type 2; the
        // other arguments are passed unchanged.
        dynamicViewModel.getDynamicList(informationDynamicType == 1 ? "0" : "1","",informationDynamicType, 3,1,false);
    }

    /**
     * 轮播图
     */
    public void initBanner() {
        bannerAdapter = new BannerAdapter();

        // Registers this fragment as the banner's lifecycle owner.
        binding.banner.setAdapter(bannerAdapter).addBannerLifecycleObserver(this);
        // 添加页面变化监听
        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // While a page is dragged, the current dot shrinks and the next dot grows in step
                // with the offset. At density 2, selected is 36 px and unselected 12 px; an offset
                // of 0.25 gives the current dot 12 + 24 × 0.75 = 30 px and the next dot 12 + 24 ×
                // 0.25 = 18 px. The null and length checks cover drags that happen before the dots
                // exist.
                if (indicators != null && indicators.length > position) {
                    // 当前页指示器渐变缩小
                    View currentIndicator = indicators[position];
                    int currentTargetWidth = (int) (unselectedWidth + (selectedWidth - unselectedWidth) * (1 - positionOffset));
                    updateIndicatorWidth(currentIndicator, currentTargetWidth);

                    // 下一页指示器渐变放大
                    if (position + 1 < indicators.length) {
                        View nextIndicator = indicators[position + 1];
                        int nextTargetWidth = (int) (unselectedWidth + (selectedWidth - unselectedWidth) * positionOffset);
                        updateIndicatorWidth(nextIndicator, nextTargetWidth);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                // When a page settles, every dot is reset: the selected one gets the wide
                // background and width, the rest get the narrow ones.
                for (int i = 0; i < indicators.length; i++) {
                    View indicator = indicators[i];
                    // 设置选中状态背景
                    indicator.setBackgroundResource(i == position ?
                            R.drawable.home_banner_indicator_selected : R.drawable.home_banner_indicator_unselected);
                    // 执行过渡动画
                    if (i == position) {
                        startWidthAnimation(indicator, selectedWidth);
                    } else {
                        startWidthAnimation(indicator, unselectedWidth);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });

        binding.banner.setOnBannerListener((data, position) -> {
            BannerResponse.DataBean dataBean = (BannerResponse.DataBean) data;
            String bannerUrl = dataBean.getUrl();
            // A banner with a URL needs a login; without one, the login dialog is shown. A
            // logged-in user goes to the invite page if the URL contains "AddSharedNewUser",
            // otherwise to the web page.
            if (!TextUtils.isNullOrEmpty(bannerUrl)) {
                if (LoginUtils.isLogin()) {
                    if (bannerUrl.contains("AddSharedNewUser")) {
                        Intent intent = new Intent(getActivity(), InviteRegisterActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), CommonWebActivity.class);
                        String token = MMKV.defaultMMKV().getString(Constants.TOKEN, "");
                        // The token and type=1 are added with "?" or "&" depending on whether a
                        // query already exists, so "page" becomes "page?token=T&type=1" and
                        // "page?a=1" becomes "page?a=1&token=T&type=1".
                        bannerUrl = bannerUrl + (bannerUrl.contains("?") ? "&" : "?") + "token=" + token + "&type=1";
                        intent.putExtra("url", bannerUrl);
                        intent.putExtra("title", dataBean.getTitle());
                        startActivity(intent);
                    }
                } else {
                    LoginUtils.ifLoginDialog(getActivity());
                }
            } else {
                // A banner without a URL is routed by its title. The two named titles need a
                // login; any other title opens the standard search.
                switch (dataBean.getTitle()) {
                    case "标准检查":
                        if (LoginUtils.isLogin()) {
                            Intent intent = new Intent(getActivity(), StandardInspectionMainActivity.class);
                            startActivity(intent);
                        } else {
                            LoginUtils.ifLoginDialog(getActivity());
                        }
                        break;
                    case "标准共享":
                        if (LoginUtils.isLogin()) {
                            Intent intent = new Intent(getActivity(), StandardShareActivity.class);
                            startActivity(intent);
                        } else {
                            LoginUtils.ifLoginDialog(getActivity());
                        }
                        break;
                    default:
                        Intent intent = new Intent(getActivity(), StandardSearchContainerActivity.class);
                        startActivity(intent);
                }
            }
        });
    }

    private void initDynamic() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // 信息动态模块
        dynamicAdapter = new HomeDynamic2025Adapter(informationDynamicType);

        binding.recyclerViewDynamic.setLayoutManager(layoutManager);
        binding.recyclerViewDynamic.setAdapter(dynamicAdapter);
        // The position is stored before launching through resultLauncher, so the like and favorite
        // result can find the row again.
        dynamicAdapter.setOnItemContentClickListener((position, newsBean) -> {
            this.currentPosition = position;
            if (informationDynamicType == 1) {
                // 信息
                Intent intentContent = new Intent(BaseApplication.context, CommonWebActivity.class);
                intentContent.putExtra("url",newsBean.getNewsUrl());
                intentContent.putExtra("id", newsBean.getNewsId());
                intentContent.putExtra("title", newsBean.getNewsTitle());
                intentContent.putExtra("isComment", newsBean.getIsComment());
                intentContent.putExtra("newsFabulousCount", newsBean.getNewsFabulousCount());
                intentContent.putExtra("isFavorite", newsBean.getIsFavorite().equals("1"));
                intentContent.putExtra("favoriteCount", newsBean.getFavoriteCount());
                intentContent.putExtra("tag", CommonWebActivity.TAG_INDUSTRY);
                resultLauncher.launch(intentContent);
            } else {
                Intent intent = new Intent(BaseApplication.context, CommonWebActivity.class);
                intent.putExtra("url",newsBean.getNewsUrl());
                intent.putExtra("tag", CommonWebActivity.TAG_STANDARD_DYNAMIC);
                intent.putExtra("id", newsBean.getNewsId());
                intent.putExtra("newsTitle", newsBean.getNewsTitle());
                intent.putExtra("newsFabulousCount", newsBean.getNewsFabulousCount());
                intent.putExtra("isComment", newsBean.getIsComment());
                resultLauncher.launch(intent);
            }
        });
    }

    public void itemClick() {
        // The scan requests camera, then location, then file permission. A denied camera
        // permission stops the chain, the location result is ignored, and the camera screen opens
        // only once the file permission is granted too.
        binding.ivQrCode.setOnClickListener(new OnLoginProxyClickListener(getActivity(), v -> {
            // 扫码：依次申请摄像头、定位、文件权限
            PermissionUtil.requestPermission(getActivity(), isGranted1 -> {
                if (isGranted1) {
                    // 定位权限的结果不影响后续流程
                    PermissionUtil.requestPermission(getActivity(), isGranted2 -> {
                        PermissionUtil.requestPermission(getActivity(), isGranted -> {
                            if (isGranted) {
                                Intent intent = new Intent(getActivity(), CameraActivity.class);
                                startActivity(intent);
                            }
                        }, PermissionUtil.FILE);
                    }, PermissionUtil.LOCATION);
                }
            }, PermissionUtil.CAMERA);
        }));

        binding.ivSign.setOnClickListener(new OnLoginProxyClickListener(getActivity(),
                v -> startActivity(new Intent(getActivity(), SignInActivity.class))));

        // Search, standard lookup, standard more and law open directly, without the login-wrapping
        // listener.
        binding.etSearch.setOnClickListener(v -> startActivity(new Intent(getActivity(), SearchActivity.class)));

        binding.tvStandardLook.setOnClickListener(
                v -> startActivity(new Intent(getActivity(), StandardSearchContainerActivity.class)));

        binding.ivStandardMore.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), StandardSearchContainerActivity.class);
            // ivStandardMore opens the same search screen as tvStandardLook but adds a "sortCount"
            // of 4.
            intent.putExtra("sortCount", 4);
            startActivity(intent);
        });

        binding.tvLaw.setOnClickListener(v -> startActivity(new Intent(getActivity(), LawRegulationActivity.class)));
        // The classroom entry checks the login inline and shows the login dialog when the user is
        // logged out.
        binding.tvClass.setOnClickListener(v -> {
            if (LoginUtils.isLogin()) {
                Intent intent = new Intent(getActivity(), ClassRoomActivity.class);
                startActivity(intent);
            } else {
                LoginUtils.ifLoginDialog(getActivity());
            }
        });
        binding.tvStandardCheck.setOnClickListener(new OnLoginProxyClickListener(getActivity(), v -> {
            Intent intent = new Intent(getActivity(), StandardInspectionMainActivity.class);
            startActivity(intent);
        }));

        binding.tvResult.setOnClickListener(new OnLoginProxyClickListener(getActivity(),
                v -> startActivity(new Intent(getActivity(), TechAchievementActivity.class))));

        binding.tvDynamicMore.setOnClickListener(new OnLoginProxyClickListener(getActivity(), v -> {
            Intent intent = new Intent(getActivity(), DynamicActivity.class);
            // Subtracting one maps the information tab to 0 and the dynamic tab to 1.
            intent.putExtra("DYNAMIC_PAGE_TYPE", informationDynamicType - 1);
            startActivity(intent);
        }));

        binding.ivInvite.setOnClickListener(new OnLoginProxyClickListener(getActivity(), v -> {
            Intent intent = new Intent(getActivity(), InviteRegisterActivity.class);
            startActivity(intent);
        }));

        // 信息动态切换
        binding.tvInformation.setOnClickListener(v -> {
            // Each tab click sets the type, restyles both labels and markers, and fetches again;
            // the shared observer then draws the new list in the new mode.
            informationDynamicType = 1;
            binding.tvInformation.setTextColor(getResources().getColor(R.color.color_1a1a1a));
            binding.tvDynamic.setTextColor(getResources().getColor(R.color.color_666D80));
            binding.ivIndicatorInformation.setVisibility(View.VISIBLE);
            binding.ivIndicatorDynamic.setVisibility(View.GONE);
            getInformationDynamicData();
        });

        binding.tvDynamic.setOnClickListener(v -> {
            informationDynamicType = 2;
            binding.tvDynamic.setTextColor(getResources().getColor(R.color.color_1a1a1a));
            binding.tvInformation.setTextColor(getResources().getColor(R.color.color_666D80));
            binding.ivIndicatorDynamic.setVisibility(View.VISIBLE);
            binding.ivIndicatorInformation.setVisibility(View.GONE);
            getInformationDynamicData();
        });
    }

    // 计算指示器尺寸（dp转px）
    private void initDimensions() {
        // Adding 0.5 before truncating rounds to the nearest pixel. At density 2.75, 18 dp gives
        // 49.5 + 0.5 = 50 px, 6 dp gives 17 px and 3 dp gives 8 px.
        float density = getResources().getDisplayMetrics().density;
        selectedWidth = (int) (SELECTED_WIDTH_DP * density + 0.5f);
        unselectedWidth = (int) (UNSELECTED_WIDTH_DP * density + 0.5f);
        indicatorHeight = (int) (INDICATOR_HEIGHT_DP * density + 0.5f);
        indicatorMargin = (int) (INDICATOR_MARGIN_DP * density + 0.5f);
    }

    private void initIndicator() {
        // Old dots are cleared first so that repeated banner responses do not stack dot rows. The
        // first dot starts selected and wide.
        indicators = new View[bannerCount];
        binding.indicator.removeAllViews();

        for (int i = 0; i < bannerCount; i++) {
            View indicatorItem = new View(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    i == 0 ? selectedWidth : unselectedWidth,
                    indicatorHeight
            );
            // The margin goes on both sides of each dot, so neighbouring dots sit two margins
            // apart.
            params.setMargins(indicatorMargin, 0, indicatorMargin, 0);
            indicatorItem.setLayoutParams(params);

            // 初始背景设置
            indicatorItem.setBackgroundResource(i == 0 ?
                    R.drawable.home_banner_indicator_selected : R.drawable.home_banner_indicator_unselected);

            indicators[i] = indicatorItem;
            binding.indicator.addView(indicatorItem);
        }
    }

    // 辅助方法：更新指示器宽度
    private void updateIndicatorWidth(View indicator, int targetWidth) {
        // Sets the width directly with no animation, because it is called on every scroll frame.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) indicator.getLayoutParams();
        params.width = targetWidth;
        indicator.setLayoutParams(params);
    }

    /**
     * The animation scales along x from the old width to the new width about the centre, while the
     * real width jumps to the target at once. Going from 12 px to 36 px, the scale starts at 12/36
     * ≈ 0.33 and ends at 1, so the dot appears to grow from its old size.
     */
    private void startWidthAnimation(View indicator, int targetWidth) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) indicator.getLayoutParams();
        int startWidth = params.width;

        // 使用动画系统实现过渡效果
        ScaleAnimation animation = new ScaleAnimation(
                (float) startWidth / targetWidth, 1f,
                1f, 1f,
                android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f,
                android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f
        );
        animation.setDuration(300);
        // Keeps the end state of the animation after its 300 ms finish.
        animation.setFillAfter(true);
        indicator.startAnimation(animation);

        // 立即更新布局实际宽度（避免点击区域不一致）
        params.width = targetWidth;
        indicator.setLayoutParams(params);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 设置状态栏透明
     * @param transparent true 为透明，false 为恢复默认
     */
    private void setTransparentStatusBar(boolean transparent) {
        // Nothing is changed while the fragment has no activity or window.
        if (getActivity() == null) {
            return;
        }
        Window window = getActivity().getWindow();
        if (window == null) {
            return;
        }

        // Transparent mode on Lollipop and later clears the translucent flag, lets the window draw
        // the bar, colours it transparent and lays content out behind it. It also asks for dark
        // status icons on M and later. KitKat only has the translucent flag to use.
        if (transparent) {
            // 设置开启全屏内容
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
                int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                window.getDecorView().setSystemUiVisibility(flags);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        } else {
            // 恢复默认状态
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Restoring puts back colorPrimary and clears the system UI flags; on KitKat it
                // removes the translucent flag.
                window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
    }
}
