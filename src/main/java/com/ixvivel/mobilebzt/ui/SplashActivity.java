/*
 * Launch screen that gates startup on a stored privacy-consent flag. Without consent it shows an
 * agree/decline dialog: declining closes the screen, and agreeing saves the flag, initializes the
 * SDKs and opens the main screen at once. With consent it starts a one-second timer, refreshes the
 * token and initializes the SDKs. The timer and the token result each set their own flag, and
 * whichever arrives second opens the main screen.
 */
package com.ixvivel.mobilebzt.ui;

import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.ixvivel.mobilebzt.MainActivity;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivitySplashBinding;
import com.ixvivel.mobilebzt.utils.TextUtils;
import com.ixvivel.mobilebzt.viewmodel.InitViewModel;
import com.ixvivel.mobilebzt.widget.SimpleDialog;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

/**
 * 启动页
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding, InitViewModel> {

    /**
     * Both flags must be true before the main screen opens, so the splash lasts at least one
     * second and also waits for the token.
     */
    private boolean isCountDownFinished;
    private boolean isTokenRefreshed;

    private MMKV mmkv;
    private CountDownTimer countDownTimer;

    @Override
    public void initView() {
        mmkv = MMKV.defaultMMKV();

        // The default is false, so a first launch shows the consent dialog.
        boolean allowed = mmkv.decodeBool("is_allowed_private", false);

        Log.e("是否同意隐私政策", allowed + "");

        if (!allowed) {

            showPrivateDialog();
        } else {

            initTimer();

            refreshToken();

            initSDK();
        }
    }

    @Override
    public void initData() {

        viewModel.getAD();

        viewModel.tokenLiveData.observe(this, resultBean -> {

            isTokenRefreshed = true;

            // If the token arrives at 400 ms, this check fails and the timer opens the main screen
            // at 1000 ms. If it arrives at 1500 ms, the timer has already set its flag, so this
            // call opens it.
            if (isCountDownFinished) {

                openTheGreatNewWorld();
            }
        });
    }

    /**
     * 初始化倒计时
     */
    private void initTimer() {

        // Runs for one second. onTick is empty, so only onFinish acts.
        countDownTimer = new CountDownTimer(1000, 2000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {

                isCountDownFinished = true;

                if (isTokenRefreshed) {

                    openTheGreatNewWorld();
                }
            }
        }.start();
    }

    private void showPrivateDialog() {

        new SimpleDialog(this, "用户协议和隐私政策", getResources().getString(R.string.user_agreement),
            "不同意", "同意", false, 0.4f, 0.9f)
            .SetOnMySimpleDialogListener(new SimpleDialog.OnMySimpleDialogListener() {

                @Override
                public void onMyCancle() {

                    finish();
                }

                @Override
                public void onMySure() {

                    // Saving the flag makes the next launch take the timer-and-token path instead
                    // of the dialog.
                    mmkv.encode("is_allowed_private", true);

                    initSDK();

                    // This path skips the timer and the token refresh and opens the main screen
                    // directly.
                    openTheGreatNewWorld();
                }
            });
    }

    /**
     * 更新token
     */
    private void refreshToken() {

        // With no stored token there is nothing to refresh, so the flag is set at once and the
        // timer alone decides when to leave.
        if (!TextUtils.isNullOrEmpty(mmkv.decodeString("token"))) {

            viewModel.getToken();
        } else {

            isTokenRefreshed = true;
        }
    }

    private void openTheGreatNewWorld() {

        Intent intent = new Intent(this, MainActivity.class);

        // Clearing the task removes this screen from the back stack, so Back from the main screen
        // does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(intent);

        finish();
    }

    /**
     * Registers the analytics/sharing and push SDKs. It is reached only after consent, on either
     * path.
     */
    private void initSDK() {

        //Umeng SDK 配置
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "master", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");

        //Umeng 微信配置
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");

        //Umeng 微信FileProvider配置
        PlatformConfig.setWXFileProvider("com.ixvivel.mobilebzt.fileprovider");

        //Umeng QQ配置
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");

        //Umeng QQ FileProvider配置
        PlatformConfig.setQQFileProvider("com.ixvivel.mobilebzt.fileprovider");

        //Umeng 企业微信文件分享配置
        PlatformConfig.setWXWork("YOUR_WXWORK_CORP_ID", "YOUR_WXWORK_SECRET", "YOUR_WXWORK_AGENT_ID",
                                 "YOUR_WXWORK_SCHEMA");

        //Umeng 企业微信FileProvider配置
        PlatformConfig.setWXWorkFileProvider("com.ixvivel.mobilebzt.fileprovider");

        //极光推送初始化
        JPushInterface.setDebugMode(true);

        JPushInterface.init(this);
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        // Cancelling stops onFinish from opening the main screen after this activity is gone. The
        // timer is null when the dialog path ran.
        if (countDownTimer != null) {

            countDownTimer.cancel();

            countDownTimer = null;
        }
    }
}
