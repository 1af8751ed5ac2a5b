/*
 * Both fields are set only in the constructor and have no getters, so they leave only through
 * serialization, along with the inherited token.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

//资讯点赞 / 取消点赞
public class DynamicAdmireRequest extends BaseRequest {
    private int admired;//1 点赞 0 取消
    private String id;//资讯id

    public DynamicAdmireRequest(int admired, String id) {
        this.admired = admired;
        this.id = id;
    }
}
