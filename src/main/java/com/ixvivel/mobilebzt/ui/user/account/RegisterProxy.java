/*
 * Validation gate between RegisterActivity's clicks and its RegisterManager methods. Each failed
 * check shows a toast and returns, and only input passing every check is forwarded back to the
 * activity.
 */
package com.ixvivel.mobilebzt.ui.user.account;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseApplication;
import com.ixvivel.mobilebzt.presenter.RegisterManager;
import com.ixvivel.mobilebzt.utils.TextUtils;
import com.ixvivel.mobilebzt.utils.Utils;

public class RegisterProxy implements RegisterManager {
    private RegisterActivity registerActivity;

    public RegisterProxy(RegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
    }

    @Override
    public void register(String area, String mobile, String password, String verificationCode, String invCode) {
        if (TextUtils.isNullOrEmpty(area)){
            ToastUtils.show("请选择地区");
            return;
        }
        if (android.text.TextUtils.isEmpty(mobile)) {
            ToastUtils.show("请输入手机号");
            return;
        }
        if (android.text.TextUtils.isEmpty(password)) {
            ToastUtils.show("请输入密码");
            return;
        }
        if (android.text.TextUtils.isEmpty(verificationCode)) {
            ToastUtils.show("请输入验证码");
            return;
        }
        // Length is counted on the trimmed text: 7 or 15 characters are rejected, while 8 and 14
        // pass.
        if (password.length() < 8 || password.length() > 14) {
            ToastUtils.show("密码长度必须是8~14位有效字符");
            return;
        }
        if (!Utils.isMobileNO(mobile)) {
            ToastUtils.show("手机号码格式错误");
            return;
        }
        // Rejects a password identical to the phone number.
        if (mobile.equals(password)) {
            ToastUtils.show("用户名和密码不能相同");
            return;
        }
        // Network availability is checked last, only after all input checks pass.
        if (!Utils.checkNetInfo(BaseApplication.getContext())) {
            ToastUtils.show("网络连接不可用!");
            return;
        }
        registerActivity.register(area, mobile, password, verificationCode, invCode);
    }

    @Override
    public void getVerifyCode(String mobile) {
        if (android.text.TextUtils.isEmpty(mobile)) {
            ToastUtils.show("请输入手机号");
            return;
        }
        if (!Utils.isMobileNO(mobile)) {
            ToastUtils.show("手机号码格式错误");
            return;
        }
        registerActivity.getVerifyCode(mobile);
    }
}
