/*
 * Builds an order parameter string from a subject, order id and price and passes it to the
 * inherited pay(String); the type set through setType decides whether a notify address is
 * included.
 */
package com.ixvivel.mobilebzt.alipay;

import android.content.Context;

import com.ixvivel.mobilebzt.net.RetrofitFactory;

/**
 * 旧版支付宝工具：由商品名、订单号和金额拼出订单信息后走 payment.AlipayUtils 的支付流程。
 * 类型 3（图书）的异步通知地址为 RetrofitFactory.BUY_BOOK_NOTIFY_URL。
 */
public class AlipayUtils extends com.ixvivel.mobilebzt.payment.AlipayUtils {
    /**
     * Starts at 1, so no notify address is added until setType(3) has been called before pay.
     */
    private int orderType = 1;

    public AlipayUtils(Context context) {
        super(context);
    }

    @Override
    public void setType(int type) {
        super.setType(type);
        orderType = type;
    }

    /**
     * The subject fills both subject and body; with type 3 the string gains a notify_url pair,
     * with type 1 it does not.
     */
    public void pay(String subject, String orderId, String price) {
        String orderInfo = "out_trade_no=\"" + orderId + "\""
                + "&subject=\"" + subject + "\""
                + "&body=\"" + subject + "\""
                + "&total_fee=\"" + price + "\""
                + (orderType == 3 ? "&notify_url=\"" + RetrofitFactory.BUY_BOOK_NOTIFY_URL + "\"" : "")
                + "&service=\"mobile.securitypay.pay\"&_input_charset=\"utf-8\"&" + getSignType();
        pay(orderInfo);
    }
}
