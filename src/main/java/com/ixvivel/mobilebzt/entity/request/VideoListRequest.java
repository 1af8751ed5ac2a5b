/*
 * Paged request for the standard course list. The user id, page index and page size come from the
 * constructor, and CourseType stays null unless setType is called afterwards.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

//标准课程列表
public class VideoListRequest extends BaseRequest {
    private String UserId;
    private int PageIndex;
    private int PageSize;
    private String CourseType;

    public VideoListRequest(String uid, int pageIndex, int pageSize) {
        UserId = uid;
        PageIndex = pageIndex;
        PageSize = pageSize;
    }

    public void setType(String type) {
        CourseType = type;
    }
}
