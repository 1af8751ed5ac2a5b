/*
 * Carries values for a video record call: the constructor puts its four arguments, in order, into
 * VideoId, UserId, type and TimeSpan.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class VideoRecordRequest extends BaseRequest{
    private String liveId;
    private String UserId;
    private String VideoId;
    private int type;
    private String TimeSpan;
    private String uid;
    private String timespan;

    public VideoRecordRequest(String liveId, String uid, int type, String timespan) {
        VideoId = liveId;
        UserId = uid;
        this.type = type;
        TimeSpan =  timespan;
    }
}
