/*
 * Combines a type filter with paging values, all fixed at construction. The constructor takes them
 * as type, pageNum, pageCount, and since all three are ints, swapped arguments still compile.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class IntegralRecordRequest extends BaseRequest {
    /**
     * pageNum：当前页数
     * pageCount:每页的行数
     */
    private int type;
    private int pageNum;
    private int pageCount;

    public IntegralRecordRequest(int type, int pageNum, int pageCount) {
        this.type = type;
        this.pageNum = pageNum;
        this.pageCount = pageCount;
    }
}
