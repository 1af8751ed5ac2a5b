/*
 * The caller fills in the public login fields directly, while jpushrid is read from JPushInterface
 * as each instance is created, so BaseApplication.context must already be set; the class does not
 * extend BaseRequest.
 */
package com.ixvivel.mobilebzt.entity.request;

import cn.jpush.android.api.JPushInterface;

import com.ixvivel.mobilebzt.base.BaseApplication;

public class PlatformLoginRequest {
    public String uid;
    public String accessToken;
    public String expireDate;
    public int platformType = 2;
    private String jpushrid = JPushInterface.getRegistrationID(BaseApplication.context);
}
