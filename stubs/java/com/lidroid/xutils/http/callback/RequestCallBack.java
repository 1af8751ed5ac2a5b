// Stand-in for xUtils 2 (com.lidroid.xutils): the callbacks of a request, all called on the main thread.
package com.lidroid.xutils.http.callback;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

public abstract class RequestCallBack<T> {
    private Object mUserTag;

    /**
     * This stub has no rate argument, unlike xUtils, whose callbacks can set how often onLoading
     * fires.
     */
    public RequestCallBack() {
    }

    public RequestCallBack(Object userTag) {
        mUserTag = userTag;
    }

    public void onStart() {
    }

    public void onCancelled() {
    }

    public void onLoading(long total, long current, boolean isUploading) {
    }

    public abstract void onSuccess(ResponseInfo<T> responseInfo);

    public abstract void onFailure(HttpException error, String msg);

    public Object getUserTag() {
        return mUserTag;
    }

    public void setUserTag(Object userTag) {
        mUserTag = userTag;
    }
}
