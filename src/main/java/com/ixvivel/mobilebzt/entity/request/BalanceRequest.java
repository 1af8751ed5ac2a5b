/*
 * Carries only an integer type code for the balance query.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class BalanceRequest extends BaseRequest {
    private int type;
    public BalanceRequest(int type) {
        this.type = type;
    }
}
