/*
 * Requests one page of annotations for a standard. isUser is a string, not an int or boolean, so
 * it holds whatever text the caller passes, and all fields are fixed at construction.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

//标注列表
public class StandardAnnotationRequest extends BaseRequest {
    private String standardId;
    private int pageNum;
    private int pageCount;
    private String isUser;

    public StandardAnnotationRequest(String standardId, int pageNum, int pageCount, String isUser) {
        this.standardId = standardId;
        this.pageNum = pageNum;
        this.pageCount = pageCount;
        this.isUser = isUser;
    }
}
