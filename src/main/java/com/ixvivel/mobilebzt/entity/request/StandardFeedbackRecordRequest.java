/*
 * Pages through feedback for a standard. isAll, pageNum and pageCount are consecutive ints in the
 * constructor, so callers must keep their order, and none is checked for range.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class StandardFeedbackRecordRequest extends BaseRequest {
    private String standardId;
    private int isAll;
    private int pageNum;
    private int pageCount;

    public StandardFeedbackRecordRequest(String standardId, int isAll, int pageNum, int pageCount) {
        this.standardId = standardId;
        this.isAll = isAll;
        this.pageNum = pageNum;
        this.pageCount = pageCount;
    }
}
