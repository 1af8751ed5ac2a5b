/*
 * Carries a user id and a video id, set once by the constructor in that order.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class VideoDetailRequest extends BaseRequest {
    private String userId;
    private String videoId;

    public VideoDetailRequest(String userId, String videoId) {
        this.userId = userId;
        this.videoId = videoId;
    }
}
