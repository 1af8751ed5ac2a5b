/*
 * Stores the standard id passed to the constructor in a field named id.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class PDFStandardRequest extends BaseRequest {
    private String id;

    public PDFStandardRequest(String standardId) {
        this.id = standardId;
    }
}
