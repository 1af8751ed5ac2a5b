/*
 * Sends an order id and an int content code, both fixed in the constructor with no getters,
 * together with the inherited token.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

//支付结果确认: 订单号 + 购买内容类型 (Constants.BUY_CONTENT)
public class PaymentCallBackRequest extends BaseRequest {
    private String orderId;
    private int buyContent;

    public PaymentCallBackRequest(String orderId, int buyContent) {
        this.orderId = orderId;
        this.buyContent = buyContent;
    }
}
