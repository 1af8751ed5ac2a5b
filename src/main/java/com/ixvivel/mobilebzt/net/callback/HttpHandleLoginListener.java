package com.ixvivel.mobilebzt.net.callback;

import com.ixvivel.mobilebzt.entity.BaseResponse;

/**
 * 网络请求回调接口，额外处理登录失败的情况<br>
 * 注：本接口（{@link HttpHandleLoginListener}）继承自{@link HttpListener}接口，其中接口{@link HttpListener#onSuccess(BaseResponse)}和接口方法{@link HttpListener#onFailed(String)}若业务含义一摸一样，则只需要基类接口中的业务调用即可，无需重复实现
 */
public interface HttpHandleLoginListener<T extends BaseResponse> extends HttpListener<T> {
    /**
     * 请求登录失败
     */
    void onLoginFailure(T response);
}
