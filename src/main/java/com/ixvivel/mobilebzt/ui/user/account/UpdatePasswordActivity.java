/*
 * Changes an existing password. The old, new and confirmation fields are validated on the confirm
 * button, and both passwords go to PasswordViewModel as upper-cased MD5 digests. A change result
 * clears stored user data. The pageType extra, 0 by default, picks the exit: 1 simply finishes,
 * and any other value restarts MainActivity as a new task with intent_flag 1001 and a prompt to
 * sign in again.
 */
package com.ixvivel.mobilebzt.ui.user.account;

import android.content.Intent;
import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.MainActivity;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivityUpdatePasswordBinding;
import com.ixvivel.mobilebzt.utils.LoginUtils;
import com.ixvivel.mobilebzt.utils.StringUtils;
import com.ixvivel.mobilebzt.utils.Utils;
import com.ixvivel.mobilebzt.viewmodel.PasswordViewModel;

public class UpdatePasswordActivity extends BaseActivity<ActivityUpdatePasswordBinding, PasswordViewModel> {
    /**
     * Read from the pageType extra; only the value 1 is treated differently.
     */
    private int pageType=0;
    @Override
    public void initView() {
        if(getIntent()!=null){
            pageType=getIntent().getIntExtra("pageType",0);
        }
        binding.btnSure.setOnClickListener(v -> checkPassword());
        binding.btnCancel.setOnClickListener(v -> finish());
    }


    /**
     * Stops at the first failed check with a toast. The checks are: any empty field, new equal to
     * old after trimming, new length outside 8 to 14, the StringUtils rule, confirmation mismatch,
     * then no network. Length and rule apply only to the new password, so an old value such as
     * "abc" passes as long as it differs.
     */
    private void checkPassword() {
        String oldPassword = binding.edtOldPsd.getText().toString().trim();
        String newPassword = binding.edtNewPsd.getText().toString().trim();
        String confirmPassword = binding.edtNewPsdAgain.getText().toString().trim();
        if(TextUtils.isEmpty(oldPassword)){
            ToastUtils.show("原密码不能为空!");
            return;
        }
        if(TextUtils.isEmpty(newPassword)){
            ToastUtils.show("新密码不能为空!");
            return;
        }
        if(TextUtils.isEmpty(confirmPassword)){
            ToastUtils.show("确认密码不能为空!");
            return;
        }

        if(oldPassword.equals(newPassword)){
            ToastUtils.show("新密码和原密码相同");
            return;
        }

        if (newPassword.length() < 8 || newPassword.length() > 14) {
            ToastUtils.show("密码长度必须是8~14位有效字符");
            return;
        }
        if (!StringUtils.validatePassword(newPassword)) {
            ToastUtils.show("新密码不符合规则!");
            return;
        }
        if (!newPassword.equals(confirmPassword)) {
            ToastUtils.show("密码不一致!");
            return;
        }
        if (!Utils.checkNetInfo(this)) {
            ToastUtils.show("网络连接不可用！");
            return;
        }
        // Both digests are upper-cased the same way, so the old password must have been stored in
        // that form.
        viewModel.changePassword(Utils.md5Encrypt(oldPassword).toUpperCase(),Utils.md5Encrypt(newPassword).toUpperCase());
    }

    @Override
    public void initData() {

        viewModel.changeLiveData.observe(this,response->{
            // Cleared before either branch, so every successful change ends the stored session.
            LoginUtils.clearUserData();
            if(pageType==1){
                finish();
            }else{
                Intent it=new Intent(this, MainActivity.class);
                it.putExtra("intent_flag",1001);
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(it);
                ToastUtils.show("密码修改成功, 请重新登录");
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // For pageType 1, data is cleared on every destroy, including Cancel, on top of the clear
        // after a successful change.
        if(pageType==1){
            LoginUtils.clearUserData();
        }
    }
}
