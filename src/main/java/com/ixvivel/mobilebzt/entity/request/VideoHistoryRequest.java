/*
 * Carries a user id, page index and page size, which the constructor stores in the capitalized
 * fields UserId, PageIndex and PageSize.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class VideoHistoryRequest extends BaseRequest {
    private String UserId;
    private int PageIndex;
    private int PageSize;

    public VideoHistoryRequest(String uid, int pageIndex, int pageSize) {
        UserId = uid;
        PageIndex = pageIndex;
        PageSize = pageSize;
    }
}
