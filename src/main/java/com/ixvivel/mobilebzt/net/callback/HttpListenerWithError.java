package com.ixvivel.mobilebzt.net.callback;

import com.ixvivel.mobilebzt.entity.BaseResponse;

/**
 * 页面类似回调接口
 */
public interface HttpListenerWithError<T extends BaseResponse> extends HttpListener<T> {
    /**
     * 请求错误，有自定义错误信息
     */
    void onError(T response);
}
