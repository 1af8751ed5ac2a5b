/*
 * Carries a paged query for the annotations of one chapter: the chapter id, the page number and
 * the rows per page.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class ChapterAnnotationRequest extends BaseRequest {
    /**
     * chapterId : 4453205c3a8847d99ab0ddf2248465bd
     * pageNum : 1
     * pageCount : 20
     */

    private String chapterId;
    private int pageNum;
    private int pageCount;

    /**
     * Arguments are stored unchanged; no range check is made on the page values.
     */
    public ChapterAnnotationRequest(String chapterId, int pageNum, int pageCount) {
        this.chapterId = chapterId;
        this.pageNum = pageNum;
        this.pageCount = pageCount;
    }
}
