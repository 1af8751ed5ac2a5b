/*
 * Sends one image as a base64 string, fixed at construction, together with the token inherited
 * from BaseRequest.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

//AI 识图: 上传 base64 图片
public class AIResultRequest extends BaseRequest {
    private String photo;

    public AIResultRequest(String photo) {
        this.photo = photo;
    }

    public String getPhoto() {
        return photo;
    }
}
