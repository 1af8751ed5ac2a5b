/*
 * Registration screen that collects area, phone, password twice, SMS code and invitation code.
 * Input checks are split: the activity checks the password fields, then hands everything to
 * RegisterProxy. The proxy checks the rest and calls back into this activity's register or
 * getVerifyCode, which reach the view model. Results return through registerLiveData and
 * smsCodeLiveData, observed in initData. An image captcha and its key are loaded so an SMS code
 * can be requested.
 */
package com.ixvivel.mobilebzt.ui.user.account;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivityRegisterBinding;
import com.ixvivel.mobilebzt.entity.AreaBean;
import com.ixvivel.mobilebzt.presenter.RegisterManager;
import com.ixvivel.mobilebzt.utils.Base64Util;
import com.ixvivel.mobilebzt.utils.DialogHelper;
import com.ixvivel.mobilebzt.utils.JsonUtils;
import com.ixvivel.mobilebzt.utils.RegisterFreeVipUtils;
import com.ixvivel.mobilebzt.utils.StringUtils;
import com.ixvivel.mobilebzt.utils.Utils;
import com.ixvivel.mobilebzt.viewmodel.RegisterViewModel;

import java.util.List;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, RegisterViewModel> implements RegisterManager {
    /**
     * Validator that both outgoing requests pass through before reaching this activity's
     * RegisterManager methods.
     */
    private RegisterProxy registerProxy;
    /**
     * Phone number saved at register click and used again once registration succeeds.
     */
    private String name;

    private List<AreaBean> areaBeans;
    private Dialog areaDialog;
    /**
     * Selected area id, -1 until a choice is made; this id, not the area text, is what the view
     * model receives.
     */
    private int mAreaId = -1;
    /**
     * 图片验证key
     */
    private String imgVerifyKey;

    @Override
    public void initView() {
        registerProxy = new RegisterProxy(this);
        // Area list read from local_area_data.json via JsonUtils, feeding the area picker.
        areaBeans = JsonUtils.getAreas("local_area_data.json", this);
        binding.etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Enables the get-code button only for a non-empty number that passes
                // Utils.isMobileNO while no countdown is running, so typing cannot re-enable it
                // mid-countdown.
                String etName = binding.etUsername.getText().toString().trim();
                if (TextUtils.isEmpty(etName)) {
                    binding.btnGetVerificationCode.setEnabled(false);
                    return;
                }
                if (!Utils.isMobileNO(etName)) {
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
        // The picker receives the current mAreaId; on a choice the dialog is dismissed, the id is
        // parsed with Integer.parseInt and the name is shown.
        binding.llArea.setOnClickListener(v -> areaDialog = DialogHelper.showSelectAreaDialog(RegisterActivity.this, areaBeans, mAreaId, (dialogId, areaInfo) -> {
            areaDialog.dismiss();
            mAreaId = Integer.parseInt(areaInfo.get_id());
            binding.etSelectArea.setText(areaInfo.getName());
        }));
        binding.btnGetVerificationCode.setOnClickListener(v -> {
            String code = binding.imgVerificationCodeEdit.getText().toString();
            // Fully qualified to reach the app's TextUtils, since android.text.TextUtils is the
            // imported one.
            if (com.ixvivel.mobilebzt.utils.TextUtils.isNullOrEmpty(code)){
                ToastUtils.show("请输入图形验证码");
                return;
            }
            String etName = binding.etUsername.getText().toString().trim();
            registerProxy.getVerifyCode(etName);
        });
        binding.btnRegister.setOnClickListener(v -> {
            onRegisterClick();
        });
        // Losing focus turns the field red when it is empty or fails validatePassword, and gaining
        // focus resets it. This is display only; onRegisterClick repeats the checks.
        binding.etPassword.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                String password = binding.etPassword.getText().toString().trim();
                if (TextUtils.isEmpty(password) || !StringUtils.validatePassword(password)) {
                    binding.rlPassword.setBackgroundResource(R.drawable.login_input_bg_red);
                }
            } else {
                binding.rlPassword.setBackgroundResource(R.drawable.login_input_bg);
            }
        });
        binding.edtNewPsdAgain.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                String password = binding.etPassword.getText().toString().trim();
                String pwdAgain = binding.edtNewPsdAgain.getText().toString().trim();
                // Compares against the first password as it stands when focus leaves this field.
                if (!password.equals(pwdAgain)) {
                    binding.rlNewPsdAgain.setBackgroundResource(R.drawable.login_input_bg_red);
                }
            } else {
                binding.rlNewPsdAgain.setBackgroundResource(R.drawable.login_input_bg);
            }
        });
        binding.ivImgVerificationCode.setOnClickListener(v -> getImgVerify());
    }

    /**
     * 获取图形验证码
     */
    private void getImgVerify() {
        viewModel.getImgVerificationCode().observe(this, response -> {
            imgVerifyKey = response.pickey;
            Glide.with(this).load(Base64Util.base64ToBitmap(response.data)).into(binding.ivImgVerificationCode);
        });
    }

    private void onRegisterClick() {
        String sArea = binding.etSelectArea.getText().toString().trim();
        name = binding.etUsername.getText().toString().trim();
        String password = binding.etPassword.getText().toString().trim();
        String pwdAgain = binding.edtNewPsdAgain.getText().toString().trim();
        String smsCode = binding.etVerificationCode.getText().toString().trim();
        String invCode = binding.etInvitationCode.getText().toString().trim();
        // Password checks run in order: empty, confirmation empty, rule, mismatch. The first
        // failure shows its toast and stops.
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show("请输入密码");
            return;
        }
        if (TextUtils.isEmpty(pwdAgain)) {
            ToastUtils.show("确认密码不能为空!");
            return;
        }
        if (!StringUtils.validatePassword(password)) {
            ToastUtils.show("新密码不符合规则!");
            return;
        }
        if (!password.equals(pwdAgain)) {
            ToastUtils.show("密码不一致!");
            return;
        }
        // The area text is passed only so RegisterProxy can check that one was chosen.
        registerProxy.register(sArea, name, password, smsCode, invCode);
    }

    @Override
    public void initData() {
        viewModel.registerLiveData.observe(this, loginResponse -> {
            // Uses name from the last register click, then returns to LoginActivity; CLEAR_TOP
            // closes screens above an existing LoginActivity in the task.
            RegisterFreeVipUtils.register(name);
            Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });
        viewModel.smsCodeLiveData.observe(this, res -> {
            // True starts the button countdown; false loads a new captcha and key.
            if (res) binding.btnGetVerificationCode.startCountDown();
            else getImgVerify();
        });
        getImgVerify();
    }

    @Override
    public void register(String area, String mobile, String psw, String verificationCode, String invCode) {
        // Ignores the area argument and sends mAreaId as a string, with the password hashed by
        // MD5.
        viewModel.register(String.valueOf(mAreaId), mobile, Utils.md5Encrypt(psw), verificationCode, invCode);
    }

    @Override
    public void getVerifyCode(String mobile) {
        // Reads the captcha text again here, paired with the key from the latest getImgVerify.
        String code = binding.imgVerificationCodeEdit.getText().toString();
        viewModel.getVerificationCode(mobile,imgVerifyKey,code);
    }
}
