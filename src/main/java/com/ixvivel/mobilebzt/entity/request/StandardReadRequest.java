/*
 * Carries a single standard id, set in the constructor with no setter to change it.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class StandardReadRequest extends BaseRequest {
    private String standardId;

    public StandardReadRequest(String standardId) {
        this.standardId = standardId;
    }
}
