package com.ixvivel.mobilebzt.livinghelper;

import android.content.Context;

/**
 * 直播的即时通讯（腾讯 IM）登录状态。这里没有 IM 服务，登录从未发生，登出无事可做。
 */
public class LoginHelper {

    public LoginHelper(Context context) {
    }

    /** 退出 IM 登录 */
    public void imLogout() {
    }
}
