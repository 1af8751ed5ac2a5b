/*
 * Confirms a WeChat payment with the server after the client reports it, choosing the check
 * endpoint by the purchase kind in Constants.BUY_CONTENT. getPaymentCallBack dispatches to one
 * typeNcallback, which sends Constants.ORDER_NUM together with the kind. On success it also fires
 * chargeSuccessCallback, shows a toast and posts true to paymentLiveData; on failure it posts
 * false. Observers such as WXPayEntryActivity react to that single Boolean. Every input is read at
 * call time from static fields in Constants rather than passed in.
 */
package com.ixvivel.mobilebzt.wxapi;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.entity.request.ChargeSuccessCallbackRequest;
import com.ixvivel.mobilebzt.entity.request.PaymentCallBackRequest;
import com.ixvivel.mobilebzt.net.callback.HttpListener;

public class PaymentCallBackViewModel extends BaseViewModel {


    /**
     * Carries the outcome: true after a successful server check and false after a failed one.
     * postValue hands the value to the main thread, so it can be set from whatever thread the
     * listener runs on.
     */
    public MutableLiveData<Boolean> paymentLiveData = new MutableLiveData<>();


    public void getPaymentCallBack() {

        // Kind 3 only logs and sends no request, so paymentLiveData gets no value for it. A kind
        // outside 1 to 6 does nothing at all.
        switch (Constants.BUY_CONTENT) {

            case 1:
                Log.e("PayLog", "进行充值");
                type1callback();
                break;
            case 2:
                Log.e("PayLog", "购买国际标准");
                type2callback();
                break;
            case 3:
                Log.e("PayLog", "购买书城产品");

                break;
            case 4:
                type4callback();
                Log.e("PayLog", "购买VIP");
                break;
            case 5:
                Log.e("PayLog", "购买标准大赛在线学习资料包");
                type5callback();
                break;
            case 6:
                Log.e("PayLog", "移动课堂购买视频");
                type6callback();
                break;
        }
    }

    private void type1callback() {
        // Every kind builds the same request from the order number and kind; only the endpoint
        // differs (rechargeCheck here, then orderCheck, VIPCheck, standardCheck and videoCheck).
        PaymentCallBackRequest preparedOrderRequest = new PaymentCallBackRequest(Constants.ORDER_NUM, Constants.BUY_CONTENT);
        httpCall(httpService.rechargeCheck(preparedOrderRequest), new HttpListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse paymentEntity) {
                // chargeSuccessCallback is started but not awaited before true is posted. Its own
                // failure only shows a toast and does not change the reported outcome.
                chargeSuccessCallback();
                ToastUtils.show("支付成功");
                paymentLiveData.postValue(true);
            }


            @Override
            public void onFailed(String msg) {
                // The failure message from the listener is not shown; the user sees only a generic
                // failure toast.
                ToastUtils.show("支付失败");

                paymentLiveData.postValue(false);
            }
        });
    }

    private void type2callback() {

        PaymentCallBackRequest preparedOrderRequest = new PaymentCallBackRequest(Constants.ORDER_NUM, Constants.BUY_CONTENT);
        httpCall(httpService.orderCheck(preparedOrderRequest), new HttpListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse paymentEntity) {
                chargeSuccessCallback();
                ToastUtils.show("支付成功");
                paymentLiveData.postValue(true);
            }


            @Override
            public void onFailed(String msg) {
                ToastUtils.show("支付失败");
                paymentLiveData.postValue(false);
            }
        });
    }

    private void type4callback() {

        PaymentCallBackRequest preparedOrderRequest = new PaymentCallBackRequest(Constants.ORDER_NUM, Constants.BUY_CONTENT);
        httpCall(httpService.VIPCheck(preparedOrderRequest), new HttpListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse paymentEntity) {
                chargeSuccessCallback();
                ToastUtils.show("支付成功");
                paymentLiveData.postValue(true);
            }


            @Override
            public void onFailed(String msg) {
                ToastUtils.show("支付失败");
                paymentLiveData.postValue(false);
            }
        });
    }

    private void type5callback() {

        PaymentCallBackRequest preparedOrderRequest = new PaymentCallBackRequest(Constants.ORDER_NUM, Constants.BUY_CONTENT);
        httpCall(httpService.standardCheck(preparedOrderRequest), new HttpListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse paymentEntity) {
                chargeSuccessCallback();
                ToastUtils.show("支付成功");
                paymentLiveData.postValue(true);
            }


            @Override
            public void onFailed(String msg) {
                ToastUtils.show("支付失败");
                paymentLiveData.postValue(false);
            }
        });
    }

    private void type6callback() {

        PaymentCallBackRequest preparedOrderRequest = new PaymentCallBackRequest(Constants.ORDER_NUM, Constants.BUY_CONTENT);
        httpCall(httpService.videoCheck(preparedOrderRequest), new HttpListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse paymentEntity) {
                chargeSuccessCallback();
                ToastUtils.show("支付成功");
                paymentLiveData.postValue(true);
            }


            @Override
            public void onFailed(String msg) {
                ToastUtils.show("支付失败");
                paymentLiveData.postValue(false);
            }
        });
    }


    /**
     * Reports a completed charge using the city name and price stored in Constants. It runs after
     * each successful check for kinds 1, 2, 4, 5 and 6, and its success result is ignored.
     */
    public void chargeSuccessCallback() {

        ChargeSuccessCallbackRequest request = new ChargeSuccessCallbackRequest();
        request.areaName = Constants.CITY_NAME;
        request.payMoney = Constants.VX_BUY_PRICE;
        httpCall(httpService.chargeSuccessCallback(request), new HttpListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse paymentEntity) {

            }

            @Override
            public void onFailed(String msg) {
                // Here, unlike the check failures, the listener's message is shown as is.
                ToastUtils.show(msg);
            }
        });
    }


}
