/*
 * Fetches the purchase details of one standard and buys it. getInfo posts the server's info to
 * infoLiveData, and pay posts to payLiveData only after the server accepts the purchase. On
 * failure, both show the server message and post nothing.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.entity.request.BuyStandardRequest;
import com.ixvivel.mobilebzt.entity.request.GetBuyStandardInfoRequest;
import com.ixvivel.mobilebzt.entity.response.BuyStandardResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListener;

public class BuyStandardViewModel extends BaseViewModel {
    public MutableLiveData<BuyStandardResponse> infoLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> payLiveData = new MutableLiveData<>();


    public void getInfo(String standardId){
        GetBuyStandardInfoRequest request = new GetBuyStandardInfoRequest(standardId);
        httpCall(httpService.getStandardBoughtInfo(request), new HttpListener<BuyStandardResponse>() {
            @Override
            public void onSuccess(BuyStandardResponse buyStandardResponse) {
                infoLiveData.postValue(buyStandardResponse);
            }

            @Override
            public void onFailed(String msg) {
               ToastUtils.show(msg);
            }
        });
    }

    /**
     * On success the caller's type argument is posted instead of the response body, so the
     * observer learns which payment type went through. Observers are notified again even when the
     * same type is posted twice.
     */
    public void pay(String standardId,int type){
        BuyStandardRequest request = new BuyStandardRequest(standardId,type);
        httpCall(httpService.buyStandard(request), new HttpListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                payLiveData.postValue(type);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(msg);
            }
        });
    }
}
