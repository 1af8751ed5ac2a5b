/*
 * Carries a keyword, a t1 value and paging numbers; the constructor takes them in field order and
 * nothing changes them afterwards.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class TechListRequest extends BaseRequest {
    private String keyWord;
    private String t1;
    private int pageNum;
    private int pageCount;

    public TechListRequest(String keyWord, String t1,int pageNum, int pageCount) {
        this.keyWord = keyWord;
        this.t1 = t1;
        this.pageNum = pageNum;
        this.pageCount = pageCount;
    }
}
