/*
 * Carries a replacement login token in one string field with a getter and setter.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

public class GetTokenResponse extends BaseResponse {

    /**
     * token : 新的登录凭证
     */
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
