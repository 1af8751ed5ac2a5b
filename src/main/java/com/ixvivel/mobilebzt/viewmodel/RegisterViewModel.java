/*
 * Drives registration: fetching an image captcha, requesting a login or registration SMS code, and
 * submitting the registration. Each method builds its request and passes it, with an anonymous
 * listener, to the inherited httpCall. Results are reported through toasts and through
 * smsCodeLiveData, registerLiveData and the captcha LiveData returned by getImgVerificationCode.
 * The captcha and SMS methods match PasswordViewModel's, except for the flag sent and how onError
 * codes map to toasts.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.entity.request.RegisterRequest;
import com.ixvivel.mobilebzt.entity.request.SendVerificationCodeWithImgVerifyRequest;
import com.ixvivel.mobilebzt.entity.response.GetImgVerifyCodeResponse;
import com.ixvivel.mobilebzt.entity.response.LoginResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListener;
import com.ixvivel.mobilebzt.net.callback.HttpListenerWithError;
import com.ixvivel.mobilebzt.utils.StringUtils;

public class RegisterViewModel extends BaseViewModel {

    /**
     * 获取验证码标识: 登录/注册
     */
    public static final String SMS_FLAG_LOGIN = "1";

    /**
     * 获取验证码结果
     */
    public MutableLiveData<Boolean> smsCodeLiveData = new MutableLiveData<>();

    /**
     * 注册结果
     */
    public MutableLiveData<LoginResponse> registerLiveData = new MutableLiveData<>();

    /**
     * 图形验证码
     */
    private MutableLiveData<GetImgVerifyCodeResponse> imgCodeLiveData = new MutableLiveData<>();

    /**
     * 获取图形验证码
     */
    public MutableLiveData<GetImgVerifyCodeResponse> getImgVerificationCode() {
        // Every call returns the same imgCodeLiveData instance, and a failure posts null, so
        // observers must handle null.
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
        return imgCodeLiveData;
    }

    /**
     * 获取验证码
     */
    public void getVerificationCode(String mobile, String key, String code) {
        SendVerificationCodeWithImgVerifyRequest request = new SendVerificationCodeWithImgVerifyRequest();
        request.mobilePhone = mobile;
        // Flag "1" marks the SMS as one for login or registration.
        request.flag = SMS_FLAG_LOGIN;
        request.picCode = code;
        request.picKey = key;
        httpCall(httpService.sendVerificationCodeWithImgVerify(request), new HttpListenerWithError<BaseResponse>() {
            @Override
            public void onError(BaseResponse baseResponse) {
                // Code 1 shows that the code was sent, 3 that the number is already registered,
                // and 2 shows the server's msg. Any other code, such as 5, falls to the generic
                // registration-failed toast. None of these cases posts to smsCodeLiveData.
                switch (baseResponse.getErrorCode()) {
                    case 1:
                        ToastUtils.show("获取验证码成功");
                        break;
                    case 3:
                        ToastUtils.show("此手机号已注册");
                        break;
                    case 2:
                        ToastUtils.show(baseResponse.getMsg());
                        break;
                    default:
                        ToastUtils.show("注册失败");
                        break;
                }
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // Only error code 1 counts as sent; for example, code 2 posts false and shows the
                // server's message.
                if (baseResponse.getErrorCode() == 1) {
                    smsCodeLiveData.postValue(true);
                } else {
                    smsCodeLiveData.postValue(false);
                    ToastUtils.show(baseResponse.getMsg());
                }
            }

            @Override
            public void onFailed(String msg) {
                // A request failure also posts false, so the observer is told about every outcome
                // except onError.
                smsCodeLiveData.postValue(false);
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * 注册
     */
    public void register(String key, String mobile, String pwd, String verifyCode, String code) {
        // The constructor order is key, mobile, pwd, verifyCode, followed by a fixed 1 that the
        // caller cannot change.
        RegisterRequest request = new RegisterRequest(key, mobile, pwd, verifyCode, 1);
        // The optional code is set only when StringUtils.isEmpty reports it non-empty; otherwise
        // the request keeps its default for that field.
        if (!StringUtils.isEmpty(code)) {
            request.setCode(code);
        }
        httpCall(httpService.register(request), new HttpListener<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse loginResponse) {
                ToastUtils.show("注册成功");
                // The toast is shown before the post, and observers receive the whole
                // LoginResponse.
                registerLiveData.postValue(loginResponse);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(msg);
            }
        });
    }
}
