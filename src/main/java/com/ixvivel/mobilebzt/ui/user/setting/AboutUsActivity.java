/*
 * Runs the about screen: links to policy and permission pages, a dial-out phone number, and an
 * in-app update flow. Tapping the version item asks UserCentralViewModel to check for updates, and
 * its updateLiveData result either says the app is current or opens an update dialog. Confirming
 * that dialog requests file permission. It then installs an APK whose path was cached in MMKV
 * under UPDATE_APK_FILE, or downloads a new one. On Android 8.0 and later, installing needs the
 * unknown-sources permission; if it is missing, the settings screen opens through
 * installPermissionLauncher, whose callback retries with the path held in mApkFilePath.
 */
package com.ixvivel.mobilebzt.ui.user.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivityAboutUsBinding;
import com.ixvivel.mobilebzt.entity.response.UpdateResponse;
import com.ixvivel.mobilebzt.presenter.DownloadListener;
import com.ixvivel.mobilebzt.ui.common.CommonWebActivity;
import com.ixvivel.mobilebzt.ui.user.BaseServiceAgreementActivity;
import com.ixvivel.mobilebzt.utils.DialogHelper;
import com.ixvivel.mobilebzt.utils.DownloadUtilsLifecycle;
import com.ixvivel.mobilebzt.utils.FileUtil;
import com.ixvivel.mobilebzt.utils.LoginUtils;
import com.ixvivel.mobilebzt.utils.PermissionUtil;
import com.ixvivel.mobilebzt.utils.StringUtils;
import com.ixvivel.mobilebzt.viewmodel.SettingViewModel;
import com.ixvivel.mobilebzt.viewmodel.UserCentralViewModel;
import com.ixvivel.mobilebzt.widget.SimpleDialog;
import com.tencent.mmkv.MMKV;

import java.io.File;

public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding, SettingViewModel> {

    /**
     * Separate from the base class's SettingViewModel; created in initData and used by the
     * version-check click and the update observer.
     */
    private UserCentralViewModel viewModel;
    /**
     * Path of the APK waiting to be installed. Both the cached-file branch and the download
     * callback set it, so the permission-settings callback knows what to install after the user
     * returns; it stays empty until one of them runs.
     */
    public String mApkFilePath = "";
    private DownloadUtilsLifecycle downloadUtilsLifecycle;
    private ActivityResultLauncher<Intent> installPermissionLauncher;

    @Override
    public void initView() {
        binding.tvVersion.setText("当前版本 V7.13.0");
        downloadUtilsLifecycle = new DownloadUtilsLifecycle(this);
        binding.itemCheckVersion.setOnClickListener(view -> {
            // The result arrives later through updateLiveData, which initData observes.
            viewModel.checkUpdate();
        });
        binding.itemSystemPermissionList.setOnClickListener(view -> {
            startActivity(new Intent(this, ProtectionSettingsActivity.class));
        });
        binding.itemPersonalInfoList.setOnClickListener(view -> {
            startActivity(new Intent(this, PersonalInformationCollectionActivity.class));
        });
        binding.itemInfoShareList.setOnClickListener(view -> {
            startActivity(new Intent(this, ThreeShareActivity.class));
        });
        binding.itemChildProtectionRule.setOnClickListener(view -> {
            startActivity(new Intent(this, ChildAgreementActivity.class));
        });
        binding.itemPrivateAgreementSimple.setOnClickListener(view -> {
            SimpleDialog simpleDialog = new SimpleDialog(this, "用户协议和隐私政策",
                    getResources().getString(R.string.user_agreement), "不同意", "确定"
                    , false, 0.4f, (float) 0.9);
            simpleDialog.setCancleBtnVisibility(false).setSureBtnVisibility(true).SetOnMySimpleDialogListener(new SimpleDialog.OnMySimpleDialogListener() {
                @Override
                public void onMyCancle() {

                }

                @Override
                public void onMySure() {

                }
            });
        });
        binding.itemPrivateAgreement.setOnClickListener(view -> {
            startActivity(new Intent(this, BaseServiceAgreementActivity.class));
        });
        binding.tvPhone.setOnClickListener(view -> {
            // ACTION_DIAL only fills in the dialer, so no call permission is needed;
            // StringUtils.formatPhone normalises the shown number before it becomes a tel: URI.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + StringUtils.formatPhone(binding.tvPhone.getText().toString()));
            intent.setData(data);
            startActivity(intent);
        });
        binding.tvIcp.setOnClickListener(view -> {
            Intent intent = new Intent(this, CommonWebActivity.class);
            intent.putExtra("url", "https://beian.miit.gov.cn/#/Integrated/index");
            startActivity(intent);
        });

        // registerForActivityResult must run before the activity reaches STARTED, so the launcher
        // is created here and not at the moment a missing permission is found.
        installPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Starts as true because below Android 8.0 there is no per-app install
                        // permission to check; on 8.0 and later the user may have come back from
                        // settings without granting it.
                        boolean canInstall = true;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            canInstall = getPackageManager().canRequestPackageInstalls();
                        }
                        if (canInstall) {
                            // Uses mApkFilePath because the result carries no path; it was set
                            // before the settings screen was launched.
                            FileUtil.installApk(mApkFilePath);
                        } else {
                            ToastUtils.show("未开启权限，无法安装");
                        }
                    }
                }
        );
    }

    @Override
    public void initData() {
        viewModel = new ViewModelProvider(this).get(UserCentralViewModel.class);
        //仅在已登录时请求用户信息
        if (LoginUtils.isLogin()){
            viewModel.getUserInfoLiveData();
        }
        //检查更新结果
        viewModel.updateLiveData.observe(this, res -> {
            //如果url为空
            if (TextUtils.isEmpty(res.getUrl())){
                ToastUtils.show("您已是最新版本");
                return;
            }
            // getIsForce is passed through unchanged here; download compares it with 1 to choose
            // forced mode.
            DialogHelper.showUpdateDialog(this, res.getIsForce(), res.getVersion(),
                    "发现新版本", res.getUpdateDetails(),
                    view -> {
                        PermissionUtil.requestPermission(this, isGranted -> {
                            if (isGranted){
                                // Reuses an APK saved by an earlier successful download; a null
                                // entry or a file that no longer exists falls through to a new
                                // download.
                                String apkFilePath = MMKV.defaultMMKV().decodeString("UPDATE_APK_FILE");
                                File file = null;
                                if (apkFilePath != null) {
                                    file = new File(apkFilePath);
                                }
                                if (file != null && file.exists()) {
                                    mApkFilePath = apkFilePath;
                                    boolean canInstall = true;
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        canInstall = getPackageManager().canRequestPackageInstalls();
                                    }
                                    if (canInstall) {
                                        FileUtil.installApk(apkFilePath);
                                    } else {
                                        // Sends the user to this app's unknown-sources settings
                                        // page; on return the launcher callback checks the
                                        // permission again and installs mApkFilePath.
                                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                                        Uri packageURI = Uri.parse("package:" + this.getPackageName());
                                        intent.setData(packageURI);
                                        installPermissionLauncher.launch(intent);
                                    }
                                } else {
                                    download(res);
                                }
                            }
                        }, PermissionUtil.FILE);
                    }
            );
        });
    }

    /**
     * Downloads the APK at res.getUrl() through DownloadUtilsLifecycle, in forced mode when
     * getIsForce() is 1. On success the file path is cached in MMKV so a later confirmation can
     * skip the download. Installation then follows the same permission check as the cached-file
     * branch.
     */
    private void download(UpdateResponse res) {
        downloadUtilsLifecycle.download(res.getIsForce() == 1, res.getUrl(), getResources().getString(R.string.app_name), new DownloadListener() {
            @Override
            public void onSuccess(String fileLocation) {
                MMKV.defaultMMKV().encode("UPDATE_APK_FILE", fileLocation);
                // Set before the permission check so the settings callback, which has no path of
                // its own, installs this file.
                mApkFilePath = fileLocation;
                boolean canInstall = true;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    canInstall = getPackageManager().canRequestPackageInstalls();
                }
                if (canInstall) {
                    FileUtil.installApk(fileLocation);
                } else {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                    Uri packageURI = Uri.parse("package:" + AboutUsActivity.this.getPackageName());
                    intent.setData(packageURI);
                    installPermissionLauncher.launch(intent);
                }
            }

            @Override
            public void onFailed() {
                // Failure only shows a toast; no new path is cached, so the next confirmation
                // starts the download again.
                ToastUtils.show("下载失败");
            }
        });
    }
}
