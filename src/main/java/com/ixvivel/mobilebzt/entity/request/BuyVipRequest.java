/*
 * Carries a VIP purchase: the amount as a string, an integer type and a payment type code, all set
 * in the constructor.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class BuyVipRequest extends BaseRequest {
    /**
     * money : 1.00
     * type : 1
     * payType : 2
     */

    private String money;
    private int type;
    private int payType;

    public BuyVipRequest(String money, int type, int payType) {
        this.money = money;
        this.type = type;
        this.payType = payType;
    }
}
