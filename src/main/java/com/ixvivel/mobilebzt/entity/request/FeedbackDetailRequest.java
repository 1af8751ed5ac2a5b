/*
 * Carries a paged query for the replies under one feedback item, identified by mainId, with the
 * page number and the rows per page.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class FeedbackDetailRequest extends BaseRequest {
    /**
     * mainId :
     * pageNum :
     * pageCount :
     */

    private String mainId;
    private int pageNum;
    private int pageCount;

    public FeedbackDetailRequest(String mainId, int pageNum, int pageCount) {
        this.mainId = mainId;
        this.pageNum = pageNum;
        this.pageCount = pageCount;
    }
}
