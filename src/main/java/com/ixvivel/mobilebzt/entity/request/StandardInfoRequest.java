/*
 * Stores one standard id in the field Id, set only by the constructor.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class StandardInfoRequest extends BaseRequest {
    private String Id;

    public StandardInfoRequest(String id) {
        Id = id;
    }
}
