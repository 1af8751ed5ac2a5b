/*
 * Reads the user's sign-in information and submits a sign-in. Each call sends an empty BaseRequest
 * through httpCall, posts the response to its own LiveData and toasts failures.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.entity.BaseRequest;
import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.entity.response.SignInfoResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListener;

/**
 * 签到
 */
public class SignInViewModel extends BaseViewModel {

    /**
     * Receives the result of getSignInfo; sign() does not refresh it.
     */
    public MutableLiveData<SignInfoResponse> signInfoLiveData = new MutableLiveData<>();

    /**
     * Receives the raw response of sign(), so observers read the outcome from the BaseResponse
     * itself.
     */
    public MutableLiveData<BaseResponse> signLiveData = new MutableLiveData<>();

    public void getSignInfo() {
        BaseRequest request = new BaseRequest();
        httpCall(httpService.getSignInfo(request), new HttpListener<SignInfoResponse>() {
            @Override
            public void onSuccess(SignInfoResponse response) {
                signInfoLiveData.postValue(response);
            }

            @Override
            public void onFailed(String errMess) {
                ToastUtils.show(errMess);
            }
        });

    }

    /**
     * 签到
     */
    public void sign() {
        BaseRequest request = new BaseRequest();
        // After a successful sign-in this method posts only to signLiveData; up-to-date sign
        // information needs another getSignInfo call.
        httpCall(httpService.signIn(request), new HttpListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                signLiveData.postValue(response);
            }

            @Override
            public void onFailed(String errMess) {
                ToastUtils.show(errMess);
            }
        });
    }
}
