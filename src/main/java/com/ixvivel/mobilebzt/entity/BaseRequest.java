/*
 * The token is read once at construction, so a request built before a login or refresh keeps the
 * old or null value.
 */
package com.ixvivel.mobilebzt.entity;

import com.ixvivel.mobilebzt.common.Constants;
import com.tencent.mmkv.MMKV;

/**
 * 所有请求的公共字段：构造时从 MMKV 读取当前登录凭证 token，随请求体发送。
 */
public class BaseRequest {
    private String token = MMKV.defaultMMKV().decodeString(Constants.TOKEN);

    public String getToken() {
        return token;
    }
}
