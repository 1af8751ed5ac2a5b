/*
 * Carries an int type and an annotation id, both passed to the constructor in that order, with no
 * accessors.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class UpdateAnnotationRequest extends BaseRequest {
    private int type;
    private String standardAnnotationId;

    public UpdateAnnotationRequest(int type, String standardAnnotationId) {
        this.type = type;
        this.standardAnnotationId = standardAnnotationId;
    }
}
