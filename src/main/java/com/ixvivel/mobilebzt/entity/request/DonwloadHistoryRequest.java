/*
 * Carries a paged download history query: a search key, a page index and the rows per page, stored
 * unchanged by the constructor.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class DonwloadHistoryRequest extends BaseRequest {
    public DonwloadHistoryRequest(String searchKey,int pageIndex,int pageCount){
        this.searchKey = searchKey;
        this.pageIndex = pageIndex;
        this.pageCount = pageCount;
    }

    private String searchKey;

    private int pageIndex;

    private int pageCount;
}
