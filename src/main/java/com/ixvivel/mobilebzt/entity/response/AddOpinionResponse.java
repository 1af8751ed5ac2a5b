/*
 * Returns the id of an opinion just added. OpinionId has no @SerializedName, so its JSON key
 * follows the capitalised field name.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

public class AddOpinionResponse extends BaseResponse {
    private String OpinionId;

    public String getOpinionId() {
        return OpinionId;
    }

    public void setOpinionId(String opinionId) {
        OpinionId = opinionId;
    }
}
