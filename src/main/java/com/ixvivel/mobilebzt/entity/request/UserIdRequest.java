/*
 * Fixes PageSize at 9999 and reads UserId from MMKV's default store under key_user_id at
 * construction.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.tencent.mmkv.MMKV;

public class UserIdRequest {

    private int PageSize = 9999;
    private String UserId = MMKV.defaultMMKV().decodeString("key_user_id");

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
