/*
 * Carries a paged chapter comparison query: the standard id, the chapter id, the page number and
 * the rows per page.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class CompareChapterRequest extends BaseRequest {
    /**
     * standardId : c9df0eef48cb432f92b6e5f2565cd4ae
     * chapterId : 3c5f4fe420934145aba489f14e5d9f62
     * pageNum : 1
     * pageCount : 20
     */

    private String standardId;
    private String chapterId;
    private int pageNum;
    private int pageCount;

    /**
     * The parameter order matches the field order, and the page values are passed through without
     * checks.
     */
    public CompareChapterRequest(String standardId, String chapterId, int pageNum, int pageCount) {
        this.standardId = standardId;
        this.chapterId = chapterId;
        this.pageNum = pageNum;
        this.pageCount = pageCount;
    }
}
