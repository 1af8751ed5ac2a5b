/*
 * Carries a balance purchase: the product id and the payment type code, both stored by the
 * constructor.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class BuyBalanceRequest extends BaseRequest {
    /**
     * productId : 0004cc03a3b64b5fb8220b5a57b67bc2
     * payType : 1
     */

    private String productId;
    private int payType;

    public BuyBalanceRequest(String productId, int payType) {
        this.productId = productId;
        this.payType = payType;
    }
}
