/*
 * Home screen fragment that sets up a banner carousel, a vertical news list, two horizontal lists,
 * two pairs of "latest law" and "latest standard" text rows, and a set of shortcut buttons, then
 * fills them from several view models. initView creates the adapters, binds them to the
 * RecyclerViews and attaches every click handler; initData starts the network requests and
 * observes LiveData that pushes each result into those adapters or text views. The banner and
 * dynamic observers use their adapters without a null check, so initView must have run before any
 * data arrives. Many targets are gated by LoginUtils.isLogin or wrapped in
 * OnLoginProxyClickListener.
 */
package com.ixvivel.mobilebzt.ui.home;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.adapter.BannerAdapter;
import com.ixvivel.mobilebzt.adapter.HomeDynamic2024Adapter;
import com.ixvivel.mobilebzt.adapter.HomeHotTopicAdapter;
import com.ixvivel.mobilebzt.adapter.HomeRecommendAdapter;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.common.OnLoginProxyClickListener;
import com.ixvivel.mobilebzt.databinding.FragmentHome202402Binding;
import com.ixvivel.mobilebzt.entity.StandardBean;
import com.ixvivel.mobilebzt.entity.response.BannerResponse;
import com.ixvivel.mobilebzt.entity.response.LawResponse;
import com.ixvivel.mobilebzt.ui.camera.CameraActivity;
import com.ixvivel.mobilebzt.ui.common.CommonWebActivity;
import com.ixvivel.mobilebzt.ui.dynamic.DynamicActivity;
import com.ixvivel.mobilebzt.ui.dynamic.DynamicViewModel;
import com.ixvivel.mobilebzt.ui.home.classroom.ClassRoomActivity;
import com.ixvivel.mobilebzt.ui.home.inspection.StandardInspectionMainActivity;
import com.ixvivel.mobilebzt.ui.home.tech.TechAchievementActivity;
import com.ixvivel.mobilebzt.ui.law.LawRegulationActivity;
import com.ixvivel.mobilebzt.ui.standard.StandardInfoActivity;
import com.ixvivel.mobilebzt.ui.standard.StandardSearchContainerActivity;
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

import java.util.List;

public class HomeFragment2024 extends BaseFragment<FragmentHome202402Binding, HomeViewModel> {
    public static final String[] searchTitles = {"查标准", "查法律"};
    public static String[] title = {"标准排行", "行业新闻", "标准动态", "热门专题"};

    private BannerAdapter bannerAdapter;
    /**
     * Read from MMKV in initData (-1 when the key is absent) and sent with the banner request.
     */
    private int areaId;
    private HomeDynamic2024Adapter dynamicAdapter;
    private HomeHotTopicAdapter hotAdapter;
    private HomeRecommendAdapter recommendAdapter;
    /**
     * Its callback reads the "codedContent" string extra and forwards it to PlatFormLoginActivity
     * under the key "codeContent".
     */
    private ActivityResultLauncher<Intent> resultLauncher;

    @Override
    public void initView() {
        initBanner();
        itemClick();
        initDynamic();
        initHotAdapter();
        initRecommendAdapter();
        // AndroidX requires this registration before the fragment reaches STARTED, otherwise
        // registerForActivityResult throws an IllegalStateException.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Handle the Intent
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                // Reached only for RESULT_OK with a non-null result Intent; a cancelled or empty
                // result opens nothing.
                String codedContent = result.getData().getStringExtra("codedContent");
                Intent intent = new Intent(getActivity(), PlatFormLoginActivity.class);
                intent.putExtra("codeContent", codedContent);
                startActivity(intent);
            }
        });

    }

    private void initHotAdapter() {
        // Horizontal, non-reversed list; items are spaced 5 dp, converted to pixels for the
        // current screen density.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        hotAdapter = new HomeHotTopicAdapter();
        binding.rvHot.setLayoutManager(layoutManager);
        binding.rvHot.addItemDecoration(new LinearSpaceDecoration(DensityUtils.dp2px(getActivity(), 5), false));
        binding.rvHot.setAdapter(hotAdapter);
    }

    /**
     * Built the same way as the hot list: horizontal, 5 dp spacing, adapter kept in a field for
     * the recommend observer.
     */
    private void initRecommendAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        recommendAdapter = new HomeRecommendAdapter();
        binding.rvRecommend.setLayoutManager(layoutManager);
        binding.rvRecommend.addItemDecoration(new LinearSpaceDecoration(DensityUtils.dp2px(getActivity(), 5), false));
        binding.rvRecommend.setAdapter(recommendAdapter);
    }

    @Override
    public void initData() {
        areaId = mmkv.getInt(Constants.KEY_USER_AREAID, -1);
        // ViewModelProvider(this) scopes each model to this fragment, so repeated lookups during
        // the fragment's life return the same instance.
        DynamicViewModel dynamicViewModel = new ViewModelProvider(this).get(DynamicViewModel.class);
        HomeDynamicViewModel homeDynamicViewModel = new ViewModelProvider(this).get(HomeDynamicViewModel.class);
        LawSearchViewModel lawSearchViewModel = new ViewModelProvider(this).get(LawSearchViewModel.class);
        StandardSearchViewModel standardSearchViewModel = new ViewModelProvider(this).get(StandardSearchViewModel.class);
        // Each emission replaces the whole banner list with the response's data.
        viewModel.getBannerLiveData(areaId).observe(this, bannerResponse -> bannerAdapter.setDatas(bannerResponse.getData()));
        // The request is fired before the observer is attached; LiveData still hands the latest
        // value to an observer once it becomes active, so the result is not lost.
        dynamicViewModel.getDynamicList("1", "", 2, 3, 1,false);
        dynamicViewModel.dynamicListLiveData.observe(this, dynamicListResponse -> dynamicAdapter.setData(dynamicListResponse.getNews()));
        lawSearchViewModel.getLawListLiveData("1", "", 0, 0,
                1, 2, "")
                .observe(this, lawResponse -> {

                    List<LawResponse.DataBean> lawList = lawResponse.getData();
                    // Fewer than two laws (or none) returns early, so the two rows keep whatever
                    // text and listeners an earlier emission set.
                    if (lawList == null || lawList.size() < 2) return;
                    binding.tvNewLaw1.setText(lawList.get(0).getName());
                    binding.tvNewLaw2.setText(lawList.get(1).getName());
                    // Both listeners capture this emission's list, so a later emission rebinds
                    // them to the newer entries; the favorite flag passes true only when the field
                    // equals "1".
                    binding.tvNewLaw1.setOnClickListener(v -> {
                        String tpId = lawList.get(0).getId();
                        String lawUrl = lawList.get(0).getUrl();
                        String isFavorite = lawList.get(0).getIsFavorite();
                        CommonWebActivity.startActivity(getActivity(), lawUrl, lawList.get(0).getName(), tpId, isFavorite.equals("1"), CommonWebActivity.TAG_LAW);
                    });
                    binding.tvNewLaw2.setOnClickListener(v -> {
                        String tpId = lawList.get(1).getId();
                        String lawUrl = lawList.get(1).getUrl();
                        String isFavorite = lawList.get(1).getIsFavorite();
                        CommonWebActivity.startActivity(getActivity(), lawUrl, lawList.get(1).getName(), tpId, isFavorite.equals("1"), CommonWebActivity.TAG_LAW);
                    });
                });
        // Triggers the request; the result arrives through the shared standardList field observed
        // below.
        standardSearchViewModel.getStandardList("-1", "", "0", "", "", "", "", "",
                0, 1, 3, 3);
        standardSearchViewModel.standardList.observe(this, standardSearchResponse -> {
            List<StandardBean> data = standardSearchResponse.getData();
            // Same two-item guard as the law rows: both standard rows are filled only together.
            if (data == null || data.size() < 2) return;
            String level = data.get(0).getLevelname();
            String name = data.get(0).getName();
            String level2 = data.get(1).getLevelname();
            String name2 = data.get(1).getName();
            binding.tvNewStandard1Type.setText(level);
            binding.tvNewStandard1.setText(name);
            binding.tvNewStandard2Type.setText(level2);
            binding.tvNewStandard2.setText(name2);
            // Opens the detail screen for the first standard, passing its id, name and serial
            // number as extras; the second row below does the same for index 1.
            binding.tvNewStandard1.setOnClickListener(new OnLoginProxyClickListener(getActivity(), view -> {
                Intent intent = new Intent(getActivity(), StandardInfoActivity.class);
                intent.putExtra("standardId", data.get(0).getId());
                intent.putExtra("standardName", data.get(0).getName());
                intent.putExtra("serialNumber", data.get(0).getSerialnumber());
                startActivity(intent);
            }));
            binding.tvNewStandard2.setOnClickListener(new OnLoginProxyClickListener(getActivity(), view -> {
                Intent intent = new Intent(getActivity(), StandardInfoActivity.class);
                intent.putExtra("standardId", data.get(1).getId());
                intent.putExtra("standardName", data.get(1).getName());
                intent.putExtra("serialNumber", data.get(1).getSerialnumber());
                startActivity(intent);
            }));

        });

        homeDynamicViewModel.getHotStandard();
        homeDynamicViewModel.hotStandardLiveData.observe(this, hotStandardResponse -> {
            // The null check only matters if this observer fires before initRecommendAdapter or
            // initHotAdapter has run.
            if (hotAdapter != null)
                hotAdapter.setDataList(hotStandardResponse.getData());
        });
        viewModel.getHomeStandardRecommendList();
        viewModel.recommendStandardLiveData.observe(this, recommendStandardResponse -> {
            List<RecommendStandardResponse.DataBean> dataList = recommendStandardResponse.getData();
            if (recommendAdapter != null)
                recommendAdapter.setDataList(dataList);
        });
    }

    /**
     * Banner clicks split on whether the item carries a URL: with a URL the user must be logged
     * in; without one the item's title picks the screen.
     */
    public void initBanner() {
        bannerAdapter = new BannerAdapter();
        binding.banner.setAdapter(bannerAdapter).addBannerLifecycleObserver(this);
        binding.banner.setOnBannerListener((data, position) -> {
            // The click payload is cast to BannerResponse.DataBean, matching the list type the
            // banner observer feeds to the adapter.
            BannerResponse.DataBean dataBean = (BannerResponse.DataBean) data;
            String url = dataBean.getUrl();
            if (!TextUtils.isNullOrEmpty(url)) {
                if (!LoginUtils.isLogin()) {
                    LoginUtils.ifLoginDialog(getActivity());
                } else {
                    // A URL containing "AddSharedNewUser" opens the native invite screen instead
                    // of a web page.
                    if (url.contains("AddSharedNewUser")) {
                        startActivity(new Intent(getActivity(), InviteRegisterActivity.class));
                    } else {
                        Intent intent = new Intent(getActivity(), CommonWebActivity.class);
                        // The stored token (empty when absent) and type=1 are appended with "&" if
                        // the URL already has a query, else "?". Example: "page" becomes
                        // "page?token=T&type=1", and "page?a=1" becomes "page?a=1&token=T&type=1".
                        intent.putExtra("url", url + (url.contains("?") ? "&" : "?") + "token=" + MMKV.defaultMMKV().getString(Constants.TOKEN, "") + "&type=1");
                        intent.putExtra("title", dataBean.getTitle());
                        startActivity(intent);
                    }
                }
            } else {
                // Two titles open login-gated screens; any other title opens the standard search
                // container with no login check.
                switch (dataBean.getTitle()) {
                    case "标准共享": {
                        if (LoginUtils.isLogin()) {
                            Intent intent2 = new Intent(getActivity(), StandardShareActivity.class);
                            startActivity(intent2);
                        } else {
                            LoginUtils.ifLoginDialog(getActivity());
                        }
                        break;
                    }
                    case "标准检查": {
                        if (LoginUtils.isLogin()) {
                            Intent intent2 = new Intent(getActivity(), StandardInspectionMainActivity.class);
                            startActivity(intent2);
                        } else {
                            LoginUtils.ifLoginDialog(getActivity());
                        }
                        break;
                    }
                    default: {
                        startActivity(new Intent(getActivity(), StandardSearchContainerActivity.class));
                        break;
                    }
                }
            }
        });
    }

    /**
     * Vertical news list; clicking an item's content opens it in CommonWebActivity tagged as
     * industry news.
     */
    private void initDynamic() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        dynamicAdapter = new HomeDynamic2024Adapter(2);
        binding.recyclerViewDynamic.setLayoutManager(linearLayoutManager);
        binding.recyclerViewDynamic.setAdapter(dynamicAdapter);
        dynamicAdapter.setOnItemContentClickListener((view, item) -> {
            // Passes the news URL, title, id, comment flag, like count, favorite state (true only
            // for "1") and favorite count.
            CommonWebActivity.startActivity(getActivity(), item.getNewsUrl(),
                    item.getNewsTitle(), item.getNewsId(), item.getIsComment(), item.getNewsFabulousCount()
                    , item.getIsFavorite().equals("1"), item.getFavoriteCount(), CommonWebActivity.TAG_INDUSTRY);
        });
    }

    /**
     * Wires the shortcut buttons; some are wrapped in OnLoginProxyClickListener, one checks
     * LoginUtils.isLogin inline, and the rest open their screens directly.
     */
    public void itemClick() {
        //二维码
        binding.ivQrCode.setOnClickListener(new OnLoginProxyClickListener(getActivity(), v -> {
            // Permissions are requested in a chain: camera, then location, then file storage. Only
            // the camera and file answers gate the camera screen; the location request moves on to
            // the file request whatever its answer.
            PermissionUtil.requestPermission(getActivity(), isGranted -> {
                if (isGranted) {
                    PermissionUtil.requestPermission(getActivity(), isGranted3 -> PermissionUtil.requestPermission(getActivity(), isGranted1 -> {
                        if (isGranted1) {
                            startActivity(new Intent(getActivity(), CameraActivity.class));
                        }
                    }, PermissionUtil.FILE), PermissionUtil.LOCATION);
                }
            }, PermissionUtil.CAMERA);
        }));
        //签到
        binding.ivSign.setOnClickListener(new OnLoginProxyClickListener(getActivity(), v -> {
            startActivity(new Intent(getActivity(), SignInActivity.class));
        }));

        //搜索框
        binding.etSearch.setOnClickListener(v -> {
            // The search box opens the search screen directly, with no login wrapper.
            startActivity(new Intent(getActivity(), SearchActivity.class));
        });
        //推荐学习标准查看全部
        binding.tvStandardLook.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), StandardSearchContainerActivity.class));
        });
        //查最新标准更多按钮
        binding.tvStandardMore.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), StandardSearchContainerActivity.class);
            // The "more" link opens the same search container as the "view all" link, adding a
            // sortCount extra of 4.
            intent.putExtra("sortCount", 4);
            startActivity(intent);
        });
        //查新法规
        binding.tvLaw.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), LawRegulationActivity.class));
        });
        //查看最新法律更多按钮
        binding.tvLawMore.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), LawRegulationActivity.class);
            // Same target as the law button above, with a sortType extra of 1 added.
            intent.putExtra("sortType", 1);
            startActivity(intent);
        });
        //标准课程
        binding.tvClass.setOnClickListener(v -> {
            // Unlike its neighbours this button checks login inline and shows the login dialog
            // itself when logged out.
            if (LoginUtils.isLogin()) {
                startActivity(new Intent(getActivity(), ClassRoomActivity.class));
            } else {
                LoginUtils.ifLoginDialog(getActivity());
            }
        });
        //标准检查
        binding.tvStandardCheck.setOnClickListener(new OnLoginProxyClickListener(getActivity(), view -> {
            startActivity(new Intent(getActivity(), StandardInspectionMainActivity.class));
        }));
        //技术成果
        binding.tvResult.setOnClickListener(new OnLoginProxyClickListener(getActivity(), view -> {
            startActivity(new Intent(getActivity(), TechAchievementActivity.class));
        }));
        //更多动态
        binding.tvDynamicMore.setOnClickListener(new OnLoginProxyClickListener(getActivity(), view -> {
            // Opens the full news list screen; the home list only shows what the dynamic request
            // returned.
            startActivity(new Intent(getActivity(), DynamicActivity.class));
        }));


    }


}
