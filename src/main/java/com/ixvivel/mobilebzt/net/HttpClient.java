/*
 * Runs a Retrofit Observable through the app's shared schedulers and turns the server's envelope
 * into listener callbacks. Each outcome first hides the loading indicator via EventBusManager.
 * Responses are then sorted by their errorCode and code fields into success, expired login or
 * other error. Transport failures become onFailed(null). The listener subtypes
 * HttpHandleLoginListener and HttpListenerWithError opt into richer callbacks for the
 * expired-login and error cases.
 */
package com.ixvivel.mobilebzt.net;

import android.util.Log;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.common.EventBusManager;
import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.net.callback.HttpHandleLoginListener;
import com.ixvivel.mobilebzt.net.callback.HttpListener;
import com.ixvivel.mobilebzt.net.callback.HttpListenerWithError;
import com.ixvivel.mobilebzt.net.schedulers.SchedulerProvider;
import com.ixvivel.mobilebzt.utils.TextUtils;
import com.tencent.mmkv.MMKV;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;

public class HttpClient {

    public static final String ERROR_TAG = "requestError";
    private static final int CODE_SUCCESS = 1;//接口正常返回时的code
    private static final int CODE_SUCCESS_VIDEO = 200;//接口正常返回时的code(视频部分)
    private static final int CODE_LOGIN_LOST_EFFICACY = 99;//登录凭证失效

    public static <T extends BaseResponse> void call(Observable<T> observable, final HttpListener<T> httpListener) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(observable
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(response -> {
                    //网络请求成功 隐藏加载dialog
                    EventBusManager.showLoading(false);
                    // Success is checked first: errorCode 1 or 200, or code 200, counts as success
                    // even if the other field holds 99. For example, errorCode 1 with code 99
                    // still calls onSuccess.
                    if (CODE_SUCCESS == response.getErrorCode() || CODE_SUCCESS_VIDEO == response.getErrorCode() || CODE_SUCCESS_VIDEO == response.getCode()) {//成功
                        httpListener.onSuccess(response);
                    } else {
                        if (CODE_LOGIN_LOST_EFFICACY == response.getErrorCode() || CODE_LOGIN_LOST_EFFICACY == response.getCode()) {//登录凭证失效
                            // "999" is broadcast on the default EventBus for every listener type,
                            // before the listener-specific handling.
                            EventBus.getDefault().post("999");
                            if (httpListener instanceof HttpHandleLoginListener) {
                                ((HttpHandleLoginListener) httpListener).onLoginFailure(response);
                            } else {
                                ToastUtils.show("登录失效");
                            }
                            // The token is cleared after the callback, so code in onLoginFailure
                            // still sees the old token.
                            MMKV.defaultMMKV().encode(Constants.TOKEN, "");
                        } else {
                            if (httpListener instanceof HttpListenerWithError) {
                                ((HttpListenerWithError) httpListener).onError(response);
                            } else {
                                // Prefers the errors text and falls back to msg when errors is
                                // null or empty.
                                if (!TextUtils.isNullOrEmpty(response.getErrors())) {
                                    httpListener.onFailed(response.getErrors());
                                } else {
                                    httpListener.onFailed(response.getMsg());
                                }
                            }
                        }
                    }
                }, throwable -> {
                    //网络请求失败 隐藏加载dialog
                    EventBusManager.showLoading(false);
                    // Passing null lets listeners tell a transport failure apart from a
                    // server-supplied message.
                    httpListener.onFailed(null);
                    Log.e(ERROR_TAG, throwable.getMessage() == null ? "服务器连接失败" : throwable.getMessage());
                }));
    }

}
