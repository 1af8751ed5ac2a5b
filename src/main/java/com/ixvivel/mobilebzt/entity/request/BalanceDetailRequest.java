/*
 * Carries a paged balance-detail query: a type code, the page number and the number of rows per
 * page, all set by the constructor.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class BalanceDetailRequest extends BaseRequest {
    /**
     * type : 1
     * pageNum : 1
     * pageCount : 10
     */

    private int type;
    private int pageNum;
    private int pageCount;

    public BalanceDetailRequest(int type, int pageNum, int pageCount) {
        this.type = type;
        this.pageNum = pageNum;
        this.pageCount = pageCount;
    }
}
