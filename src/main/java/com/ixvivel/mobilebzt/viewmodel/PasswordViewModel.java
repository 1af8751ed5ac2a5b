/*
 * Backs the password screens: fetching an image captcha, requesting an SMS code for password
 * recovery, and changing, recovering or first-time setting of the password. Each method builds a
 * request object and passes it, with an anonymous listener, to the inherited httpCall. The
 * listener then either shows a toast or posts a result into one of the public LiveData fields that
 * the view observes. changePassword and setUpPassword both post to changeLiveData.
 * getVerificationCode sends the picture key and the user's answer as picKey and picCode, along
 * with the phone number.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.entity.request.FogetPasswordRequest;
import com.ixvivel.mobilebzt.entity.request.ResetPasswordRequest;
import com.ixvivel.mobilebzt.entity.request.SendVerificationCodeWithImgVerifyRequest;
import com.ixvivel.mobilebzt.entity.request.SetUpPasswordRequest;
import com.ixvivel.mobilebzt.entity.response.GetImgVerifyCodeResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListener;
import com.ixvivel.mobilebzt.net.callback.HttpListenerWithError;

/**
 * Extends BaseViewModel for httpService and httpCall, and holds no state beyond its LiveData
 * fields and the flag constant.
 */
public class PasswordViewModel extends BaseViewModel {

    /**
     * 获取验证码标识: 忘记密码
     */
    public static final String SMS_FLAG_FORGET_PASSWORD = "2";
    /**
     * 获取验证码结果
     */
    public MutableLiveData<Boolean> smsCodeLiveData = new MutableLiveData<>();
    /**
     * 修改密码结果
     */
    public MutableLiveData<BaseResponse> changeLiveData = new MutableLiveData<>();

    /**
     * 忘记密码
     */
    public MutableLiveData<BaseResponse> forgetLiveData = new MutableLiveData<>();

    /**
     * 图形验证码
     */
    private MutableLiveData<GetImgVerifyCodeResponse> imgCodeLiveData = new MutableLiveData<>();

    /**
     * 获取图形验证码
     */
    public MutableLiveData<GetImgVerifyCodeResponse> getImgVerificationCode() {
        // Each call starts a new request but returns the same imgCodeLiveData instance, so
        // observing it once is enough to see every refreshed captcha.
        httpCall(httpService.sendImgVerificationCode(), new HttpListener<GetImgVerifyCodeResponse>() {
            @Override
            public void onSuccess(GetImgVerifyCodeResponse baseResponse) {
                imgCodeLiveData.postValue(baseResponse);
            }

            @Override
            public void onFailed(String msg) {
                // On failure this posts null instead of keeping the old captcha, so observers must
                // handle a null value.
                imgCodeLiveData.postValue(null);
                ToastUtils.show(msg);
            }
        });
        // This returns before the request completes; the value arrives later through postValue.
        return imgCodeLiveData;
    }

    /**
     * 修改密码
     */
    public void changePassword(String oldPsw, String newPsw) {
        // The request takes the old password first, then the new one.
        ResetPasswordRequest request = new ResetPasswordRequest(oldPsw, newPsw);
        httpCall(httpService.resetPassword(request), new HttpListenerWithError<BaseResponse>() {
            @Override
            public void onError(BaseResponse baseResponse) {
                // Only error codes 2, 3 and 4 show a toast, and any other code shows nothing. No
                // error path posts to changeLiveData.
                switch (baseResponse.getErrorCode()) {
                    case 2:
                        ToastUtils.show("密码修改失败");
                        break;
                    case 3:
                        ToastUtils.show("原密码错误");
                        break;
                    case 4:
                        ToastUtils.show("和原密码相同");
                        break;
                }
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // The toast is shown before the post, and observers are notified later on the main
                // thread.
                ToastUtils.show("修改密码成功");
                changeLiveData.postValue(baseResponse);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * 忘记密码
     */
    public void forgetPassword(String mobile, String pwd, String verifyCode) {
        // The constructor order is mobile, verifyCode, pwd, which differs from this method's
        // parameter order of mobile, pwd, verifyCode.
        FogetPasswordRequest request = new FogetPasswordRequest(mobile, verifyCode, pwd);
        httpCall(httpService.forgetPassword(request), new HttpListenerWithError<BaseResponse>() {
            @Override
            public void onError(BaseResponse baseResponse) {
                // Code 3 gets its own verification-code toast, and every other error code falls
                // back to the generic failure toast.
                if (baseResponse.getErrorCode() == 3) {
                    ToastUtils.show("验证码错误");
                } else {
                    ToastUtils.show("修改密码失败");
                }
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                ToastUtils.show("修改密码成功");
                forgetLiveData.postValue(baseResponse);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * 获取验证码
     */
    public void getVerificationCode(String mobile, String key, String code) {
        SendVerificationCodeWithImgVerifyRequest request = new SendVerificationCodeWithImgVerifyRequest();
        request.mobilePhone = mobile;
        // Flag "2" marks this SMS as one for password recovery, while RegisterViewModel sends "1".
        request.flag = SMS_FLAG_FORGET_PASSWORD;
        request.picCode = code;
        request.picKey = key;
        httpCall(httpService.sendVerificationCodeWithImgVerify(request), new HttpListenerWithError<BaseResponse>() {
            @Override
            public void onError(BaseResponse baseResponse) {
                // In onError, code 1 still shows the code-sent toast but posts nothing to
                // smsCodeLiveData; any other code shows the server's message.
                if (baseResponse.getErrorCode() == 1) {
                    ToastUtils.show("获取验证码成功");
                } else {
                    ToastUtils.show(baseResponse.getMsg());
                }
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // Even in onSuccess, only error code 1 counts as sent. For example, a response
                // with code 2 posts false and shows its message.
                if (baseResponse.getErrorCode() == 1) {
                    smsCodeLiveData.postValue(true);
                } else {
                    smsCodeLiveData.postValue(false);
                    ToastUtils.show(baseResponse.getMsg());
                }
            }

            @Override
            public void onFailed(String msg) {
                // A request failure also posts false, so observers get a result for every outcome
                // except onError.
                smsCodeLiveData.postValue(false);
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * 设置密码
     */
    public void setUpPassword(String psw) {
        // Only the new password is sent; there is no old password to check.
        SetUpPasswordRequest request = new SetUpPasswordRequest(psw);
        httpCall(httpService.setUpPassword(request), new HttpListenerWithError<BaseResponse>() {
            @Override
            public void onError(BaseResponse baseResponse) {
                // The error-code-to-toast mapping is the same as in changePassword: codes 2, 3 and
                // 4 only.
                switch (baseResponse.getErrorCode()) {
                    case 2:
                        ToastUtils.show("密码修改失败");
                        break;
                    case 3:
                        ToastUtils.show("原密码错误");
                        break;
                    case 4:
                        ToastUtils.show("和原密码相同");
                        break;
                }
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                ToastUtils.show("设置密码成功");
                // This posts into changeLiveData, the field changePassword also uses, so one
                // observer sees the result of either flow.
                changeLiveData.postValue(baseResponse);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

}
