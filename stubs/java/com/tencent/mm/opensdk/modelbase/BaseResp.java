// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): WeChat's answer to a request.
package com.tencent.mm.opensdk.modelbase;

public class BaseResp {
    /** 0 when done, -2 when the user cancelled. */
    public int errCode;
    private final int mType;

    public BaseResp(int type, int errCode) {
        mType = type;
        this.errCode = errCode;
    }

    public int getType() {
        return mType;
    }
}
