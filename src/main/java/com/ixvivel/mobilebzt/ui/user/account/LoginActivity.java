/*
 * Login screen offering password, SMS-code and WeChat sign-in, switched by a radio group that
 * shows one of two input containers. initView wires the listeners, and initData reads the
 * notification extras, subscribes to the view model's follow-up streams and loads the first image
 * captcha. Each login path observes its own view-model call, and all three converge on
 * loginSuccess. That method saves the phone number and routes either to a notification target or
 * to MainActivity. The mobile field carries the typed number between the two input modes.
 */
package com.ixvivel.mobilebzt.ui.user.account;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.MainActivity;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.ActivityLoginBinding;
import com.ixvivel.mobilebzt.entity.JPushNewsModel;
import com.ixvivel.mobilebzt.jpush.MessageJumpUtil;
import com.ixvivel.mobilebzt.ui.user.BaseServiceAgreementActivity;
import com.ixvivel.mobilebzt.ui.user.setting.ChildAgreementActivity;
import com.ixvivel.mobilebzt.utils.Base64Util;
import com.ixvivel.mobilebzt.utils.TextUtils;
import com.ixvivel.mobilebzt.utils.Utils;
import com.ixvivel.mobilebzt.utils.ViewUtil;
import com.ixvivel.mobilebzt.viewmodel.LoginViewModel;
import com.tencent.mmkv.MMKV;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    //记录是否通过点击通知跳转到登录页的
    private boolean fromMsg;
    /**
     * Notification payload handed to MessageJumpUtil after login when fromMsg is set.
     */
    private JPushNewsModel msg;
    /**
     * Last number typed in either container; copied into the other container when the login mode
     * switches, so the user need not retype it.
     */
    private String mobile;
     /**
      * Key returned with the current image captcha; sent with the typed captcha text when
      * requesting an SMS code, and replaced each time the captcha is reloaded.
      */
     private String imgVerifyKey;
    /**
     * Assigned only in authListener.onComplete and forwarded to BindPhoneActivity when
     * loginFailedLiveData fires.
     */
    private String uid;
    private String accessToken;
    private String msgId;

    @Override
    public void initView() {
        initEvent();
        initGetVerificationCode();
    }

    @Override
    public void initData() {
        // Reads the extra under the key "formMsg"; it defaults to false, so a launch without it
        // takes the MainActivity route after login.
        fromMsg = getIntent().getBooleanExtra("formMsg", false);
        msg = (JPushNewsModel) getIntent().getSerializableExtra("msg");
        // Any emission opens the phone-binding screen with the WeChat uid and token; the emitted
        // value itself is not read.
        viewModel.loginFailedLiveData.observe(this, show -> {
            Intent intent = new Intent(this, BindPhoneActivity.class);
            intent.putExtra(Constants.KEY_UID, uid);
            intent.putExtra(Constants.KEY_ACCESS_TOKEN, accessToken);
            startActivity(intent);
        });
        viewModel.needChangePwd.observe(this, aBoolean -> {
            // The dialog is not cancelable, so its only exit is the button that opens
            // UpdatePasswordActivity with pageType 1.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("尊敬的用户，您的密码安全性较低，为了保障您的账户安全，请您进行密码更新，确保新密码包含字母、数字及特殊字符至少2种组合，且长度为8~14位。");
            builder.setPositiveButton("修改密码", (dialog, which) -> {
                dialog.dismiss();
                Intent intent = new Intent(this, UpdatePasswordActivity.class);
                intent.putExtra("pageType", 1);
                startActivity(intent);
            });
            builder.setCancelable(false);
            builder.create().show();
        });
        viewModel.needSetUpPwd.observe(this, aBoolean -> {
            Intent intent = new Intent(this, SetUpPasswordActivity.class);
            // Hands over the number from the SMS container, not from the password container.
            intent.putExtra("phone", binding.loginSmsContainer.etPhone.getText().toString().trim());
            startActivity(intent);
        });
        // Loads the first captcha so the SMS form can request a code; the refresh click is already
        // wired in initView.
        getImgVerify();
    }

    /**
     * 获取图形验证码
     */
    private void getImgVerify() {
        // Each call makes a fresh request; the response supplies the key and a Base64 image that
        // is decoded to a bitmap and shown.
        viewModel.getImgVerificationCode().observe(this, response -> {
            imgVerifyKey = response.pickey;
            Glide.with(this).load(Base64Util.base64ToBitmap(response.data)).into(binding.loginSmsContainer.ivImgVerificationCode);
        });
    }

    private void initEvent() {
        binding.titleView.setClickListener(this::finish);
        binding.protocol1.setOnClickListener(v -> {
            startActivity(new Intent(this, BaseServiceAgreementActivity.class));
        });
        binding.protocol2.setOnClickListener(v -> {
            startActivity(new Intent(this, ChildAgreementActivity.class));
        });
        //登录方式选择
        binding.rgLoginMode.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_login_pwd:
                    binding.loginPwdContainer.getRoot().setVisibility(View.VISIBLE);
                    binding.loginSmsContainer.getRoot().setVisibility(View.GONE);
                    // Switching modes seeds the newly visible field from mobile; for example, 11
                    // digits typed in SMS mode appear in the username box.
                    binding.loginPwdContainer.etUsername.setText(mobile);
                    break;
                case R.id.rb_login_sms:
                    binding.loginPwdContainer.getRoot().setVisibility(View.GONE);
                    binding.loginSmsContainer.getRoot().setVisibility(View.VISIBLE);
                    binding.loginSmsContainer.etPhone.setText(mobile);
                    break;
                default:
                    break;
            }
        });
        // The get-code button is enabled only at exactly 11 characters after trimming; 10 or 12
        // characters leave it disabled.
        ViewUtil.rxTextEvent(binding.loginSmsContainer.etPhone, 500, e -> {
            mobile = binding.loginSmsContainer.etPhone.getText().toString().trim();
            if (mobile.length() == 11) {
                binding.loginSmsContainer.btGetSmsCode.setEnabled(true);
            } else {
                binding.loginSmsContainer.btGetSmsCode.setEnabled(false);
            }
        });
        // Only keeps mobile current for the mode switch; the password mode has no button to gate.
        ViewUtil.rxTextEvent(binding.loginPwdContainer.etUsername, 100, e -> {
            mobile = binding.loginPwdContainer.etUsername.getText().toString().trim();
        });
        binding.tvLogin.setOnClickListener(v -> {
            // The agreement checkbox must be ticked before either form login runs; the WeChat
            // button repeats the same gate.
            if (!binding.registerCheckbox.isChecked()) {
                ToastUtils.show("请阅读并同意用户隐私协议及儿童个人信息保护规则");
                return;
            }

            // The checked radio button decides which container's inputs are read and which
            // view-model call is made.
            if (binding.rbLoginSms.isChecked()) {
                verificationLogin(binding.loginSmsContainer.etPhone.getText().toString().trim(), binding.loginSmsContainer.etVerificationCode.getText().toString().trim());
            } else {
                login(binding.loginPwdContainer.etUsername.getText().toString().trim(), binding.loginPwdContainer.etPassword.getText().toString().trim());
            }
        });
        binding.tvRegister.setOnClickListener(v -> startActivity(new Intent(this,RegisterActivity.class)));
        binding.ivLoginWx.setOnClickListener(v -> {
            if (!binding.registerCheckbox.isChecked()) {
                ToastUtils.show("请阅读并同意用户隐私协议及儿童个人信息保护规则");
                return;
            }
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
        });
        //刷新图形验证码
        binding.loginSmsContainer.ivImgVerificationCode.setOnClickListener(v -> getImgVerify());
    }


    private void initGetVerificationCode() {
        binding.loginSmsContainer.btGetSmsCode.setOnClickListener(v -> {
            // An empty captcha stops the request here; the phone is not rechecked, since the
            // button is only enabled at 11 characters.
            String code = binding.loginSmsContainer.imgVerificationCodeEdit.getText().toString();
            if (TextUtils.isNullOrEmpty(code)){
                ToastUtils.show("请输入图形验证码");
                return;
            }
            String etName = binding.loginSmsContainer.etPhone.getText().toString().trim();
            // "3" is passed as the code type. A true result starts the countdown, and false loads
            // a new captcha and key.
            viewModel.getVerificationCode(etName, "3",imgVerifyKey, code).observe(this, res -> {
                if (res) binding.loginSmsContainer.btGetSmsCode.startCountDown();
                else getImgVerify();
            });
        });
        binding.tvForgotPwd.setOnClickListener(v -> {
                    startActivity(new Intent(this, ForgetPasswordActivity.class));
                }
        );
    }


    /**
     * 验证码登录
     */
    private void verificationLogin(String mobile, String code) {
        viewModel.loginByCode(mobile, code).observe(this, loginResponse -> {
            loginSuccess();
        });
    }

    //密码登录
    private void login(String mobile, String psw) {
        // A non-empty password is sent as an MD5 hash; an empty or null one is passed through
        // unchanged.
        viewModel.login(mobile, TextUtils.isNullOrEmpty(psw) ? psw : Utils.md5Encrypt(psw)).observe(this, response -> loginSuccess());
    }

    private void loginSuccess() {
        jumpToMain();
    }

    /**
     * Re-reads the phone from whichever mode is checked rather than using the mobile field, stores
     * it under "PHONE" in the default MMKV, then routes.
     */
    private void jumpToMain() {
        String mobile;
        if (binding.rbLoginSms.isChecked()){
            mobile = binding.loginSmsContainer.etPhone.getText().toString().trim();
        }else {
            mobile = binding.loginPwdContainer.etUsername.getText().toString().trim();
        }
        MMKV kv = MMKV.defaultMMKV();
        kv.encode("PHONE", mobile);
        if (fromMsg) {
            MessageJumpUtil jumpUtil = new MessageJumpUtil();
            jumpUtil.jump(this, msg);
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("mobile", mobile);
            // NEW_TASK plus CLEAR_TASK empties the back stack, so Back from the main screen does
            // not return to login.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    /**
     * WeChat sign-in callback. onComplete stores uid and accessToken for a possible bind-phone
     * step, then logs in with them and expires_in; onStart and onCancel do nothing.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            uid = map.get("uid");
            accessToken = map.get("accessToken");
            String expiresIn = map.get("expires_in");
            viewModel.loginWx(uid, accessToken, expiresIn).observe(LoginActivity.this, loginResponse -> {
                loginSuccess();
            });
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            ToastUtils.show(throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {

        }
    };

}
