/*
 * Wraps a single id given to the constructor, which cannot be read or changed later through this
 * class.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class InspectionDetailRequest extends BaseRequest {
    private String id;

    public InspectionDetailRequest(String id) {
        this.id = id;
    }
}
