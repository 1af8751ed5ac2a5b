/*
 * Shows one standard's detail page, or forwards to a PDF viewer and finishes when the intent's
 * dataMode is 2. initIntent reads the identifiers from the current intent, and initDatas registers
 * observers and requests the standard's info from the view model. Each info response rebuilds the
 * labelled rows, the company and related-standard lists, the drafters and the change timeline, and
 * refreshes the favorite icon. The download button runs a storage-permission and cache check, then
 * a purchase check that may show a buy dialog, then a chapter URL fetch, file download and unzip.
 * onNewIntent reuses this instance and reloads the data for the new intent's standard.
 */
package com.ixvivel.mobilebzt.ui.standard;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.base.BaseApplication;
import com.ixvivel.mobilebzt.common.OnLoginProxyClickListener;
import com.ixvivel.mobilebzt.databinding.ActivityStandardInfoBinding;
import com.ixvivel.mobilebzt.entity.response.DownloadChapterByIdResponse;
import com.ixvivel.mobilebzt.entity.response.StandardInfoResponse;
import com.ixvivel.mobilebzt.presenter.DownloadListener;
import com.ixvivel.mobilebzt.ui.home.classroom.ClassRoomActivity;
import com.ixvivel.mobilebzt.ui.standard.feedback.StandardFeedbackActivity;
import com.ixvivel.mobilebzt.utils.DownloadUtils;
import com.ixvivel.mobilebzt.utils.DownloadUtilsLifecycle;
import com.ixvivel.mobilebzt.utils.LoginUtils;
import com.ixvivel.mobilebzt.utils.MobclickUtils;
import com.ixvivel.mobilebzt.utils.PermissionUtil;
import com.ixvivel.mobilebzt.utils.UnzipTools;
import com.ixvivel.mobilebzt.utils.Utils;
import com.ixvivel.mobilebzt.utils.VipUtils;
import com.ixvivel.mobilebzt.viewmodel.DownloadChaptersViewModel;
import com.ixvivel.mobilebzt.viewmodel.StandardInfoViewModel;
import com.ixvivel.mobilebzt.widget.DashedLineView;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;
import com.ixvivel.mobilebzt.widget.StandardInfoView;
import com.ixvivel.mobilebzt.widget.dialog.BuyStandardDialogFragment;

import java.util.List;

public class StandardInfoActivity extends BaseActivity<ActivityStandardInfoBinding, StandardInfoViewModel> {
    private String standardId;
    private String standardName;
    /**
     * "1" means favorited and shows icon_favorite, "2" means not favorited and shows
     * icon_add_favorite; it is replaced by each info response and flipped locally after each
     * favorite response.
     */
    private String isFavorite = "2";
    private StandardInfoResponse standardInfo; // 标准信息
    private String serialNumber;

    /**
     * Set from isLocalLivedata and passed to the online viewer, so that screen knows whether a
     * cached copy exists.
     */
    private boolean isLocal; // 是否已缓存  默认为false 未缓存
    /**
     * Buy state from the latest info response; it decides whether downLoad shows the buy dialog,
     * and it is handed to the unzip step.
     */
    private int buyStatus;
    private int dataMode;//数据模式,默认为1,2为pdf模式
    /**
     * Created in initDatas; while it is still null, initIntent knows the observers have not been
     * registered yet.
     */
    private DownloadChaptersViewModel downloadViewModel;
    private static final int REQUEST_CODE = 1024;
    private BuyStandardDialogFragment buyStandardDialogFragment;
    /**
     * Read from the "INSPECTION" extra and forwarded to the online viewer, the related-standard
     * pages and the company pages.
     */
    private boolean isInspection;

    @Override
    public void initView() {
        // initIntent both reads the extras and, in the default mode, registers observers and
        // starts the first info request.
        initIntent();
        initClick();

    }

    @Override
    public void initData() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent() inside initIntent would still return the launching intent
        // and reload the old standard.
        setIntent(intent);
        initIntent();
        // downloadViewModel is already set at this point, so initIntent skips initDatas; the
        // reload is triggered here and the existing observers receive the new response.
        viewModel.showLoading();
        viewModel.getStandardInfo(standardId);
        // 关闭弹窗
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
        // A missing extra falls back to 1, the normal info page.
        dataMode = intent.getIntExtra("dataMode", 1);
        binding.titleView.setTitle(standardName);

        // PDF mode passes on the three identifiers and finishes, so no observers or requests are
        // set up in this instance.
        if (dataMode == 2) {
            Intent i = new Intent(this, PdfWebViewActivity.class);
            i.putExtra("standardId", standardId);
            i.putExtra("standardName", standardName);
            i.putExtra("serialNumber", serialNumber);

            startActivity(i);
            finish();
        } else if (downloadViewModel == null) {
            initDatas();
        }
    }

    public void initDatas() {
        downloadViewModel = new ViewModelProvider(this).get(DownloadChaptersViewModel.class);
        viewModel.fullScreenLoadingStatus.observe(this, integer -> {
            binding.loadingView.setStatus(integer);
        });
        // The request can start before the observers are attached, because LiveData delivers its
        // latest value to an observer once the activity is active.
        viewModel.getStandardInfo(standardId);
        viewModel.standardInfoResponseMutableLiveData.observe(this, standardInfoResponse -> {
            this.standardInfo = standardInfoResponse;
            loadView(standardInfoResponse);
            // Favorite and buy state are taken only after loadView, and changeFavoriteState then
            // redraws the title icon from the new flag.
            isFavorite = standardInfoResponse.getIsFavorite();
            buyStatus = standardInfoResponse.getBuyState();
            changeFavoriteState();
        });
        // Emitted after checkLocal calls viewModel.isLocal; a cached standard disables the button,
        // and an uncached one leads into downLoad, or into the login dialog when not logged in.
        viewModel.isLocalLivedata.observe(this, local -> {
            isLocal = local;
            if (local) {
                binding.tvDownload.setEnabled(false);
                binding.tvDownload.setText("已下载");
                // Logged in but offline with a cached copy: the content is hidden and the loading
                // view is set to LOADING_END.
                if (LoginUtils.isLogin() && !Utils.checkNetInfo(this)) {
                    binding.loadingView.setStatus(FullScreenLoadingView.LOADING_END);
                    binding.flContainer.setVisibility(View.INVISIBLE);
                }
            } else {
                MobclickUtils.statistics(this, "download_standard", standardName);
                if (LoginUtils.isLogin()) {
                    downLoad();
                } else {
                    LoginUtils.ifLoginDialog(this);
                }
            }
        });
        viewModel.favorLiveData.observe(this, response -> {

            // The response payload is ignored; the local flag simply flips, e.g. "1" becomes "2"
            // and the icon switches to icon_add_favorite.
            isFavorite = isFavorite.equals("1") ? "2" : "1";
            changeFavoriteState();
        });
    }

    private void checkLocal() {
        // Both storage permissions must be granted; on denial only a toast is shown and no cache
        // check or download happens.
        PermissionUtil.requestPermission(this, isGranted -> {
            if (isGranted) {
                // The .nomedia file is created before the cache check, so it exists before
                // anything is downloaded.
                DownloadUtils.createNomedia(this);
                viewModel.isLocal(standardId);
            } else {
                ToastUtils.show("请在设置中打开'手机存储'权限");
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    private void initClick() {
        binding.titleView.setClickListener(this::finish);
        binding.titleView.ivRight.setOnClickListener(v -> {
            MobclickUtils.statistics(StandardInfoActivity.this, "standard_favor", standardName);
            if (LoginUtils.isLogin()) {
                doFavorite();
            } else {
                LoginUtils.ifLoginDialog(this);
            }
        });
        //下载
        binding.tvDownload.setOnClickListener(v -> {
            // The cache check runs only when Utils.isClickAllowed accepts this tap on the button.
            if (Utils.isClickAllowed(binding.tvDownload)) {
                checkLocal();
            }
        });
        //在线查看
        binding.tvWatchOnline.setOnClickListener(v -> {
            if (LoginUtils.isLogin()) {
                Intent intent = new Intent(this, StandardDetailActivity.class);
                intent.putExtra("standardId", standardId);
                intent.putExtra("standardName", standardName);
                intent.putExtra("serialNumber", serialNumber);
                intent.putExtra("isLocal", isLocal);
                intent.putExtra("INSPECTION", isInspection);
                startActivity(intent);
            } else {
                LoginUtils.ifLoginDialog(this);

            }
        });
        // Opens a new instance for the related standard and finishes this one, so Back does not
        // return to the previous standard.
        binding.listSameStandard.setOnItemContentClickListener((position, item) -> {
            Intent intent = new Intent(this, StandardInfoActivity.class);
            intent.putExtra("standardId", item.getStandardId());
            intent.putExtra("standardName", item.getLblName());
            intent.putExtra("serialNumber", item.getLblValue());
            intent.putExtra("INSPECTION", isInspection);
            startActivity(intent);
            finish();
        });
        binding.tvStandardFeedback.setOnClickListener( new OnLoginProxyClickListener(this,v -> {
            Intent intent = new Intent(this, StandardFeedbackActivity.class);
            intent.putExtra("standardId", standardId);
            intent.putExtra("standardName", standardName);
            intent.putExtra("serialNumber", serialNumber);
            startActivity(intent);
        }));
        binding.tvVideo.setOnClickListener(v -> {
            // 跳转到课堂列表
            Intent intent = new Intent(this, ClassRoomActivity.class);
            intent.putExtra("arg", 1);
            startActivity(intent);

        });
        binding.listMainCompany.setOnItemContentClickListener((position, item) -> {
            Intent intent = new Intent(this, CompanyDetailActivity.class);
            intent.putExtra("companyId", item.getLblId());
            // type 1 is sent for entries in the main-company list, while the participating-company
            // list below sends 2.
            intent.putExtra("type", 1);
            intent.putExtra("INSPECTION", isInspection);
            startActivity(intent);
        });
        binding.listJoinCompany.setOnItemContentClickListener((position, item) -> {
            Intent intent = new Intent(this, CompanyDetailActivity.class);
            intent.putExtra("companyId", item.getLblId());
            intent.putExtra("type", 2);
            intent.putExtra("INSPECTION", isInspection);
            startActivity(intent);
        });
    }

    private void doFavorite() {
        // The current flag goes to the view model along with the id, and favorLiveData's observer
        // flips the flag once the call answers.
        viewModel.getFavorLiveData(standardId, isFavorite);
    }

    private void loadView(StandardInfoResponse standardInfoResponse) {
        // loadView runs on every info emission, so old rows are cleared first to avoid duplicates.
        // Sections that were shown earlier are hidden until this response shows them again.
        binding.llStandardInfo.removeAllViews();
        binding.listMainCompany.setVisibility(View.GONE);
        binding.listJoinCompany.setVisibility(View.GONE);
        binding.llMainDraftsman.setVisibility(View.GONE);
        binding.listSameStandard.setVisibility(View.GONE);
        // Only sections whose lblName matches one of the literals below are shown; any other
        // section is skipped.
        for (StandardInfoResponse.DataBean dataBean : standardInfoResponse.getData()) {
            if (dataBean.getLblName().equals("基础信息")) {
                for (StandardInfoResponse.DataBean.ChildItemsBean itemsBean : dataBean.getChildItems()) {
                    StandardInfoView standardInfoView = new StandardInfoView(this);
                    binding.llStandardInfo.addView(standardInfoView);
                    standardInfoView.setData(itemsBean.getLblName(), itemsBean.getLblValue());
                    // The server's 标准标号 row overwrites the serialNumber from the intent, so the
                    // buy dialog and later intents use this value.
                    if (itemsBean.getLblName().equals("标准标号")) {
                        serialNumber = itemsBean.getLblValue();
                    }
                }
            } else if (dataBean.getLblName().equals("主编单位")) {
                binding.listMainCompany.setVisibility(View.VISIBLE);
                binding.listMainCompany.setList(dataBean.getChildItems(), dataBean.getLblName());
            } else if (dataBean.getLblName().equals("参编单位")) {
                binding.listJoinCompany.setVisibility(View.VISIBLE);
                binding.listJoinCompany.setList(dataBean.getChildItems(), dataBean.getLblName());

            } else if (dataBean.getLblName().equals("主要起草人")) {
                binding.tvMainDraftsman.setText(dataBean.getLblValue());
                binding.llMainDraftsman.setVisibility(View.VISIBLE);

            } else if (dataBean.getLblName().equals("相关标准") && dataBean.getChildItems().size() > 0) {
                binding.listSameStandard.setVisibility(View.VISIBLE);
                binding.listSameStandard.setList(dataBean.getChildItems(), dataBean.getLblName());
            }

        }
        List<StandardInfoResponse.StandardChangeBean> changeRelationStandards = standardInfoResponse.getChangeRelationStandards();
        // A null or empty change list hides the whole timeline and ends loadView here.
        if (changeRelationStandards == null || changeRelationStandards.size() == 0) {
            binding.llStandardChange.setVisibility(View.GONE);
            return;
        }
        binding.llStandardChange.setVisibility(View.VISIBLE);
        // Cleared so that a repeated response rebuilds the timeline instead of appending to it.
        binding.llStandardChangeContainer.removeAllViews();
        for (int i = 0; i < changeRelationStandards.size(); i++) {
            StandardInfoResponse.StandardChangeBean changeBean = changeRelationStandards.get(i);
            // Inflated with no parent, so the root's XML layout params are not applied until
            // addView gives it default ones.
            View item = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_standard_change, null);
            TextView tv_date = item.findViewById(R.id.tv_date);
            TextView tv_standard_name = item.findViewById(R.id.tv_standard_name);
            TextView tv_standard_state = item.findViewById(R.id.tv_standard_state);
            DashedLineView dash_line = item.findViewById(R.id.dash_line);
            View gray_line = item.findViewById(R.id.gray_line);
            tv_date.setText(changeBean.actualReleaseDate);
            tv_standard_name.setText(changeBean.name + changeBean.serialNumber);
            // The entry for the standard on this page is drawn in dark text, and the others in
            // green; tapping the current entry does nothing (see the early return below).
            if (TextUtils.equals(standardId, changeBean.id)) {
                tv_standard_name.setTextColor(BaseApplication.context.getResources().getColor(R.color.text_333333));
            } else {
                tv_standard_name.setTextColor(BaseApplication.context.getResources().getColor(R.color.green_1CBA8F));
            }

            tv_standard_state.setText(changeBean.state);
            // Only these three state strings get colours; any other state keeps the layout's
            // default look.
            if (TextUtils.equals("即将实施", changeBean.state)) {
                tv_standard_state.setBackgroundColor(getResources().getColor(R.color.blue_E6F3FC));
                tv_standard_state.setTextColor(getResources().getColor(R.color.blue_0D6697));
            } else if (TextUtils.equals("现行", changeBean.state)) {
                tv_standard_state.setBackgroundColor(getResources().getColor(R.color.green_C8EFE2));
                tv_standard_state.setTextColor(getResources().getColor(R.color.green_24BF91));
            } else if (TextUtils.equals("废止", changeBean.state)) {
                tv_standard_state.setBackgroundColor(getResources().getColor(R.color.red_FFEEEE));
                tv_standard_state.setTextColor(getResources().getColor(R.color.red_E3515B));
            }
            // The last entry hides both connector lines, e.g. with 3 entries only index 2 loses
            // them.
            if (i == changeRelationStandards.size() - 1) {
                dash_line.setVisibility(View.GONE);
                gray_line.setVisibility(View.GONE);
            }

            tv_standard_name.setOnClickListener(v -> {
                //点击跳转
                if (TextUtils.equals(standardId, changeBean.id)) {
                    return;
                }
                Intent intent = new Intent(this, StandardInfoActivity.class);
                intent.putExtra("standardId", changeBean.id);
                intent.putExtra("standardName", changeBean.name);
                intent.putExtra("serialNumber", changeBean.serialNumber);
                // Unlike the related-standards list, this page is not finished, so Back returns
                // here; INSPECTION is not forwarded.
                startActivity(intent);
            });
            binding.llStandardChangeContainer.addView(item);

        }


    }

    private void changeFavoriteState() {
        // The favorite icon shows only when logged in and a network is available; a flag other
        // than "1" or "2" leaves the previous image in place.
        if (LoginUtils.isLogin() && Utils.checkNetInfo(this)) {
            binding.titleView.ivRight.setVisibility(View.VISIBLE);
            if (TextUtils.equals(isFavorite, "1")) {
                binding.titleView.ivRight.setImageResource(R.mipmap.icon_favorite);
            } else if (TextUtils.equals(isFavorite, "2")) {
                binding.titleView.ivRight.setImageResource(R.mipmap.icon_add_favorite);
            }
        } else {
            binding.titleView.ivRight.setVisibility(View.GONE);
        }
    }

    private void downLoad() {
        if (!LoginUtils.isLogin()) {
            LoginUtils.ifLoginDialog(this);
            return;
        }
        //下载行为 1.是否开通会员 2.下载
        if (!VipUtils.isOpenEnabled(buyStatus)) {
            buyStandardDialogFragment = new BuyStandardDialogFragment();
            Bundle bundle = new Bundle();        // 传递数据
            bundle.putString("standardId", standardId);
            bundle.putString("standardName", standardName);
            bundle.putString("serialNumber", serialNumber);
            bundle.putInt("dataMode", dataMode);
            buyStandardDialogFragment.setArguments(bundle);
            buyStandardDialogFragment.show(getSupportFragmentManager(), null);
            return;
        }
        // When permission is denied at this step, nothing happens and no message is shown.
        PermissionUtil.requestPermission(this, isGranted -> {
            if (isGranted) {
                downloadImpl();
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void downloadImpl() {
        // Each call makes a new request and a new observer; the button switches to 下载中 and loading
        // is shown only once the chapter response arrives.
        LiveData<DownloadChapterByIdResponse> data = downloadViewModel.downloadChapterById(standardId);
        data.observe(this, chapterResponse -> {
            binding.tvDownload.setEnabled(false);
            binding.tvDownload.setText("下载中");
            viewModel.showLoading();
            DownloadUtilsLifecycle downloadUtilsLifecycle = new DownloadUtilsLifecycle(this);
            downloadUtilsLifecycle.download(true, chapterResponse.getUrl(), standardName, new DownloadListener() {
                @Override
                public void onSuccess(String fileLocation) {
                    // Reads standardInfo, which the info observer sets, so the info response must
                    // have arrived before a download completes.
                    UnzipTools.unzipFile(fileLocation, standardId, buyStatus, standardInfo.getSerialnumberType());
                    binding.tvDownload.setEnabled(false);
                    binding.tvDownload.setText("已下载");
                    viewModel.dismissLoading();
                }

                @Override
                public void onFailed() {
                    // On failure the button is re-enabled with its original label, so the user can
                    // tap it again.
                    binding.tvDownload.setEnabled(true);
                    binding.tvDownload.setText("下载标准");
                    viewModel.dismissLoading();
                }
            });
        });

    }


}
