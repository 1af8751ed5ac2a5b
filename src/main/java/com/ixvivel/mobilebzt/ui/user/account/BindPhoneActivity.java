/*
 * Binds a phone number to the account given by the uid and access token in the launching intent,
 * then restarts into MainActivity. Typing drives the flow: once the number reaches 11 characters,
 * the SMS button is enabled and checkPhone asks the view model whether password fields are needed.
 * That answer is stored in isNeedPsw, which setPswView and bindPhone both read. An image captcha
 * loads at start and reloads on tap or after a failed SMS request. Its pickey is kept in
 * imgVerifyKey and sent with the typed captcha when asking for the SMS code.
 */
package com.ixvivel.mobilebzt.ui.user.account;

import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.MainActivity;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.ActivityBindPhoneBinding;
import com.ixvivel.mobilebzt.utils.Base64Util;
import com.ixvivel.mobilebzt.utils.TextUtils;
import com.ixvivel.mobilebzt.utils.ViewUtil;
import com.ixvivel.mobilebzt.viewmodel.BindPhoneViewModel;

public class BindPhoneActivity extends BaseActivity<ActivityBindPhoneBinding, BindPhoneViewModel> {
    private String uid;
    private String accessToken;

    /**
     * Starts true, so the password fields stay required until a check on a full 11-character
     * number says otherwise; any shorter number resets it to true.
     */
    private boolean isNeedPsw = true;

    /**
     * Key of the captcha image now shown. It is replaced on every reload, so an SMS request pairs
     * the typed code with the latest image.
     */
    private String imgVerifyKey;

    /**
     * Last trimmed number seen by the text handler; forwarded to MainActivity as the "mobile"
     * extra.
     */
    private String mobile;

    @Override
    public void initView() {
        binding.titleView.setClickListener(this::finish);

        // Re-reads the field instead of using the event, so the length test sees the full trimmed
        // text. For example, 11 digits enable the button and start checkPhone, while 10 disable it
        // and show the password fields again.
        ViewUtil.rxTextEvent(binding.etPhone, 500L, event -> {
            mobile = binding.etPhone.getText().toString().trim();
            if (mobile.length() == 11) {
                binding.btGetSmsCode.setEnabled(true);
                checkPhone();
            } else {
                binding.btGetSmsCode.setEnabled(false);
                isNeedPsw = true;
                setPswView();
            }
        });

        binding.btGetSmsCode.setOnClickListener(view -> {
            String imgVerifyCode = binding.imgVerificationCodeEdit.getText().toString();
            if (TextUtils.isNullOrEmpty(imgVerifyCode)) {
                ToastUtils.show("请输入图形验证码");
                return;
            }
            //获取手机号
            String phone = binding.etPhone.getText().toString().trim();
            // Type "3" is passed as it stands. On failure the captcha is reloaded, so the user
            // must type the new image's code; the countdown starts only on success.
            viewModel.getVerificationCode(phone, "3", imgVerifyKey, imgVerifyCode).observe(this, isSuccess -> {
                if (isSuccess) {
                    binding.btGetSmsCode.startCountDown();
                } else {
                    getImgVerify();
                }
            });
        });

        binding.tvLogin.setOnClickListener(view -> {
            bindPhone();
        });

        // Marks the password box red when it loses focus while empty or rejected by
        // StringUtils.validatePassword, and resets it when focus returns. This is only a visual
        // hint; bindPhone repeats the checks.
        binding.etPassword.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                String pswString = binding.etPassword.getText().toString().trim();
                if (android.text.TextUtils.isEmpty(pswString) || !com.ixvivel.mobilebzt.utils.StringUtils.validatePassword(pswString)) {
                    binding.llPassword.setBackgroundResource(R.drawable.login_input_bg_red);
                }
            } else {
                binding.llPassword.setBackgroundResource(R.drawable.login_input_bg);
            }
        });

        // Compares the trimmed confirm text with the trimmed password on blur; a mismatch only
        // recolors the box.
        binding.etPasswordConfirm.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                String pswString = binding.etPassword.getText().toString().trim();
                String passwordConfirmString = binding.etPasswordConfirm.getText().toString().trim();
                if (!pswString.equals(passwordConfirmString)) {
                    binding.llPasswordConfirm.setBackgroundResource(R.drawable.login_input_bg_red);
                }
            } else {
                binding.llPasswordConfirm.setBackgroundResource(R.drawable.login_input_bg);
            }
        });

        binding.ivImgVerificationCode.setOnClickListener(view -> getImgVerify());

        // Loads the first captcha so imgVerifyKey has a value before the first SMS request.
        getImgVerify();
    }

    private void getImgVerify() {
        viewModel.getImgVerificationCode().observe(this, getImgVerifyCodeResponse -> {
            imgVerifyKey = getImgVerifyCodeResponse.pickey;
            Glide.with(this).load(Base64Util.base64ToBitmap(getImgVerifyCodeResponse.data))
                    .into(binding.ivImgVerificationCode);
        });
    }

    /**
     * 检测手机号
     * 是否注册
     * 密码是否合规
     */
    private void checkPhone() {
        String phone = binding.etPhone.getText().toString().trim();

        viewModel.checkPhone(phone).observe(this, checkPhoneResponse -> {
            // A password is required for a number with no existing user (hasuser 0) or a weak
            // password (pwdweak 1). For example, hasuser 1 and pwdweak 0 give false and hide all
            // four password views.
            isNeedPsw = checkPhoneResponse.hasuser == 0 || checkPhoneResponse.pwdweak == 1;
            setPswView();
        });
    }

    private void setPswView() {
        binding.llPassword.setVisibility(isNeedPsw ? View.VISIBLE : View.GONE);
        binding.tvPswHint.setVisibility(isNeedPsw ? View.VISIBLE : View.GONE);

        binding.llPasswordConfirm.setVisibility(isNeedPsw ? View.VISIBLE : View.GONE);
        binding.tvPswConfirmHint.setVisibility(isNeedPsw ? View.VISIBLE : View.GONE);
    }

    //绑定手机号
    private void bindPhone() {
        //获取手机号、验证码
        String phone = binding.etPhone.getText().toString().trim();
        String smsCode = binding.etVerificationCode.getText().toString().trim();
        String password = binding.etPassword.getText().toString().trim();
        String passwordConfirm = binding.etPasswordConfirm.getText().toString().trim();

        // When isNeedPsw is false, these checks are skipped and the password text is sent as it
        // stands, even though its views are hidden. The order decides the message: a 7-character
        // password that also fails validation reports the length rule first.
        if (isNeedPsw) {
            if (android.text.TextUtils.isEmpty(password)) {
                ToastUtils.show("密码不能为空!");
                return;
            }
            if (android.text.TextUtils.isEmpty(passwordConfirm)) {
                ToastUtils.show("确认密码不能为空!");
                return;
            }
            if (password.length() < 8 || password.length() > 14) {
                ToastUtils.show("密码长度必须是8~14位有效字符");
                return;
            }
            if (!com.ixvivel.mobilebzt.utils.StringUtils.validatePassword(password)) {
                ToastUtils.show("新密码不符合规则!");
                return;
            }

            if (!password.equals(passwordConfirm)) {
                ToastUtils.show("密码不一致!");
                return;
            }
        }

        // Any emitted response leads to MainActivity; the handler does not inspect loginResponse.
        viewModel.bindPhone(uid, accessToken, phone, password, smsCode).observe(this, loginResponse -> {
            jumpToMain();
        });
    }

    @Override
    public void initData() {
        // uid and accessToken stay null if the intent lacks these extras, and bindPhone sends them
        // regardless.
        if (getIntent() != null) {
            uid = getIntent().getStringExtra(Constants.KEY_UID);
            accessToken = getIntent().getStringExtra(Constants.KEY_ACCESS_TOKEN);
        }
    }

    private void jumpToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("mobile", mobile);
        // NEW_TASK with CLEAR_TASK empties the current task, so Back from MainActivity cannot
        // return to this screen or anything beneath it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
