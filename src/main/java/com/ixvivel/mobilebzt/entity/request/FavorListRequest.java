/*
 * Carries a paged favourites query filtered by type and keyword.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class FavorListRequest extends BaseRequest{
    /**
     * type : ..
     * keyword : ..
     * pageNum : ..
     * pageCount : ..
     */

    private int type;
    private String keyword;
    private int pageNum;
    private int pageCount;

    /**
     * Parameters are stored unchanged, in the same order as declared, and the keyword may be any
     * string the caller passes.
     */
    public FavorListRequest(int type, String keyword, int pageNum, int pageCount) {
        this.type = type;
        this.keyword = keyword;
        this.pageNum = pageNum;
        this.pageCount = pageCount;
    }
}
