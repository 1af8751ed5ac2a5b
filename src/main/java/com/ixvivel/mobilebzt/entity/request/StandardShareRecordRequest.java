/*
 * Carries a page number and page count, fixed in the constructor with no accessors.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class StandardShareRecordRequest extends BaseRequest {
    private int pageNum;
    private int pageCount;

    public StandardShareRecordRequest(int pageNum, int pageCount) {
        this.pageNum = pageNum;
        this.pageCount = pageCount;
    }
}
