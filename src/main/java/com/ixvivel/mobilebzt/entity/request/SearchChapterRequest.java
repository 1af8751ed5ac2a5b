/*
 * Searches within one standard by keyword, with paging. standardId and keyword are stored as
 * given, so a null or empty keyword is kept unchanged, and nothing can be changed after
 * construction.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class SearchChapterRequest extends BaseRequest {
    private String standardId;
    private String keyword;
    private int pageNum;
    private int pageCount;

    public SearchChapterRequest(String standardId, String keyword, int pageNum, int pageCount) {
        this.standardId = standardId;
        this.keyword = keyword;
        this.pageNum = pageNum;
        this.pageCount = pageCount;
    }
}
