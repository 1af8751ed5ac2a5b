/*
 * Carries a page number and page count, both set only through the constructor, with no accessors.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class StandardInspectionRecordRequest extends BaseRequest {
    private int pageNum;
    private int pageCount;

    public StandardInspectionRecordRequest(int pageNum, int pageCount) {
        this.pageNum = pageNum;
        this.pageCount = pageCount;
    }
}
