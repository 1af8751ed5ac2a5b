/*
 * Carries a paged coupon list query with a type code, a page number and the rows per page, all
 * fixed by the constructor.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class CouponListRequest extends BaseRequest {
    /**
     * type : 1
     * pageNum : 1
     * pageCount : 10
     */

    private int type;
    private int pageNum;
    private int pageCount;

    public CouponListRequest(int type, int pageNum, int pageCount) {
        this.type = type;
        this.pageNum = pageNum;
        this.pageCount = pageCount;
    }
}
