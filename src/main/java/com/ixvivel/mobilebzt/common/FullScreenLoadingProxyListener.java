/*
 * Wraps an HttpListener so each network result first updates a shared MutableLiveData page status
 * and then reaches the wrapped callback. The constructor already posts LOADING, so a proxy should
 * be built when the request starts. Status goes through postValue, so callbacks may arrive on any
 * thread.
 */
package com.ixvivel.mobilebzt.common;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.net.callback.HttpHandleLoginListener;
import com.ixvivel.mobilebzt.net.callback.HttpListener;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;

/**
 * 网络回调代理：请求期间驱动全屏 Loading 状态，再把结果交给被代理的回调
 * 页面状态：0 加载中，2 正常，1 无数据，99 登录失效，-1 失败（见 FullScreenLoadingView）
 * isShowLoading 为 false 时不改变页面状态
 */
public class FullScreenLoadingProxyListener<T extends BaseResponse> implements HttpHandleLoginListener<T> {
    private final boolean isShowLoading;
    private final MutableLiveData<Integer> loadingStatus;
    private final HttpListener<T> listener;

    public FullScreenLoadingProxyListener(boolean isShowLoading, MutableLiveData<Integer> loadingStatus, HttpListener<T> listener) {
        this.isShowLoading = isShowLoading;
        this.loadingStatus = loadingStatus;
        this.listener = listener;
        postStatus(FullScreenLoadingView.LOADING);
    }

    /**
     * Skipped when isShowLoading is false or no LiveData was given, so callers without a loading
     * page may pass null.
     */
    private void postStatus(int status) {
        if (isShowLoading && loadingStatus != null) {
            loadingStatus.postValue(status);
        }
    }

    @Override
    public void onSuccess(T response) {
        postStatus(FullScreenLoadingView.LOADING_END);
        listener.onSuccess(response);
    }

    @Override
    public void onFailed(String message) {
        postStatus(FullScreenLoadingView.ERROR);
        listener.onFailed(message);
    }

    @Override
    public void onLoginFailure(T response) {
        // If the wrapped listener handles login itself, NEED_LOGIN is posted and the call is
        // delegated; otherwise the page shows NEED_LOGIN when loading is shown, and only a toast
        // appears when it isn't.
        if (listener instanceof HttpHandleLoginListener) {
            postStatus(FullScreenLoadingView.NEED_LOGIN);
            ((HttpHandleLoginListener<T>) listener).onLoginFailure(response);
        } else if (isShowLoading) {
            postStatus(FullScreenLoadingView.NEED_LOGIN);
        } else {
            ToastUtils.show("登录失效");
        }
    }
}
