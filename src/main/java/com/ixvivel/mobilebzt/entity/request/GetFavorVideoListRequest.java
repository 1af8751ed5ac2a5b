/*
 * Carries a paged query of one user's favourite videos, filtered by a search key.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class GetFavorVideoListRequest extends BaseRequest{
    /**
     * Note the parameter order: the user id comes first, then the search key, the page index and
     * the page size.
     */
    public GetFavorVideoListRequest(String userId,String SearchKey,int PageIndex,int PageSize){
        this.SearchKey = SearchKey;
        this.UserId = userId;
        this.PageIndex = PageIndex;
        this.PageSize = PageSize;
    }
    private String SearchKey;
    private String UserId;
    private int PageIndex;
    private int PageSize;
}
