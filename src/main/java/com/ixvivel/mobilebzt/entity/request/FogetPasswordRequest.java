/*
 * Bundles a mobile number, an SMS code and a new password with the inherited token; all three are
 * fixed in the constructor and have no getters.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

//忘记密码
public class FogetPasswordRequest extends BaseRequest {
    private String mobile;
    private String code;//短信验证码
    private String password;

    public FogetPasswordRequest(String mobile, String code, String password) {
        this.mobile = mobile;
        this.code = code;
        this.password = password;
    }
}
