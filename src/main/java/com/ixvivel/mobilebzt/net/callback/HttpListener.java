package com.ixvivel.mobilebzt.net.callback;

import com.ixvivel.mobilebzt.entity.BaseResponse;

/**
 * 页面类似回调接口
 */
public interface HttpListener<T extends BaseResponse> {
    /**
     * 请求成功
     */
    void onSuccess(T response);
    /**
     * 请求错误
     */
    void onFailed(String message);
}
