/*
 * Holds a page number and a search type, both fixed by the constructor with no accessors, so each
 * page needs a new instance.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

//热门搜索
public class HotSearchRequest extends BaseRequest {
    private int pageNum;//页码
    private int searchType;//搜索类型

    public HotSearchRequest(int pageNum, int searchType) {
        this.pageNum = pageNum;
        this.searchType = searchType;
    }
}
