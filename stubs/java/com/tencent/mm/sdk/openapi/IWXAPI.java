// Stand-in for the old WeChat SDK (com.tencent.mm.sdk): the app's handle on WeChat.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean sendReq(BaseReq req);

    /** The API level of the installed WeChat, 0 when none is installed. */
    int getWXAppSupportAPI();
}
