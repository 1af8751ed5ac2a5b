/*
 * Starts a VIP purchase and reports a completed charge to the server. buy sends the amount,
 * operation type and pay type, and hands the returned PaymentEntity to buyLiveData.
 * chargeSuccessCallback sends the paid amount together with the city name held in Constants.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.entity.request.BuyVipRequest;
import com.ixvivel.mobilebzt.entity.request.ChargeSuccessCallbackRequest;
import com.ixvivel.mobilebzt.entity.response.PaymentEntity;
import com.ixvivel.mobilebzt.net.callback.HttpListener;

public class VipCenterViewModel extends BaseViewModel {

    /**
     * Receives the PaymentEntity of each successful purchase request; failures show a toast and
     * post nothing.
     */
    public MutableLiveData<PaymentEntity> buyLiveData = new MutableLiveData<>();

    public void buy(String money, int opertationType, int payType) {
        // money is already a String, so String.valueOf leaves it unchanged, and a null becomes
        // "null".
        BuyVipRequest buyVipRequest = new BuyVipRequest(String.valueOf(money), opertationType, payType);
        httpCall(httpService.buyVip(buyVipRequest), new HttpListener<PaymentEntity>() {
            @Override
            public void onSuccess(PaymentEntity paymentEntity) {
                buyLiveData.postValue(paymentEntity);
            }

            @Override
            public void onFailed(String error) {
                ToastUtils.show(error);
            }
        });
    }

    // Reports a successful charge to the server
    public void chargeSuccessCallback(double payMoney) {
        ChargeSuccessCallbackRequest request = new ChargeSuccessCallbackRequest();
        // Takes whatever value CITY_NAME holds when this method is called.
        request.areaName = Constants.CITY_NAME;
        request.payMoney = payMoney;
        httpCall(httpService.chargeSuccessCallback(request), new HttpListener<BaseResponse>() {
            // A successful report needs no screen update, so nothing is posted.
            @Override
            public void onSuccess(BaseResponse baseEntity) {
            }

            @Override
            public void onFailed(String error) {
                ToastUtils.show(error);
            }
        });
    }
}
