/*
 * Holds login input for either mode: the constructor fixes loginType, and userName, password and
 * verifyCode are filled through setters.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

//账号密码登录 / 验证码登录
public class LoginRequest extends BaseRequest {
    private String userName;
    private String password;//md5
    private String verifyCode;
    private int loginType;//0 密码登录 1 验证码登录

    /**
     * Leaves loginType at 0, so this constructor always yields a password login.
     */
    public LoginRequest() {
    }

    /**
     * Example: new LoginRequest(1), followed by setUserName and setVerifyCode, makes a code login.
     */
    public LoginRequest(int loginType) {
        this.loginType = loginType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public int getLoginType() {
        return loginType;
    }
}
