/*
 * The constructor takes the user id first and the course id second, and stores them in UserId and
 * Id.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

//点赞视频
public class LikeVideoRequest extends BaseRequest {
    private String courseId;
    private String userId;
    private String UserId;
    private String Id;

    public LikeVideoRequest(String userId, String courseId) {
        this.UserId = userId;
        this.Id = courseId;
    }
}
