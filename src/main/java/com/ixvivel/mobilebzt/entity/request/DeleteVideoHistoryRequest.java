/*
 * Carries the user id and the video id of a video history entry to delete, both set by the
 * constructor.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class DeleteVideoHistoryRequest extends BaseRequest{
    public DeleteVideoHistoryRequest(String userId,String videoId){
        UserId =userId;
        VideoId = videoId;
    }
    private String UserId;

    private String VideoId;
}
