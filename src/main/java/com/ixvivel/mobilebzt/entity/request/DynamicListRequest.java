/*
 * Carries a paged news list query filtered by article type, news state, area and news type.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class DynamicListRequest extends BaseRequest{
    private String articleType;
    private String newsState;
    private int pageNum;
    private int pageCount;
    private String areaid;
    private int newsType;

    /**
     * The parameter order differs from the field order: page size comes before page number, so the
     * compiler will not catch the two being swapped at a call site.
     */
    public DynamicListRequest(String articleType,String newsState,String areaid,int newsType,int pageCount,int pageNum){
        this.articleType = articleType;
        this.newsState = newsState;
        this.areaid = areaid;
        this.newsType = newsType;
        this.pageCount = pageCount;
        this.pageNum = pageNum;
    }
}
