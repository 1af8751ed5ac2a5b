/*
 * Describes an available app version: the version text, a force flag, update notes and the package
 * location. No comparison with the installed version is done here.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class UpdateResponse extends BaseResponse {

    private String version;
    /**
     * int, so an absent flag reads as 0, which means the update is not forced.
     */
    private int isForce;//1 强制更新
    private String updateDetails;
    private String url;//安装包地址

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getIsForce() {
        return isForce;
    }

    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }

    public String getUpdateDetails() {
        return updateDetails;
    }

    public void setUpdateDetails(String updateDetails) {
        this.updateDetails = updateDetails;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
