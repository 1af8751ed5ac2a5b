/*
 * Extends the base request with the current user's id.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.entity.BaseRequest;
import com.tencent.mmkv.MMKV;

public class BaseUserIdRequest extends BaseRequest{
    /**
     * Read from the default MMKV store as each instance is created, so MMKV must be initialised
     * first; setUserid can replace the value afterwards.
     */
    private String userid = MMKV.defaultMMKV().decodeString(Constants.KEY_USER_ID);

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
