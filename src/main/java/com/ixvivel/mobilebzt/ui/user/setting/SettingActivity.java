/*
 * Runs the settings screen: initView wires each item's click handler and fills in the server mode
 * and cache size, and initData subscribes to the view model's results. Account deletion goes from
 * showZhuxiaoDialog to viewModel.unRegister, and the unRegisterLiveData observer then clears user
 * data, returns RESULT_OK and finishes. Server switching relies on getMode having stored the index
 * of the host that equals NetworkService.BASE_URL in mCurrentMode. switchServer then saves the
 * chosen host in MMKV, starts SplashActivity a second later and ends the process.
 */
package com.ixvivel.mobilebzt.ui.user.setting;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.CountDownTimer;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.common.OnLoginProxyClickListener;
import com.ixvivel.mobilebzt.databinding.ActivitySettingBinding;
import com.ixvivel.mobilebzt.net.NetworkService;
import com.ixvivel.mobilebzt.ui.SplashActivity;
import com.ixvivel.mobilebzt.ui.user.account.UpdatePasswordActivity;
import com.ixvivel.mobilebzt.utils.CacheDataManager;
import com.ixvivel.mobilebzt.utils.LoginUtils;
import com.ixvivel.mobilebzt.viewmodel.SettingViewModel;
import com.tencent.mmkv.MMKV;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> {
    /**
     * Kept as a field so the unRegisterLiveData observer can reach it. It stays null until the
     * first deletion dialog is opened, and each later opening replaces it with a new dialog.
     */
    private Dialog zhuxiaoDialog;

    @Override
    public void initView() {
        binding.titleView.setClickListener(this::finish);

        if (!LoginUtils.isLogin()) {
            binding.itemLogout.setVisibility(View.GONE);
        }

        binding.itemZhuxiao.setOnClickListener(new OnLoginProxyClickListener(this, view -> showZhuxiaoDialog()));

        binding.itemChangeServer.setOnClickListener(this::onSwitchServerClick);
        // Runs during initView, before any click can call switchServer, so the preselected choice
        // in that dialog matches the current host.
        getMode();
        setCache();
        binding.itemCleanCache.setOnClickListener(view -> viewModel.cleanCache());

        binding.itemLogout.setOnClickListener(view -> {
            LoginUtils.logoutDialog(this);
            // RESULT_OK is set as soon as logoutDialog returns, whatever the user does afterwards.
            setResult(Activity.RESULT_OK);
        });

        binding.itemAbout.setOnClickListener(view -> startActivity(new Intent(this, AboutUsActivity.class)));
        binding.itemChangePsw.setOnClickListener(new OnLoginProxyClickListener(this, view -> startActivity(new Intent(this, UpdatePasswordActivity.class))));
    }

    private void onSwitchServerClick(View view) {
        switchServer();
    }

    @Override
    public void initData() {
        viewModel.cacheLiveData.observe(this, s -> {
            ToastUtils.show("清理完成");
            // The new size string goes straight into the item, without the check in setCache that
            // turns "0.0Byte" into an empty label.
            binding.itemCleanCache.setContent(s);
        });

        viewModel.unRegisterLiveData.observe(this, aBoolean -> {
            ToastUtils.show("注销成功");
            // The account is gone on the server, so the user data is cleared and the screen
            // finishes even when the deletion dialog was closed before the reply came.
            if (zhuxiaoDialog != null && zhuxiaoDialog.isShowing()) {
                zhuxiaoDialog.dismiss();
            }
            LoginUtils.clearUserData();
            setResult(Activity.RESULT_OK);
            finish();
        });
    }

    private void setCache() {
        try {
            String str = CacheDataManager.getTotalCacheSize();
            // An empty cache reported as "0.0Byte" shows a blank label, and any other size, such
            // as "2.5MB", is shown as it is.
            if (str.equals("0.0Byte")) {
                binding.itemCleanCache.setContent("");
            } else {
                binding.itemCleanCache.setContent(str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showZhuxiaoDialog() {
        zhuxiaoDialog = new Dialog(this, R.style.filletDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_update_dialog, null);
        zhuxiaoDialog.setContentView(view);
        // The dialog can be closed only with the cancel button or by a successful deletion, not by
        // tapping outside it.
        zhuxiaoDialog.setCanceledOnTouchOutside(false);
        TextView title = view.findViewById(R.id.title);

        TextView updateMsg = view.findViewById(R.id.update_msg);
        TextView updateDetails = view.findViewById(R.id.update_details);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        TextView tv_cancle = view.findViewById(R.id.tv_cancle);

        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // The width is three quarters of the display width, with the division done first. For
        // example, 1080 gives 1080 / 4 = 270, then 270 * 3 = 810, and 1081 also gives 810.
        zhuxiaoDialog.getWindow().setLayout(size.x / 4 * 3, WindowManager.LayoutParams.WRAP_CONTENT);

        title.setText("重要！");
        updateMsg.setText("  请注意，这个操作将会彻底删除您的账户，您账户的信息积分余额以及使用数据也一并会删除，即使重新注册数据也无法恢复，您确定要执行操作吗？");
        zhuxiaoDialog.show();

        // Confirming leaves the dialog open. It is closed by the unRegisterLiveData observer once
        // the view model reports success.
        tv_sure.setOnClickListener(v -> viewModel.unRegister());
        tv_cancle.setOnClickListener(v -> zhuxiaoDialog.dismiss());
    }

    /**
     * The labels and the hosts are parallel arrays, so index 0 means the first host and index 1
     * the second in both.
     */
    private String[] mModeTypes = {"测试", "生产"};

    private String[] mModeServerHost = {"http://www.service.example:8093/api/", "http://www.service.example/api/"};

    /**
     * Stays 0 when BASE_URL matches neither host, so the first choice is then checked in the
     * switch dialog.
     */
    private int mCurrentMode;

    private void switchServer() {
        new AlertDialog.Builder(this)
                .setTitle("IP切换")
                .setSingleChoiceItems(mModeTypes, mCurrentMode, (di, i) -> {
                    // The choice is saved as soon as it is tapped. Tapping the item that is
                    // already checked still saves it and restarts the app.
                    MMKV.defaultMMKV().encode("GOD_MODE_HOST", mModeServerHost[i]);

                    // A single one-second interval, so onTick does no work and onFinish fires once
                    // after the delay.
                    new CountDownTimer(1000, 1000) {
                        @Override
                        public void onTick(long l) {
                        }

                        @Override
                        public void onFinish() {
                            startActivity(new Intent(SettingActivity.this, SplashActivity.class));
                            // SplashActivity is started first and then the process exits, so the
                            // app comes back up through the splash screen.
                            System.exit(0);
                        }
                    }.start();
                })
                .show();
    }

    private void getMode() {
        for (int i = 0; i < mModeServerHost.length; i++) {
            // An exact string comparison, so a host that differs only by a trailing slash does not
            // match and leaves both the mode and the label unchanged.
            if (mModeServerHost[i].equals(NetworkService.BASE_URL)) {
                mCurrentMode = i;
                binding.itemChangeServer.setContent(mModeTypes[i]);
                break;
            }
        }
    }
}
