/*
 * Lets a user, identified by the phone number passed in the launching Intent, set a first password
 * and then signs them in with it. Input is checked on the confirm button, and the upper-cased MD5
 * of the password is sent through PasswordViewModel.setUpPassword. When changeLiveData emits, a
 * login runs through LoginViewModel; its reply stores the phone in MMKV and restarts MainActivity
 * as a fresh task. The isSuccess flag is set only by that emission and decides in onDestroy
 * whether stored user data is wiped.
 */
package com.ixvivel.mobilebzt.ui.user.account;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.MainActivity;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivitySetUpPasswordBinding;
import com.ixvivel.mobilebzt.utils.LoginUtils;
import com.ixvivel.mobilebzt.utils.StringUtils;
import com.ixvivel.mobilebzt.utils.Utils;
import com.ixvivel.mobilebzt.viewmodel.LoginViewModel;
import com.ixvivel.mobilebzt.viewmodel.PasswordViewModel;
import com.tencent.mmkv.MMKV;

public class SetUpPasswordActivity extends BaseActivity<ActivitySetUpPasswordBinding, PasswordViewModel> {
    private String phone;
    /**
     * Stays false until changeLiveData emits; if it is still false when the screen is destroyed,
     * LoginUtils.clearUserData runs.
     */
    private boolean isSuccess=false;

    @Override
    public void initView() {
        binding.btnSure.setOnClickListener(v -> checkPassword());
        if(getIntent()!=null){
            // May stay null if the extra is absent; the value is later passed to login and stored
            // under PHONE as is.
            phone=getIntent().getStringExtra("phone");
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast and stops. The order is:
     * empty password, empty confirmation, trimmed length outside 8 to 14, the StringUtils rule,
     * mismatch, then no network. For example, a 7-character password fails the length check even
     * when it matches its confirmation.
     */
    private void checkPassword() {
        String password = binding.edtNewPsd.getText().toString().trim();
        String passwordConfirm = binding.edtNewPsdAgain.getText().toString().trim();
        if(TextUtils.isEmpty(password)){
            ToastUtils.show("密码不能为空!");
            return;
        }
        if(TextUtils.isEmpty(passwordConfirm)){
            ToastUtils.show("确认密码不能为空!");
            return;
        }
        if (password.length() < 8 || password.length() > 14) {
            ToastUtils.show("密码长度必须是8~14位有效字符");
            return;
        }
        if (!StringUtils.validatePassword(password)) {
            ToastUtils.show("新密码不符合规则!");
            return;
        }
        if (!password.equals(passwordConfirm)) {
            ToastUtils.show("密码不一致!");
            return;
        }
        if (!Utils.checkNetInfo(this)) {
            ToastUtils.show("网络连接不可用！");
            return;
        }
        // Here passwordConfirm equals password, so hashing either gives the same digest; the hex
        // digest is upper-cased before sending.
        viewModel.setUpPassword(Utils.md5Encrypt(passwordConfirm).toUpperCase());
    }

    @Override
    public void initData() {
        LoginViewModel loginViewModel=new ViewModelProvider(this).get(LoginViewModel.class);
        // Success is marked before login is called, so user data is kept on destroy whatever the
        // login observer later receives.
        viewModel.changeLiveData.observe(this,response->{
            isSuccess=true;
            // The password is read back from the confirmation field rather than carried over from
            // checkPassword.
            String passwordConfirm = binding.edtNewPsdAgain.getText().toString().trim();
            loginViewModel.login(phone, Utils.md5Encrypt(passwordConfirm)).observe(this,loginResponse -> {
                MMKV.defaultMMKV().encode("PHONE",phone);
                Intent it=new Intent(this, MainActivity.class);
                it.putExtra("mobile",phone);
                // NEW_TASK together with CLEAR_TASK removes this screen and everything below it,
                // so Back does not return here.
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(it);
            });

        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(!isSuccess){
            LoginUtils.clearUserData();
        }
    }
}
