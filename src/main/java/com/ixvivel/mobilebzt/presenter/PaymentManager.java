/*
 * Starts a payment through one of two channels, each from the same payment entity.
 */
package com.ixvivel.mobilebzt.presenter;

import com.ixvivel.mobilebzt.entity.response.PaymentEntity;

public interface PaymentManager {

    void wechatPay(PaymentEntity paymentEntity);

    void alipay(PaymentEntity paymentEntity);
}
