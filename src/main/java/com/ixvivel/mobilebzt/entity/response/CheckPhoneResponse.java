/*
 * Three int flags from the phone check; any absent key leaves its flag at 0.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

/**
 * CheckPhone  接口返回
 */
public class CheckPhoneResponse extends BaseResponse {
    public int hasuser;  // 是否注册过，1注册过，0未注册
    public int haspwd;  // 是否有设置密码，1有设置，0没设置
    public int pwdweak;
}
