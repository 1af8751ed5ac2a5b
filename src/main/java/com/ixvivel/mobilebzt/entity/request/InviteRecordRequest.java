/*
 * Holds only pageNum and pageCount, set once in the constructor and never checked for range.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class InviteRecordRequest extends BaseRequest {
    private int pageNum;
    private int pageCount;

    public InviteRecordRequest(int pageNum, int pageCount) {
        this.pageNum = pageNum;
        this.pageCount = pageCount;
    }
}
