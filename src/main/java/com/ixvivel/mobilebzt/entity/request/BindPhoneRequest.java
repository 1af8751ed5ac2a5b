/*
 * Carries an account, a password and a code plus third-party login data; it does not extend
 * BaseRequest.
 */
package com.ixvivel.mobilebzt.entity.request;

public class BindPhoneRequest {
    public String account;

    public String password;

    public String verifyCode;

    /**第三方平台，取值为 1=>qq, 2=>wechat, 3=>sina*/
    public int platformType = 2;

    public String uid;

    public String accessToken;

    public String expireDate;
}
