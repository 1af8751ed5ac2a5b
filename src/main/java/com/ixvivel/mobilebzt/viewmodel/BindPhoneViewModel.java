/*
 * Drives the phone-binding flow against the server: fetch an image captcha, send an SMS code
 * guarded by that captcha, optionally check whether the number is already registered, then bind
 * the phone and log in. Each public method starts its request and at once returns the same private
 * LiveData instance it will later post to, so the result arrives asynchronously on an object that
 * stays the same across calls. Where a screen must reset its state, failures post null or false,
 * and they also show a toast.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.entity.request.BindPhoneRequest;
import com.ixvivel.mobilebzt.entity.request.CheckPhoneRequest;
import com.ixvivel.mobilebzt.entity.request.SendVerificationCodeWithImgVerifyRequest;
import com.ixvivel.mobilebzt.entity.response.CheckPhoneResponse;
import com.ixvivel.mobilebzt.entity.response.GetImgVerifyCodeResponse;
import com.ixvivel.mobilebzt.entity.response.LoginResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListener;
import com.ixvivel.mobilebzt.net.callback.HttpListenerWithError;
import com.ixvivel.mobilebzt.utils.LoginUtils;
import com.ixvivel.mobilebzt.utils.RegisterFreeVipUtils;
import com.ixvivel.mobilebzt.utils.StringUtils;
import com.ixvivel.mobilebzt.utils.Utils;

public class BindPhoneViewModel extends BaseViewModel {
    private MutableLiveData<Boolean> smsCodeLiveData = new MutableLiveData<>();
    private MutableLiveData<CheckPhoneResponse> isPhoneExistLiveData = new MutableLiveData<>();
    private MutableLiveData<LoginResponse> loginLiveData =  new MutableLiveData<>();
    private MutableLiveData<GetImgVerifyCodeResponse> imgCodeLiveData = new MutableLiveData<>();

    /**
     * Posts null on failure so an observer can tell that the captcha request ended without an
     * image.
     */
    public MutableLiveData<GetImgVerifyCodeResponse> getImgVerificationCode(){
        httpCall(httpService.sendImgVerificationCode(), new HttpListener<GetImgVerifyCodeResponse>() {
            @Override
            public void onSuccess(GetImgVerifyCodeResponse baseResponse) {
                imgCodeLiveData.postValue(baseResponse);
            }

            @Override
            public void onFailed(String msg) {
                imgCodeLiveData.postValue(null);
                ToastUtils.show(msg);
            }
        });
        return  imgCodeLiveData;
    }

    /**
     * imgVerifyKey and imgVerifyCode go into picKey and picCode. The key from the captcha response
     * must therefore be paired with the text the user typed for that same captcha.
     */
    public MutableLiveData<Boolean> getVerificationCode(String mobile, String flag, String imgVerifyKey, String imgVerifyCode) {
        SendVerificationCodeWithImgVerifyRequest request = new SendVerificationCodeWithImgVerifyRequest();
        request.mobilePhone = mobile;
        request.flag = flag;
        request.picCode = imgVerifyCode;
        request.picKey = imgVerifyKey;
        httpCall(httpService.sendVerificationCodeWithImgVerify(request), new HttpListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // Only errorCode 1 counts as sent. Any other code posts false and toasts the
                // server message, and so does a transport failure, so the observer gets exactly
                // one boolean per call.
                if (baseResponse.getErrorCode() == 1) {
                    smsCodeLiveData.postValue(true);
                } else {
                    smsCodeLiveData.postValue(false);
                    ToastUtils.show(baseResponse.getMsg());
                }
            }

            @Override
            public void onFailed(String msg) {
                smsCodeLiveData.postValue(false);
                ToastUtils.show(msg);
            }
        });
        return smsCodeLiveData;
    }

    /**
     * Input is checked locally before any request. An invalid mobile or an empty code shows a
     * toast and returns loginLiveData without posting, so a rejected attempt produces no new value
     * for observers.
     */
    public MutableLiveData<LoginResponse> bindPhone(String uid, String accessToken, String mobile, String password, String code) {
        if(!StringUtils.isMobile(mobile)){
            ToastUtils.show("请输入正确的手机号");
            return loginLiveData;
        }
        if(StringUtils.isEmpty(code)){
            ToastUtils.show("请输入验证码");
            return loginLiveData;
        }

        BindPhoneRequest request = new BindPhoneRequest();
        request.uid = uid;
        request.accessToken = accessToken;
        request.account = mobile;
        request.verifyCode = code;
        // The password is sent as the value returned by Utils.md5Encrypt, not as typed.
        request.password = (Utils.md5Encrypt(password));

        httpCall(httpService.bindPhone(request), new HttpListenerWithError<LoginResponse>() {

            @Override
            public void onError(LoginResponse loginResponse) {
                // Only error codes 4 and 3 get a specific message. Any other error code reaches
                // onError silently, with no toast and nothing posted.
                switch (loginResponse.getErrorCode()) {
                    case 4:
                        ToastUtils.show("用户名或验证码错误");
                        break;
                    case 3:
                        ToastUtils.show("账号已过期");
                        break;
                }
            }



            @Override
            public void onSuccess(LoginResponse loginResponse) {
                ToastUtils.show("登录成功");
                // 第一次登录
                if(loginResponse.getIsFirst() == 1){
                    // When the server flags a first login (isFirst == 1), the bound mobile is
                    // passed to RegisterFreeVipUtils.register before the result is posted and the
                    // user info is saved.
                    RegisterFreeVipUtils.register(mobile);
                }
                loginLiveData.postValue(loginResponse);

                LoginUtils.saveUserInfo(loginResponse);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(msg);
            }
        });
        return loginLiveData;
    }
    /**
     * Posts the CheckPhoneResponse as-is on success and null on failure, so observers must
     * null-check before reading it.
     */
    public MutableLiveData<CheckPhoneResponse> checkPhone(String mobile){
        CheckPhoneRequest request = new CheckPhoneRequest();
        request.Mobile = mobile;
        httpCall(httpService.checkPhone(request), new HttpListener<CheckPhoneResponse>() {
            @Override
            public void onSuccess(CheckPhoneResponse baseResponse) {
                isPhoneExistLiveData.postValue(baseResponse);

            }

            @Override
            public void onFailed(String msg) {
                isPhoneExistLiveData.postValue(null);
                ToastUtils.show(msg);
            }
        });
        return isPhoneExistLiveData;
    }
}
