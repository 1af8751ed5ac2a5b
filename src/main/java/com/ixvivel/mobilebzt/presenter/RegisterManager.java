/*
 * Requests a verification code for a phone, and submits the registration fields.
 */
package com.ixvivel.mobilebzt.presenter;

public interface RegisterManager {

    void getVerifyCode(String phone);

    void register(String phone, String verifyCode, String password, String surePassword, String inviteCode);
}
