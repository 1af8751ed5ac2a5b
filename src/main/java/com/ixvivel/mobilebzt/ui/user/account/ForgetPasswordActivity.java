/*
 * Resets a forgotten password using a phone number, an SMS code and a new password. The SMS
 * request needs an image captcha, whose key getImgVerify stores in imgVerifyKey. Results come back
 * through smsCodeLiveData and forgetLiveData, which initData observes once instead of per request.
 * The confirm button runs check, which validates every field locally and only then calls
 * forgetPassword with the new password passed through Utils.md5Encrypt. A forgetLiveData emission
 * closes the screen.
 */
package com.ixvivel.mobilebzt.ui.user.account;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivityForgotPasswordBinding;
import com.ixvivel.mobilebzt.utils.Base64Util;
import com.ixvivel.mobilebzt.utils.Utils;
import com.ixvivel.mobilebzt.viewmodel.PasswordViewModel;

public class ForgetPasswordActivity extends BaseActivity<ActivityForgotPasswordBinding, PasswordViewModel> {

    private String imgVerifyKey;

    @Override
    public void initView() {

        binding.btnConfirm.setOnClickListener(v -> {
            //确定
            check();
        });

        // Recomputes the SMS button state on every edit. It is enabled only for a non-empty number
        // accepted by Utils.isMobileNO while no countdown runs, so editing during a countdown
        // cannot re-enable it.
        binding.etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = binding.etUsername.getText().toString().trim();

                if (android.text.TextUtils.isEmpty(phone)) {
                    binding.btnGetVerificationCode.setEnabled(false);
                    return;
                }

                if (!Utils.isMobileNO(phone)) {
                    binding.btnGetVerificationCode.setEnabled(false);
                    return;
                }

                if (binding.btnGetVerificationCode.isCounting()) {
                    binding.btnGetVerificationCode.setEnabled(false);
                } else {
                    binding.btnGetVerificationCode.setEnabled(true);
                }

            }
        });
        binding.btnGetVerificationCode.setOnClickListener(v -> {
            //获取验证码
            String imgVerifyCode = binding.imgVerificationCodeEdit.getText().toString();
            // Uses the app's own TextUtils; the bare TextUtils elsewhere in this file is the
            // android.text one.
            if (com.ixvivel.mobilebzt.utils.TextUtils.isNullOrEmpty(imgVerifyCode)) {
                ToastUtils.show("请输入图形验证码");
                return;
            }
            //获取手机号
            String phone = binding.etUsername.getText().toString().trim();
            // The result arrives through smsCodeLiveData, which initData observes.
            viewModel.getVerificationCode(phone, imgVerifyKey, imgVerifyCode);
        });

        binding.ivImgVerificationCode.setOnClickListener(v -> {
            getImgVerify();
        });
    }

    @Override
    public void initData() {
        // A failed SMS request reloads the captcha, replacing imgVerifyKey, so the user must type
        // the new image's code.
        viewModel.smsCodeLiveData.observe(this, isSuccess -> {
            if (isSuccess) {
                binding.btnGetVerificationCode.startCountDown();
            } else {
                getImgVerify();
            }
        });

        // Any emission closes the screen; the response body is not read.
        viewModel.forgetLiveData.observe(this, emptyResponse -> finish());

        // Blur checks only recolor the boxes; check repeats the same rules before submitting.
        binding.etNewPwd.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                String pswString = binding.etNewPwd.getText().toString().trim();
                if (TextUtils.isEmpty(pswString) || !com.ixvivel.mobilebzt.utils.StringUtils.validatePassword(pswString)) {
                    binding.rlNewPassword.setBackgroundResource(R.drawable.login_input_bg_red);
                }
            } else {
                binding.rlNewPassword.setBackgroundResource(R.drawable.login_input_bg);
            }
        });

        binding.etConfirmPwd.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                String pswString = binding.etNewPwd.getText().toString().trim();
                String passwordConfirmString = binding.etConfirmPwd.getText().toString().trim();
                if (!pswString.equals(passwordConfirmString)) {
                    binding.rlConfirmPwd.setBackgroundResource(R.drawable.login_input_bg_red);
                }
            } else {
                binding.rlConfirmPwd.setBackgroundResource(R.drawable.login_input_bg);
            }
        });

        getImgVerify();
    }

    private void getImgVerify() {
        viewModel.getImgVerificationCode().observe(this, getImgVerifyCodeResponse -> {
            imgVerifyKey = getImgVerifyCodeResponse.pickey;
            Glide.with(this).load(Base64Util.base64ToBitmap(getImgVerifyCodeResponse.data))
                    .into(binding.ivImgVerificationCode);
        });
    }

    private void check() {
        String phone = binding.etUsername.getText().toString().trim();
        String verificationCode = binding.etVerifyCode.getText().toString().trim();
        String pwd = binding.etNewPwd.getText().toString().trim();
        String confirmPwd = binding.etConfirmPwd.getText().toString().trim();
        // This combined test catches every empty field first, so an empty password gets the
        // generic message.
        if ((android.text.TextUtils.isEmpty(phone))
                || (android.text.TextUtils.isEmpty(pwd))
                || (android.text.TextUtils.isEmpty(confirmPwd))
                || android.text.TextUtils.isEmpty(verificationCode)) {
            ToastUtils.show("请输入完成");
            return;
        }

        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.show("密码不能为空!");
            return;
        }
        if (TextUtils.isEmpty(confirmPwd)) {
            ToastUtils.show("确认密码不能为空!");
            return;
        }
        // Length counts the trimmed text: "abc1234" (7) fails here, while "abc12345" (8) goes on
        // to validatePassword.
        if (pwd.length() < 8 || pwd.length() > 14) {
            ToastUtils.show("密码长度必须是8~14位有效字符");
            return;
        }
        if (!com.ixvivel.mobilebzt.utils.StringUtils.validatePassword(pwd)) {
            ToastUtils.show("新密码不符合规则!");
            return;
        }

        if (!pwd.equals(confirmPwd)) {
            ToastUtils.show("密码不一致!");
            return;
        }

        // The number format is checked after the password rules, so when both are wrong the user
        // sees the password message first.
        if (!Utils.isMobileNO(phone)) {
            ToastUtils.show("手机号码格式错误");
            return;
        }

        // Rejects a new password identical to the phone number.
        if (phone.equals(pwd)) {
            ToastUtils.show("用户名和密码不能相同");
            return;
        }

        // Network availability is checked last, after every local rule passes.
        if (!Utils.checkNetInfo(this)) {
            ToastUtils.show("网络连接不可用");
            return;
        }
        // pwd goes through Utils.md5Encrypt before sending; the raw text is not passed to
        // forgetPassword.
        viewModel.forgetPassword(phone, Utils.md5Encrypt(pwd), verificationCode);
    }
}
