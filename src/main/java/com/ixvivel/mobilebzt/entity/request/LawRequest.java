/*
 * Builds a filtered, paged law list query in one constructor call; only primaryType, secondType
 * and areaid have setters, so those filters can change on an existing instance while keyword,
 * paging and order stay as built.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

//法律法规列表
public class LawRequest extends BaseRequest {
    private String keyWord;
    private String primaryType;//一级分类, "" 不限
    private String secondType;//二级分类, "" 不限
    private int pageNum;
    private int pageCount;
    private String areaid;//"" 不限
    /**
     * A string passed through unchanged; this class gives it no default.
     */
    private String orderType;

    public LawRequest(String keyWord, String primaryType, String secondType, int pageNum,
                      int pageCount, String areaid, String orderType) {
        this.keyWord = keyWord;
        this.primaryType = primaryType;
        this.secondType = secondType;
        this.pageNum = pageNum;
        this.pageCount = pageCount;
        this.areaid = areaid;
        this.orderType = orderType;
    }

    public void setPrimaryType(String primaryType) {
        this.primaryType = primaryType;
    }

    public void setSecondType(String secondType) {
        this.secondType = secondType;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }
}
