/*
 * Carries a caller-supplied int version alongside apptype, which every instance fixes at 2.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class UpdateRequest extends BaseRequest {
    private int apptype = 2;
    private int version;

    public UpdateRequest(int version) {
        this.version = version;
    }
}
