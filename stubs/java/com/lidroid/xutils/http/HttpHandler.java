// Stand-in for xUtils 2 (com.lidroid.xutils): a running request, which can be paused (stopped, keeping what was written).
package com.lidroid.xutils.http;

import okhttp3.Call;

public class HttpHandler<T> {
    private final Call mCall;
    private volatile boolean mPaused;

    public HttpHandler(Call call) {
        mCall = call;
    }

    public boolean isPaused() {
        return mPaused;
    }

    public void pause() {
        mPaused = true;
        mCall.cancel();
    }
}
