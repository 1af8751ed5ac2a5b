/*
 * Wraps three balance-related server calls for a screen. getBalance and buy each send one request
 * and push the parsed result into a public LiveData that the screen observes, while
 * chargeSuccessCallback only reports a finished charge. Every failure path shows the server
 * message as a toast and posts nothing. An observer therefore never receives an error value, and
 * each LiveData keeps its previous result.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.entity.request.BalanceRequest;
import com.ixvivel.mobilebzt.entity.request.BuyBalanceRequest;
import com.ixvivel.mobilebzt.entity.request.ChargeSuccessCallbackRequest;
import com.ixvivel.mobilebzt.entity.response.BalanceResponse;
import com.ixvivel.mobilebzt.entity.response.PaymentEntity;
import com.ixvivel.mobilebzt.net.callback.HttpListener;

public class BalanceViewModel extends BaseViewModel {
    public MutableLiveData<BalanceResponse> balanceLiveData = new MutableLiveData<>();
    public  MutableLiveData<PaymentEntity> buyLiveData = new MutableLiveData<>();

    public void getBalance(int type) {
        BalanceRequest request = new BalanceRequest(type);
        httpCall(httpService.getBalance(request), new HttpListener<BalanceResponse>() {
            @Override
            public void onSuccess(BalanceResponse balanceResponse) {
                balanceLiveData.postValue(balanceResponse);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * The PaymentEntity returned for this product and pay type is only posted. Nothing in this
     * class acts on it, so any follow-up step belongs to whoever observes buyLiveData.
     */
    public void buy(String productId,int payType){
        BuyBalanceRequest request = new BuyBalanceRequest(productId,payType);
        httpCall(httpService.buyBalance(request), new HttpListener<PaymentEntity>() {
            @Override
            public void onSuccess(PaymentEntity buyBalanceResponse) {
                buyLiveData.postValue(buyBalanceResponse);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * Reports the paid amount with Constants.CITY_NAME as the area. A successful reply is ignored
     * and no LiveData changes, so callers get no signal on success; only a failure toast is
     * visible.
     */
    public void chargeSuccessCallback(double money){
        ChargeSuccessCallbackRequest request  =new ChargeSuccessCallbackRequest();
        request.areaName = Constants.CITY_NAME;
        request.payMoney = money;
        httpCall(httpService.chargeSuccessCallback(request), new HttpListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse paymentEntity) {

            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

}
