/*
 * Sends a scanned QR-code string to the server to log in to the platform, and reports success
 * through loginLiveData.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.entity.request.QRCodeLoginRequest;
import com.ixvivel.mobilebzt.net.callback.HttpListener;

public class PlatFormLoginViewModel extends BaseViewModel {

    /**
     * 登录结果
     */
    public MutableLiveData<Boolean> loginLiveData = new MutableLiveData<>();

    /**
     * 登录平台
     */
    public void login(String qrCodeStr) {
        httpCall(httpService.QRCodeLogin(new QRCodeLoginRequest(qrCodeStr)), new HttpListener<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // This class only ever posts true. A failure shows a toast and leaves
                // loginLiveData unchanged, so observers react to success alone.
                loginLiveData.postValue(true);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

}
