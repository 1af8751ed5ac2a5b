/*
 * Request whose unit type and position are both set once by the constructor. It has no setters or
 * getters, so neither value changes after creation.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

//上传用户职业类型: 单位类型 + 职位 (与个人资料中的 unitName / userPosition 对应)
public class UploadUserTypeRequset extends BaseRequest {
    private String unitName;
    private String userPosition;

    public UploadUserTypeRequset(String unitName, String userPosition) {
        this.unitName = unitName;
        this.userPosition = userPosition;
    }
}
