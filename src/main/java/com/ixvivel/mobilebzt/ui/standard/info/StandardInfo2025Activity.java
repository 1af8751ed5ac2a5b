/*
 * Shows one standard's details, with an info tab and a catalog tab, plus buttons to favorite,
 * download, buy, read online and share. initView reads the launch extras through initIntent. On
 * the first pass, initDatas creates the extra view models and registers LiveData observers, and
 * those observers push every server response into the shared fields and the views. The fields
 * standardInfo, buyStatus, isFavorite and isLocal hold the latest server state, and the click
 * handlers read them. A download runs as a chain: the click sets isClickDownload, checkLocal asks
 * for storage permission and queries local state, and the isLocalLivedata observer then calls
 * downLoad. downLoad either opens the buy dialog or fetches and unzips the chapters in
 * downloadImpl.
 */
package com.ixvivel.mobilebzt.ui.standard.info;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.base.BaseApplication;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.common.OnLoginProxyClickListener;
import com.ixvivel.mobilebzt.databinding.ActivityStandardInfo2025Binding;
import com.ixvivel.mobilebzt.entity.response.DownloadChapterByIdResponse;
import com.ixvivel.mobilebzt.entity.response.StandardCatalogResponse;
import com.ixvivel.mobilebzt.entity.response.StandardInfoResponse;
import com.ixvivel.mobilebzt.presenter.DownloadListener;
import com.ixvivel.mobilebzt.presenter.OnItemClickListener;
import com.ixvivel.mobilebzt.ui.standard.BuyStandardActivity;
import com.ixvivel.mobilebzt.ui.standard.CompanyDetailActivity;
import com.ixvivel.mobilebzt.ui.standard.PdfWebViewActivity;
import com.ixvivel.mobilebzt.ui.standard.detail.StandardDetail2025Activity;
import com.ixvivel.mobilebzt.ui.standard.feedback.StandardFeedbackActivity;
import com.ixvivel.mobilebzt.ui.user.VipCenterActivity;
import com.ixvivel.mobilebzt.utils.DownloadUtils;
import com.ixvivel.mobilebzt.utils.DownloadUtilsLifecycle;
import com.ixvivel.mobilebzt.utils.LoginUtils;
import com.ixvivel.mobilebzt.utils.MagicIndicatorUtil;
import com.ixvivel.mobilebzt.utils.MobclickUtils;
import com.ixvivel.mobilebzt.utils.PermissionUtil;
import com.ixvivel.mobilebzt.utils.ShareUtils;
import com.ixvivel.mobilebzt.utils.StandardBgUtil;
import com.ixvivel.mobilebzt.utils.UnzipTools;
import com.ixvivel.mobilebzt.utils.Utils;
import com.ixvivel.mobilebzt.utils.VipUtils;
import com.ixvivel.mobilebzt.viewmodel.DownloadChaptersViewModel;
import com.ixvivel.mobilebzt.viewmodel.StandardInfoViewModel;
import com.ixvivel.mobilebzt.viewmodel.UserCentralViewModel;
import com.ixvivel.mobilebzt.widget.DashedLineView;
import com.ixvivel.mobilebzt.widget.dialog.BuyStandardDialogFragment;
import com.tencent.mmkv.MMKV;
import com.umeng.socialize.UMShareAPI;

import java.util.List;

/**
 * Binds ActivityStandardInfo2025Binding and uses StandardInfoViewModel as the main view model, so
 * viewModel and binding refer to these types throughout.
 */
public class StandardInfo2025Activity extends BaseActivity<ActivityStandardInfo2025Binding, StandardInfoViewModel> {
    /**
     * Filled from the launch extras in initIntent. standardId is the key for every request and for
     * the share link, so it is re-read on each new intent.
     */
    private String standardId, standardName,serialNumber;
    /**
     * "1" shows the selected favorite icon and "2" the normal one. It starts as "2" until the info
     * response replaces it, and the favor response flips it.
     */
    private String isFavorite = "2";
    /**
     * Prefix of the shared link; the share click appends standardId directly to it.
     */
    public static final String SHARE_URL = "http://www.standard-share.example/Standard/ShareStandard/?standardId=";
    /**
     * Latest info response. It stays null until the first response arrives, and the click handlers
     * return early while it is null.
     */
    private StandardInfoResponse standardInfo;
    private DownloadChaptersViewModel downloadViewModel;
    /**
     * Mirrors the last isLocalLivedata value and is forwarded to the online reader so it knows
     * whether the standard is stored on the device.
     */
    private boolean isLocal;
    /**
     * Tab labels; index 0 is the info panel and index 1 the catalog panel, matching the branch in
     * the indicator callback.
     */
    public static final String[] titles = new String[]{"标准信息", "标准目录"};
    private UserCentralViewModel userCentralViewModel;
    /**
     * Kept as a field so onNewIntent can close a buy dialog that still belongs to the previous
     * standard.
     */
    private BuyStandardDialogFragment buyStandardDialogFragment;
    /**
     * Registered in initView, before the activity is started, because the Activity Result API only
     * accepts registration at that point in the lifecycle.
     */
    private ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Buy state from the info response. loadView treats 2 as "can be bought" and any other value
     * as bought; VipUtils.isOpenEnabled and the unzip step also receive it.
     */
    private int buyStatus;
    /**
     * Defaults to 1 when the extra is absent. A value of 2 sends the user to the web PDF viewer
     * instead of this screen.
     */
    private int dataMode;
    /**
     * Separates a user-started download check from the automatic check run on open. The isLocal
     * observer only starts a download while this is true and clears it when it does.
     */
    private boolean isClickDownload = false;
    /**
     * Inspection flag from the launch intent, passed on to the detail, company and
     * related-standard screens.
     */
    private boolean isInspection;

    @Override
    public void initView() {
        // On Lollipop and later, content is laid out under a transparent status bar. On KitKat
        // only the full-screen layout flag is set, and older versions keep the default window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = this.getWindow().getDecorView();
            int option = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            decorView.setSystemUiVisibility(option);
            this.getWindow().setStatusBarColor(this.getResources().getColor(android.R.color.transparent));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // Receives the result from VipCenterActivity; only RESULT_OK triggers a reload of the
        // user's VIP state.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // VipCenterActivity回来刷新
            if (result.getResultCode() == RESULT_OK) {
                refresh();
            }
        });
        // initIntent runs before the click wiring and the tabs. In dataMode 2 it has already
        // started the web viewer and called finish, but the remaining setup in this method still
        // runs.
        initIntent();
        initClick();

        // Builds the two-tab indicator. Position 0 shows the info panel and hides the catalog; any
        // other position does the reverse.
        MagicIndicatorUtil.initMagicIndicatorStandardInfo(this,
                titles, null, binding.indicator, false, new OnItemClickListener() {
                    @Override
                    public void OnClick(int position) {
                        if (position == 0) {
                            binding.llStandardInfo.setVisibility(View.VISIBLE);
                            binding.llStandardCatalog.setVisibility(View.GONE);
                        } else {
                            binding.llStandardInfo.setVisibility(View.GONE);
                            binding.llStandardCatalog.setVisibility(View.VISIBLE);
                        }
                    }
                }, 16);
    }

    /**
     * Only asks for fresh user info. The userInfoLiveData observer then calls loadView again,
     * which rebuilds the VIP and buy buttons from the new VIP state.
     */
    private void refresh() {
        // vip套餐之后刷新用户状态
        userCentralViewModel.getUserInfoLiveData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes initIntent read the new extras. Because downloadViewModel already exists
        // at this point, initIntent only rechecks download state and does not register the
        // observers again.
        setIntent(intent);
        initIntent();
        // initDatas is not re-run, so the info and catalog for the new standardId must be
        // requested here explicitly; the existing observers receive the results.
        viewModel.showLoading();
        viewModel.getStandardInfo(standardId);
        viewModel.getCatalogOnline(standardId);
        // A buy dialog left open from the previous standard would still carry the old id, so it is
        // closed here without saving state.
        if (buyStandardDialogFragment != null && buyStandardDialogFragment.isVisible()) {
            buyStandardDialogFragment.dismissAllowingStateLoss();
        }
    }

    private void initIntent() {
        Intent intent = getIntent();
        standardId = intent.getStringExtra("standardId");
        standardName = intent.getStringExtra("standardName");
        serialNumber = intent.getStringExtra("serialNumber");
        isInspection = intent.getBooleanExtra("INSPECTION", false);
        dataMode = intent.getIntExtra("dataMode", 1);
        // Mode 2 forwards the same three extras to PdfWebViewActivity and closes this screen.
        if (dataMode == 2) {
            // 跳转web
            Intent intWeb = new Intent(this, PdfWebViewActivity.class);
            intWeb.putExtra("standardId", standardId);
            intWeb.putExtra("standardName", standardName);
            intWeb.putExtra("serialNumber", serialNumber);
            startActivity(intWeb);
            finish();
        } else if (downloadViewModel == null) {
            initDatas();
        } else {
            checkDownloadState();
        }
        // Shows the name from the extras right away. loadView overwrites it with the server name
        // once the response arrives.
        binding.tvName.setExpandableText(standardName);
        binding.ivBookCoverTv.setText(standardName);
    }

    /**
     * 初始化数据
     */
    public void initDatas() {
        // Both view models are scoped to this activity, so the same instances survive
        // configuration changes and are shared with anything else using this activity as owner.
        downloadViewModel = new ViewModelProvider(this).get(DownloadChaptersViewModel.class);
        userCentralViewModel = new ViewModelProvider(this).get(UserCentralViewModel.class);
        // The request is made before observe is called. LiveData still delivers the latest value
        // to an observer registered afterwards, once the activity is active.
        viewModel.getStandardInfo(standardId);
        viewModel.standardInfoResponseMutableLiveData.observe(this, standardInfoResponse -> {
            // The favorite flag comes back as a string, which changeFavoriteState compares against
            // "1" and "2".
            isFavorite = standardInfoResponse.getIsFavorite();// 是否收藏变量
            buyStatus = standardInfoResponse.getBuyState();

            changeFavoriteState();
            // standardInfo is stored before loadView, so the click handlers and downLoad see the
            // same response that is being drawn.
            standardInfo = standardInfoResponse;
            loadView(standardInfoResponse);
        });

        viewModel.isLocalLivedata.observe(this, isLocal1 -> {
            isLocal = isLocal1;
            // A standard already on the device disables the download button and labels it as
            // downloaded. A logged-in user also gets a network check.
            if (isLocal1) {
                // 本地
                binding.tvDownload.setEnabled(false);
                binding.tvDownload.setText("已下载");

                if (LoginUtils.isLogin()) {
                    // 检查网络
                    Utils.checkNetInfo(this);
                }
            } else {
                // 在线
                if (isClickDownload) {
                    // 点击下载
                    isClickDownload = false;
                    // The flag is already cleared here, so a click made before the info response
                    // arrived is dropped rather than retried.
                    if (standardInfo == null) {
                        return;
                    }

                    MobclickUtils.statistics(this, "download_standard", standardInfo.getStandardName());
                    // Not logged in means a login prompt instead of a download; downLoad checks
                    // login a second time on its own.
                    if (LoginUtils.isLogin()) {
                        downLoad();
                    } else {
                        LoginUtils.ifLoginDialog(this);
                    }
                }
            }
        });

        viewModel.favorLiveData.observe(this, standardFavoriteResponse -> {
            // The result is applied by toggling locally instead of re-fetching: "1" becomes "2",
            // and any other value, "2" included, becomes "1".
            isFavorite = isFavorite.equals("1") ? "2" : "1";
            changeFavoriteState();
        });

        // 获取在线目录tree
        viewModel.getCatalogOnline(standardId);
        viewModel.catalogLiveData.observe(this, standardCatalogResponse -> {
            // Clearing the container first keeps a second catalog response, such as after
            // onNewIntent, from appending duplicate rows.
            binding.llCatalogContainer.removeAllViews();
            for (StandardCatalogResponse.CatalogsBean catalogsBean :
                    standardCatalogResponse.getCatalogs()) {
                // Inflated with the container as parent but not attached, so the row's layout
                // params apply. It is then added explicitly below.
                View catalogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_standard_info_catalog_list, binding.llCatalogContainer, false);
                TextView tvCatalog = catalogView.findViewById(R.id.tv_catalog);
                tvCatalog.setText(catalogsBean.getName());
                tvCatalog.setOnClickListener(new OnLoginProxyClickListener(this, view -> {
                }));
                binding.llCatalogContainer.addView(catalogView);
            }

        });

        // 用户vip信息
        userCentralViewModel.userInfoLiveData.observe(this, userModuleResponse -> {
            // standardInfo may still be null if user info arrives first; loadView then skips the
            // details and only redraws the VIP and buy area.
            loadView(standardInfo);
        });

        // Runs the automatic local check on open. It does nothing unless both storage permissions
        // were already granted.
        checkDownloadState();
    }

    private void checkDownloadState() {
        // Both storage permissions must already be granted. Otherwise no prompt appears on open,
        // and the user is only asked after tapping download.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            checkLocal();
        }
    }

    // 获取本地缓存
    private void checkLocal() {
        // On grant it creates the .nomedia marker through DownloadUtils and asks the view model
        // whether the standard is local. The answer arrives in the isLocalLivedata observer, not
        // here. On denial a toast asks the user to enable storage in settings.
        PermissionUtil.requestPermission(this, isTrue -> {
            if (isTrue) {
                // 调用接口
                DownloadUtils.createNomedia(this);
                viewModel.isLocal(standardId);
            } else {
                ToastUtils.show("请在设置中打开'手机存储'权限");
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void initClick() {
        binding.ivBack.setOnClickListener(v -> finish());

        // 收藏/取消收藏
        binding.ivFavourite.setOnClickListener(v -> {
            if (standardInfo == null) {
                return;
            }
            // The tap is recorded in statistics before the login check, so it is counted even for
            // users who are not logged in.
            MobclickUtils.statistics(this, "standard_favor", standardInfo.getStandardName());
            if (LoginUtils.isLogin()) {
                doFavorite();
            } else {
                LoginUtils.ifLoginDialog(this);
            }
        });

        // 下载标准
        binding.tvDownload.setOnClickListener(v -> {
            // The download flow continues only when Utils.isClickAllowed returns true for this
            // view.
            if (Utils.isClickAllowed(binding.tvDownload)) {
                // The flag must be set before checkLocal so that the later isLocal answer is
                // treated as a download request and not as a passive refresh.
                isClickDownload = true;
                checkLocal();
            }
        });

        //在线查看
        binding.tvWatchOnline.setOnClickListener(v -> {
            if (standardInfo == null) {
                return;
            }
            if (LoginUtils.isLogin()) {
                // Serial number and name come from the server response, not the launch extras;
                // isLocal lets the reader use the stored copy.
                Intent intent = new Intent(this, StandardDetail2025Activity.class);
                intent.putExtra("standardId", standardId);
                intent.putExtra("standardName", standardInfo.getStandardName());
                intent.putExtra("serialNumber", standardInfo.getSerialnumber());
                intent.putExtra("isLocal", isLocal);
                intent.putExtra("INSPECTION", isInspection);
                startActivity(intent);
            } else {
                LoginUtils.ifLoginDialog(this);
            }
        });

        // A related standard opens in a new instance of this screen, and the current one is
        // finished so they do not stack.
        binding.listSameStandard.setOnItemContentClickListener((pos, detailsBean) -> {
            Intent intent = new Intent(this, StandardInfo2025Activity.class);
            intent.putExtra("standardId", detailsBean.getStandardId());
            intent.putExtra("standardName", detailsBean.getLblName());
            intent.putExtra("serialNumber", detailsBean.getLblValue());
            intent.putExtra("INSPECTION", isInspection);
            startActivity(intent);
            finish();
        });

        // 标准异议处理跳转
        binding.tvStandardFeedback.setOnClickListener(new OnLoginProxyClickListener(this, v -> {
            if (standardInfo == null) {
                return;
            }
            Intent intent = new Intent(this, StandardFeedbackActivity.class);
            intent.putExtra("standardId", standardId);
            intent.putExtra("standardName", standardInfo.getStandardName());
            intent.putExtra("serialNumber", standardInfo.getSerialnumber());
            startActivity(intent);

        }));
        // 主编单位跳转
        binding.listMainCompany.setOnItemContentClickListener((pos, detailsBean) -> {
            Intent intent = new Intent(this, CompanyDetailActivity.class);
            intent.putExtra("companyId", detailsBean.getLblId());
            // Type 1 marks the chief editing unit; the participating-unit list below opens the
            // same screen with type 2.
            intent.putExtra("type", 1);
            intent.putExtra("INSPECTION", isInspection);
            startActivity(intent);
        });
        // 参编单位跳转
        binding.listJoinCompany.setOnItemContentClickListener((pos, detailsBean) -> {
            Intent intent = new Intent(this, CompanyDetailActivity.class);
            intent.putExtra("companyId", detailsBean.getLblId());
            intent.putExtra("type", 2);
            intent.putExtra("INSPECTION", isInspection);
            startActivity(intent);
        });
        // 购买标准-单本购买
        binding.tvBuy.setOnClickListener(new OnLoginProxyClickListener(this, v -> {
            if (standardInfo == null) {
                return;
            }
            // Single purchase passes dataMode along, so the purchase screen knows which content
            // mode the standard uses.
            Intent intent = new Intent(this, BuyStandardActivity.class);
            intent.putExtra("standardId", standardId);
            intent.putExtra("standardName", standardInfo.getStandardName());
            intent.putExtra("serialNumber", standardInfo.getSerialnumber());
            intent.putExtra("dataMode", dataMode);
            startActivity(intent);
        }));
        // 去开通VIP
        binding.llVip.setOnClickListener(new OnLoginProxyClickListener(this, v -> {
            Intent intent = new Intent(this, VipCenterActivity.class);
            intent.putExtra("vip_from_standard_info", true);
            // Started through resultLauncher rather than startActivity, so a RESULT_OK return
            // reloads the user's VIP state.
            resultLauncher.launch(intent);
        }));
        // 分享
        binding.ivShare.setOnClickListener(v -> {
            if (standardInfo == null) {
                return;
            }
            // The link is SHARE_URL followed by standardId; the server's standard name is used as
            // the share title.
            ShareUtils.wechatShare(this, SHARE_URL + standardId, "我找到了一份标准规范，一起来看看吧！", standardInfo.getStandardName());
        });
    }

    /**
     * 收藏/取消收藏标准
     */
    private void doFavorite() {
        // Sends the current flag with the id. When the response arrives, the favorLiveData
        // observer flips isFavorite and redraws the icon.
        viewModel.getFavorLiveData(standardId, isFavorite);
    }

    private void loadView(StandardInfoResponse standardInfo) {
        // With a null response the whole detail section is skipped, but the VIP and buy block at
        // the end still runs.
        if (standardInfo != null) {
            // 标准号
            binding.tvSerialNumber.setText(standardInfo.getSerialnumber());
            // 标准名称
            binding.tvName.setExpandableText(standardInfo.getStandardName());
            // 标准封面
            binding.ivBookCoverTv.setText(standardInfo.getStandardName());
            // 标准状态0-现行、1-废止、2-即将实施
            switch (standardInfo.getState()) {
                // State codes: 0 is in force, 1 repealed, 2 about to take effect. Repealed
                // standards also get a different cover background, and any other code leaves the
                // badge unchanged.
                case 0:
                    binding.tvStandardCategory.setText("现行");
                    binding.tvStandardCategory.setTextColor(BaseApplication.context.getResources().getColor(R.color.white));
                    binding.tvStandardCategory.setBackgroundResource(R.drawable.shape_solid_2fca96_corners_2dp);
                    binding.clStandardImg.setBackgroundResource(R.mipmap.bg_standard);
                    break;
                case 1:
                    binding.tvStandardCategory.setText("废止");
                    binding.tvStandardCategory.setTextColor(BaseApplication.context.getResources().getColor(R.color.white));
                    binding.tvStandardCategory.setBackgroundResource(R.drawable.shape_solid_a4abbb_corners_2dp);
                    binding.clStandardImg.setBackgroundResource(R.mipmap.bg_standard_repeal_img);
                    break;
                case 2:
                    binding.tvStandardCategory.setText("即将实施");
                    binding.tvStandardCategory.setTextColor(BaseApplication.context.getResources().getColor(R.color.white));
                    binding.tvStandardCategory.setBackgroundResource(R.drawable.shape_solid_84beff_corners_2dp);
                    binding.clStandardImg.setBackgroundResource(R.mipmap.bg_standard);
                    break;

            }

            //废止覆盖层
            if (standardInfo.getState() == 1) {
                binding.ivStandardRepeal.setVisibility(View.VISIBLE);
            } else {
                binding.ivStandardRepeal.setVisibility(View.GONE);
            }
            // 城市级标展示城市
            if (TextUtils.equals(standardInfo.getLevel(), "3")) {
                binding.tvCity.setVisibility(View.VISIBLE);
                binding.tvCity.setText(standardInfo.getLevelname());
            } else {
                binding.tvCity.setVisibility(View.GONE);
            }
            String publishDate="";
            // Keeps only the first ten characters of each date. A non-empty value shorter than ten
            // characters would make substring throw, so the server format must provide at least
            // ten.
            if(!com.ixvivel.mobilebzt.utils.TextUtils.isNullOrEmpty(standardInfo.getPublishDate())) {
                publishDate=standardInfo.getPublishDate().substring(0, 10);
            }
            String releaseDate="";
            if (!com.ixvivel.mobilebzt.utils.TextUtils.isNullOrEmpty(standardInfo.getReleaseDate())) {
                releaseDate= standardInfo.getReleaseDate()
                    .substring(0, 10);
            }
            binding.tvPublishedDate.setText("发布日期 / " + publishDate);
            binding.tvReleaseDate.setText("实施日期 / " + releaseDate);
            StandardBgUtil standardBgUtil = new StandardBgUtil();
            // The level must be a numeric string, or parseInt throws NumberFormatException. The
            // serial type must be non-null because it is trimmed.
            standardBgUtil.setStandardBg(binding.ivBookCover, standardInfo.getSerialnumberType().trim(), Integer.parseInt(standardInfo.getLevel()));
            // All four optional sections are hidden first, so sections from an earlier response do
            // not stay visible when the new data lacks them.
            binding.listMainCompany.setVisibility(View.GONE);
            binding.listJoinCompany.setVisibility(View.GONE);
            binding.llMainDraftsman.setVisibility(View.GONE);
            binding.listSameStandard.setVisibility(View.GONE);
            for (StandardInfoResponse.DataBean childItemsBean : standardInfo.getData()) {
                // Sections are matched by their Chinese label text. An item with a null label
                // would throw here, and unknown labels are ignored.
                if (childItemsBean.getLblName().equals("主编单位")) {
                    binding.listMainCompany.setVisibility(View.VISIBLE);
                    binding.listMainCompany.setList(childItemsBean.getChildItems(), childItemsBean.getLblName());
                } else if (childItemsBean.getLblName().equals("参编单位")) {
                    binding.listJoinCompany.setVisibility(View.VISIBLE);
                    binding.listJoinCompany.setList(childItemsBean.getChildItems(), childItemsBean.getLblName());
                } else if (childItemsBean.getLblName().equals("主要起草人")) {
                    binding.tvMainDraftsman.setText(childItemsBean.getLblValue());
                    binding.llMainDraftsman.setVisibility(View.VISIBLE);
                } else if (childItemsBean.getLblName().equals("相关标准")) {
                    // Related standards are shown only when the list has entries; an empty list
                    // leaves the section hidden.
                    if (childItemsBean.getChildItems().size() > 0) {
                        binding.listSameStandard.setVisibility(View.VISIBLE);
                        binding.listSameStandard.setList(childItemsBean.getChildItems(), childItemsBean.getLblName());
                    }
                }

            }
            List<StandardInfoResponse.StandardChangeBean> standardChangeList = standardInfo.getChangeRelationStandards();
            // A null or empty change list hides the whole change timeline. Otherwise the container
            // is cleared and one row is built per entry, in list order.
            if (standardChangeList != null && standardChangeList.size() != 0) {

                binding.llStandardChange.setVisibility(View.VISIBLE);
                binding.llStandardChangeContainer.removeAllViews();
                for (int i = 0; i < standardChangeList.size(); i++) {
                    StandardInfoResponse.StandardChangeBean standardChangeBean = standardChangeList.get(i);
                    View inflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_standard_change, null);
                    View circleView = inflate.findViewById(R.id.circle);
                    TextView tvDate = inflate.findViewById(R.id.tv_date);
                    TextView tvStandardName = inflate.findViewById(R.id.tv_standard_name);
                    TextView tvStandardState = inflate.findViewById(R.id.tv_standard_state);
                    DashedLineView dashedLineView = inflate.findViewById(R.id.dash_line);
                    View grayLine = inflate.findViewById(R.id.gray_line);
                    tvDate.setText(standardChangeBean.actualReleaseDate);
                    tvStandardName.setText(standardChangeBean.name + standardChangeBean.serialNumber);

                    // The row for the standard on screen is drawn in dark text and the other rows
                    // in green, marking them as links.
                    if (TextUtils.equals(standardId, standardChangeBean.id)) {
                        tvStandardName.setTextColor(BaseApplication.context.getResources().getColor(R.color.color_1a1a1a));
                    } else {
                        tvStandardName.setTextColor(BaseApplication.context.getResources().getColor(R.color.green_1CBA8F));
                    }

                    tvStandardState.setText(standardChangeBean.state);
                    // The state is matched as display text here, not as the numeric code used
                    // above. Any other text keeps the layout's default colors and circle.
                    if (TextUtils.equals("即将实施", standardChangeBean.state)) {
                        tvStandardState.setBackgroundColor(getResources().getColor(R.color.color_3328A5E9));
                        tvStandardState.setTextColor(getResources().getColor(R.color.color_28a5e9));
                        circleView.setBackgroundResource(R.mipmap.circle_standard_change_gray);
                    } else if (TextUtils.equals("现行", standardChangeBean.state)) {
                        tvStandardState.setBackgroundColor(getResources().getColor(R.color.color_331abe8e));
                        tvStandardState.setTextColor(getResources().getColor(R.color.color_1abe8e));
                        circleView.setBackgroundResource(R.mipmap.circle_standard_change_green);

                    } else if (TextUtils.equals("废止", standardChangeBean.state)) {
                        tvStandardState.setBackgroundColor(getResources().getColor(R.color.color_eceff3));
                        tvStandardState.setTextColor(getResources().getColor(R.color.color_a4abbb));
                        circleView.setBackgroundResource(R.mipmap.circle_standard_change_gray);
                    }
                    // The last entry hides both connector lines, so the timeline ends at its final
                    // dot.
                    if (i == standardChangeList.size() - 1) {
                        dashedLineView.setVisibility(View.GONE);
                        grayLine.setVisibility(View.GONE);
                    }

                    // 标准跳转
                    tvStandardName.setOnClickListener(v -> {
                        // Tapping the standard already on screen does nothing. Any other entry
                        // opens a new instance of this screen, and this one stays open beneath it.
                        if (TextUtils.equals(standardId, standardChangeBean.id)) {
                            return;
                        }
                        Intent intent = new Intent(this, StandardInfo2025Activity.class);
                        intent.putExtra("standardId", standardChangeBean.id);
                        intent.putExtra("standardName", standardChangeBean.name);
                        intent.putExtra("serialNumber", standardChangeBean.serialNumber);
                        startActivity(intent);

                    });
                    binding.llStandardChangeContainer.addView(inflate);
                }
            } else {
                binding.llStandardChange.setVisibility(View.GONE);
            }
        }

        // The buy and VIP controls appear for logged-out users, or for user type 2 when MMKV
        // stores both IS_FREE and U_ISVIP as 0. All other users see only the online-view button.
        if (!LoginUtils.isLogin() || (Constants.U_USER_TYPE == 2 && MMKV.defaultMMKV().decodeInt("IS_FREE") == 0 && MMKV.defaultMMKV().decodeInt("U_ISVIP") == 0)) {
            binding.llVip.setVisibility(View.VISIBLE);
            binding.tvBuy.setVisibility(View.VISIBLE);
            // 2 means it can be bought: the buttons offer a single purchase and a free trial read.
            // Any other value is shown as already bought with full online viewing.
            if (buyStatus == 2) {
                // 可购买
                binding.tvBuy.setText("单本购买");
                binding.tvBuy.setTextColor(getResources().getColor(R.color.color_1abe8e));
                binding.tvBuy.setBackgroundResource(R.drawable.shape_solid_e3f3ec_corners_4dp);
                binding.tvWatchOnline.setText("免费试读");
                binding.tvWatchOnline.setTextColor(getResources().getColor(R.color.color_f8f9fb));
                binding.tvWatchOnline.setBackgroundResource(R.drawable.shape_solid_1abe8e_corners_4dp);
            } else {
                // 已购买
                binding.tvBuy.setText("已购买");
                binding.tvBuy.setTextColor(getResources().getColor(R.color.color_808897));
                binding.tvBuy.setBackgroundResource(R.drawable.shape_solid_eeeeee_corners_4dp);
                binding.tvWatchOnline.setText("在线查看");
                binding.tvWatchOnline.setTextColor(getResources().getColor(R.color.color_85694d));
                binding.tvWatchOnline.setBackgroundResource(R.drawable.shape_gradient_f9e4c0_dfb98d_corners_4dp);
            }
        } else {
            binding.llVip.setVisibility(View.GONE);
            binding.tvBuy.setVisibility(View.GONE);
            binding.tvWatchOnline.setText("在线查看");
            binding.tvWatchOnline.setTextColor(getResources().getColor(R.color.color_85694d));
            binding.tvWatchOnline.setBackgroundResource(R.drawable.shape_gradient_f9e4c0_dfb98d_corners_4dp);
        }
    }


    /**
     * 改变收藏状态
     */
    private void changeFavoriteState() {
        // Values other than "1" and "2" make the icon visible but keep whatever image it had
        // before.
        binding.ivFavourite.setVisibility(View.VISIBLE);
        if (TextUtils.equals(isFavorite, "1")) {
            binding.ivFavourite.setImageResource(R.mipmap.icon_favourite_sel_standard_info);
        } else if (TextUtils.equals(isFavorite, "2")) {
            binding.ivFavourite.setImageResource(R.mipmap.icon_favourite_normal_standard_info);
        }
    }

    /**
     * 下载
     */
    private void downLoad() {
        if (!LoginUtils.isLogin()) {
            LoginUtils.ifLoginDialog(this);
            return;
        }
        // If VipUtils says the rights do not cover this buyStatus, the buy dialog opens with this
        // standard's details instead of downloading. standardInfo is non-null here because the
        // caller checked it.
        if (!VipUtils.isOpenEnabled(buyStatus)) {
            // 非开通权益下载，弹窗购买
            buyStandardDialogFragment = new BuyStandardDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("standardId", standardId);
            bundle.putString("standardName", standardInfo.getStandardName());
            bundle.putString("serialNumber", standardInfo.getSerialnumber());
            bundle.putInt("dataMode", dataMode);
            buyStandardDialogFragment.setArguments(bundle);
            buyStandardDialogFragment.show(getSupportFragmentManager(), null);
            return;
        }
        // vip,单本购买之后进入章节下载
        PermissionUtil.requestPermission(this, isTrue -> {
            if (isTrue) {
                downloadImpl();
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void downloadImpl() {
        // 调用接口
        downloadViewModel.downloadChapterById(standardId).observe(this, new Observer<DownloadChapterByIdResponse>() {
            @Override
            public void onChanged(DownloadChapterByIdResponse downloadChapterByIdResponse) {
                // The button stays disabled while the file downloads, so repeated taps cannot
                // start a second download.
                binding.tvDownload.setEnabled(false);
                binding.tvDownload.setText("下载中");
                viewModel.showLoading();
                // The lifecycle-aware downloader is bound to this activity and uses the standard
                // name for the file.
                DownloadUtilsLifecycle downloadUtils = new DownloadUtilsLifecycle(StandardInfo2025Activity.this);
                downloadUtils.download(true, downloadChapterByIdResponse.getUrl(), standardInfo.getStandardName(), new DownloadListener() {
                    @Override
                    public void onSuccess(String url) {
                        // On success the archive is unzipped under standardId, together with
                        // buyStatus and the serial type. The button then shows downloaded and
                        // stays disabled.
                        UnzipTools.unzipFile(url, standardId, buyStatus, standardInfo.getSerialnumberType());
                        binding.tvDownload.setEnabled(false);
                        binding.tvDownload.setText("已下载");
                        viewModel.dismissLoading();
                    }

                    @Override
                    public void onFailed() {
                        // On failure the button is re-enabled and reset to its original label, so
                        // the user can try again.
                        binding.tvDownload.setEnabled(true);
                        binding.tvDownload.setText("下载标准");
                        viewModel.dismissLoading();
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to the Umeng share SDK, so it can finish the WeChat share flow
        // started from the share button.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Left empty; all data loading starts from initView through initIntent and initDatas.
     */
    @Override
    public void initData() {

    }
}
