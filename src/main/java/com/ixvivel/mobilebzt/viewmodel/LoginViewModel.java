/*
 * Drives the network side of login: fetching an image captcha, requesting an SMS code, and logging
 * in by SMS code, by password or by a platform account. Each method builds a request and hands it
 * to the inherited httpCall with a listener. It then returns a LiveData that the listener fills
 * later through postValue, so the returned object usually holds no new value yet. loginByCode,
 * login and loginWx all return the same loginLiveData, so an observer registered through any of
 * them sees results from all three. Missing-password and weak-password outcomes go to separate
 * public flags, and input errors and server error codes become toasts rather than posted values.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.entity.request.LoginRequest;
import com.ixvivel.mobilebzt.entity.request.PlatformLoginRequest;
import com.ixvivel.mobilebzt.entity.request.SendVerificationCodeWithImgVerifyRequest;
import com.ixvivel.mobilebzt.entity.response.GetImgVerifyCodeResponse;
import com.ixvivel.mobilebzt.entity.response.LoginResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListener;
import com.ixvivel.mobilebzt.net.callback.HttpListenerWithError;
import com.ixvivel.mobilebzt.utils.LoginUtils;
import com.ixvivel.mobilebzt.utils.RegisterFreeVipUtils;
import com.ixvivel.mobilebzt.utils.StringUtils;

public class LoginViewModel extends BaseViewModel {
  /**
   * Posted true only when the SMS request comes back with error code 1; any other code or a
   * transport failure posts false.
   */
  private MutableLiveData<Boolean> smsCodeLiveData = new MutableLiveData<>();

  /**
   * Receives the captcha response, or null when the request fails, so observers have to handle
   * null.
   */
  private MutableLiveData<GetImgVerifyCodeResponse> imgCodeLiveData = new MutableLiveData<>();

  /**
   * Posted only when a login fully succeeds and no password action is required.
   */
  private MutableLiveData<LoginResponse> loginLiveData = new MutableLiveData<>();

  /**
   * Posted true by loginByCode and login when the response has pwdweak == 1; in that case
   * loginLiveData is not posted.
   */
  public MutableLiveData<Boolean> needChangePwd = new MutableLiveData<>();

  /**
   * Posted true only by loginByCode, when the response has haspwd == 0.
   */
  public MutableLiveData<Boolean> needSetUpPwd = new MutableLiveData<>();

  /**
   * Posted false, not true, and only by loginWx on error code 5, with no toast.
   */
  public MutableLiveData<Boolean> loginFailedLiveData = new MutableLiveData<>();

  public final static String SMS_FLAG_LOGIN = "3";

  /**
   * Each call fires a new request and returns the same instance, so repeated calls re-post to
   * observers already attached.
   */
  public MutableLiveData<GetImgVerifyCodeResponse> getImgVerificationCode() {

    httpCall(httpService.sendImgVerificationCode(), new HttpListener<GetImgVerifyCodeResponse>() {
      @Override
      public void onSuccess(GetImgVerifyCodeResponse baseResponse) {
        imgCodeLiveData.postValue(baseResponse);
      }

      @Override
      public void onFailed(String errorMsg) {
        imgCodeLiveData.postValue(null);
        ToastUtils.show(errorMsg);
      }
    });
    return imgCodeLiveData;
  }

  public MutableLiveData<Boolean> getVerificationCode(String phone, String flag, String picKey, String picCode) {
    SendVerificationCodeWithImgVerifyRequest request = new SendVerificationCodeWithImgVerifyRequest();
    request.mobilePhone = phone;
    request.flag = flag;
    request.picCode = picCode;
    request.picKey = picKey;
    httpCall(httpService.sendVerificationCodeWithImgVerify(request), new HttpListener<BaseResponse>() {
      @Override
      public void onSuccess(BaseResponse baseResponse) {
        // Error code 1 is the only success value here; for any other code the server's own message
        // is shown.
        if (baseResponse.getErrorCode() == 1) {
          smsCodeLiveData.postValue(true);
        } else {
          smsCodeLiveData.postValue(false);
          ToastUtils.show(baseResponse.getMsg());
        }
      }

      @Override
      public void onFailed(String errorMsg) {
        smsCodeLiveData.postValue(false);
        ToastUtils.show(errorMsg);
      }
    });
    return smsCodeLiveData;
  }

  /**
   * 验证码登录
   *
   * @param userName 用户名
   * @param verifyCode 验证码
   */
  public MutableLiveData<LoginResponse> loginByCode(String userName, String verifyCode) {
    // These early returns hand back loginLiveData without posting anything, so the toast is the
    // only sign the input was rejected.
    if (!StringUtils.isMobile(userName)) {
      ToastUtils.show("请输入正确的手机号");
      return loginLiveData;
    }
    if (StringUtils.isEmpty(verifyCode)) {
      ToastUtils.show("请输入验证码");
      return loginLiveData;
    }

    LoginRequest loginRequest = new LoginRequest(1);
    loginRequest.setUserName(userName);
    loginRequest.setVerifyCode(verifyCode);
    httpCall(httpService.loginByCode(loginRequest), new HttpListenerWithError<LoginResponse>() {
      @Override
      public void onSuccess(LoginResponse loginResponse) {
        // When isFirst is 1, RegisterFreeVipUtils.register runs for this user name before the user
        // info is saved.
        if (loginResponse.getIsFirst() == 1) {
          RegisterFreeVipUtils.register(userName);
        }

        // User info is saved before branching, so it is already stored even when the user is sent
        // to set or change a password.
        LoginUtils.saveUserInfo(loginResponse);
        // A missing password is checked before a weak one: with haspwd 0 and pwdweak 1, only
        // needSetUpPwd is posted.
        if (loginResponse.getHaspwd() == 0) { // 1、是否有登录密码
          needSetUpPwd.postValue(true);
        } else if (loginResponse.getPwdweak() == 1) { // 2、是否弱口令
          needChangePwd.postValue(true);
        } else {
          ToastUtils.show("登录成功");
          loginLiveData.postValue(loginResponse);
        }
      }

      @Override
      public void onError(LoginResponse response) {
        // Only codes 3 and 4 produce a message; any other error code is silent here.
        switch (response.getErrorCode()) {
          case 3:
            ToastUtils.show("账号已过期");
            break;
          case 4:
            ToastUtils.show("用户名或验证码错误");
            break;
          default:
            break;
        }
      }

      @Override
      public void onFailed(String errorMsg) {
        // The transport error text is shown as is, unlike login and loginWx, which show a fixed
        // failure message.
        ToastUtils.show(errorMsg);
      }
    });
    return loginLiveData;
  }

  public MutableLiveData<LoginResponse> login(String userName, String password) {
    if (StringUtils.isEmpty(userName)) {
      ToastUtils.show("用户名不能为空");
      return loginLiveData;
    }
    if (StringUtils.isEmpty(password)) {
      ToastUtils.show("请输入密码");
      return loginLiveData;
    }
    // Uses the no-argument constructor, while loginByCode passes 1.
    LoginRequest loginRequest = new LoginRequest();
    loginRequest.setUserName(userName);
    loginRequest.setPassword(password);
    httpCall(httpService.login(loginRequest), new HttpListenerWithError<LoginResponse>() {
      @Override
      public void onSuccess(LoginResponse loginResponse) {
        LoginUtils.saveUserInfo(loginResponse);
        // Only the weak-password flag is checked; haspwd is not looked at on this path.
        if (loginResponse.getPwdweak() == 1) {
          needChangePwd.postValue(true);
        } else {
          ToastUtils.show("登录成功");
          loginLiveData.postValue(loginResponse);
        }
      }

      @Override
      public void onError(LoginResponse response) {
        switch (response.getErrorCode()) {
          case 3:
            ToastUtils.show("账号已过期");
            break;
          case 4:
            ToastUtils.show("云南地区开通标准通请拨打热线电话：0000-00000000");
            break;
          default:
            // Every error code other than 3 and 4 is reported as a wrong user name or password.
            ToastUtils.show("用户名或密码错误");
            break;
        }
      }

      @Override
      public void onFailed(String errorMsg) {
        ToastUtils.show("登录失败");
      }
    });
    return loginLiveData;
  }

  /**
   * 微信登录
   * uid、accesstoken、expiredate
   */
  public MutableLiveData<LoginResponse> loginWx(String uid, String accessToken, String expireDate) {
    PlatformLoginRequest platformLoginRequest = new PlatformLoginRequest();
    platformLoginRequest.uid = uid;
    platformLoginRequest.accessToken = accessToken;
    platformLoginRequest.expireDate = expireDate;

    // Unlike the other login paths, no password checks are made, and the result is posted before
    // the user info is saved.
    httpCall(httpService.loginPlatform(platformLoginRequest), new HttpListenerWithError<LoginResponse>() {
      @Override
      public void onSuccess(LoginResponse loginResponse) {
        ToastUtils.show("登录成功");
        loginLiveData.postValue(loginResponse);
        LoginUtils.saveUserInfo(loginResponse);
      }

      @Override
      public void onError(LoginResponse response) {
        switch (response.getErrorCode()) {
          // Code 5 is the only case that posts to loginFailedLiveData; all other codes show a
          // toast instead.
          case 5:
            loginFailedLiveData.postValue(false);
            break;
          case 3:
            ToastUtils.show("账号已过期");
            break;
          case 4:
            ToastUtils.show("云南地区开通标准通请拨打热线电话：0000-00000000");
            break;
          default:
            ToastUtils.show("登录失败");
            break;
        }
      }

      @Override
      public void onFailed(String errorMsg) {
        ToastUtils.show("登录失败");
      }
    });
    return loginLiveData;
  }
}
