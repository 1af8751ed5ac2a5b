/*
 * Sends WeChat Pay requests for the hosting activity through the WeChat open SDK. The constructor
 * registers the app with WeChat and, from the activity's class, records in Constants.BUY_CONTENT
 * which kind of purchase is under way. wechatPay then copies the server-prepared payment fields
 * into a PayReq and hands it to the WeChat app. The order id and purchase kind are left in static
 * Constants fields, where other code can read them.
 */
package com.ixvivel.mobilebzt.payment;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.entity.response.PaymentEntity;
import com.ixvivel.mobilebzt.presenter.PaymentManager;
import com.ixvivel.mobilebzt.ui.standard.BuyPDFStandardActivity;
import com.ixvivel.mobilebzt.ui.user.BalanceActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class PaymentProxy implements PaymentManager {
    private AppCompatActivity activity;

    private IWXAPI iwxapi;

    public PaymentProxy(AppCompatActivity activity) {
        this.activity = activity;
        iwxapi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        // 1 for BalanceActivity, 2 for BuyPDFStandardActivity, 4 for VipPaymentActivity; any other
        // activity leaves the previous static value in place.
        if (activity instanceof BalanceActivity) {
            Constants.BUY_CONTENT = 1;
        } else if (activity instanceof BuyPDFStandardActivity) {
            Constants.BUY_CONTENT = 2;
        } else if (activity instanceof VipPaymentActivity) {
            Constants.BUY_CONTENT = 4;
        }
    }

    @Override
    public void wechatPay(PaymentEntity payData) {
        // Stored before the try block, so it is set even when building or sending the request
        // throws.
        Constants.ORDER_NUM = payData.getOrderId();
        try {
            PayReq req = new PayReq();
            req.appId = payData.getAppid();
            req.timeStamp = payData.getTimestamp();
            req.partnerId = payData.getPartnerid();
            req.prepayId = payData.getPrepayid();
            req.nonceStr = payData.getNoncestr();
            req.packageValue = payData.getPackageX();
            req.sign = payData.getSign();
            // The callback string is passed to WeChat as the request's extData only when the
            // entity carries one.
            if (payData.getCallbackToStandardStr() != null)
                req.extData = payData.getCallbackToStandardStr().toString();
            iwxapi.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("PAY_GET", "异常：" + e.getMessage());
        }
        // For PDF purchases the activity's result becomes OK as soon as the request is handed to
        // WeChat, before any payment is confirmed.
        if (Constants.BUY_CONTENT == 2)
            activity.setResult(AppCompatActivity.RESULT_OK);
    }

    @Override
    public void alipay(PaymentEntity payData) {
    }
}
