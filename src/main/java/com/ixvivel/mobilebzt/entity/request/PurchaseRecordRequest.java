/*
 * Paging request with a page type. The constructor takes pageType, then pageNum and pageCount, all
 * ints, so swapped arguments still compile.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

//购买记录请求参数
public class PurchaseRecordRequest extends BaseRequest {
    private int pageType;
    private int pageNum;
    private int pageCount;

    public PurchaseRecordRequest(int pageType, int pageNum, int pageCount) {
        this.pageType = pageType;
        this.pageNum = pageNum;
        this.pageCount = pageCount;
    }
}
