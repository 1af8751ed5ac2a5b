/*
 * Takes four ints in the order pageNum, pageCount, flag, type. Swapping any two compiles silently,
 * and none of the values can change later.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class QuestionRecordRequest extends BaseRequest {
    private int pageNum;
    private int pageCount;
    private int flag;
    private int type;

    public QuestionRecordRequest(int pageNum, int pageCount, int flag, int type) {
        this.pageNum = pageNum;
        this.pageCount = pageCount;
        this.flag = flag;
        this.type = type;
    }
}
