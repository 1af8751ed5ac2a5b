/*
 * Carries the reply to a video favourite action: a message string and an int successFlag. If never
 * set, they read null and 0.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

public class VideoFavorResponse extends BaseResponse {
    private String message;
    private int successFlag;


    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getSuccessFlag() {
        return successFlag;
    }

    public void setSuccessFlag(int successFlag) {
        this.successFlag = successFlag;
    }

}
