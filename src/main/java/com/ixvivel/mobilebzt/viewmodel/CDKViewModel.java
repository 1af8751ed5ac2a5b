/*
 * Redeems a code entered by the user. exchange sends it to the server and posts the whole
 * BaseResponse to cdkLivedata, leaving any check of its contents to the observer. A transport
 * failure only shows a toast and posts nothing.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.entity.request.ExchangeCDKRequest;
import com.ixvivel.mobilebzt.net.callback.HttpListener;

public class CDKViewModel extends BaseViewModel {
    public MutableLiveData<BaseResponse> cdkLivedata = new MutableLiveData<>();

    public void exchange(String cdk){
        ExchangeCDKRequest request = new ExchangeCDKRequest(cdk);
        httpCall(httpService.exchangeCDK(request), new HttpListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                cdkLivedata.postValue(baseResponse);
            }

            @Override
            public void onFailed(String msg) {
              ToastUtils.show(msg);
            }
        });
    }
}
