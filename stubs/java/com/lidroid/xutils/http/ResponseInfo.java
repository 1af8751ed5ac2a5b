// Stand-in for xUtils 2, modified build (com.lidroid.xutils): the result of a request, with the flag its RequestParams carried.
package com.lidroid.xutils.http;

public class ResponseInfo<T> {
    public final T result;
    private final String mRequestFlag;

    public ResponseInfo(T result, String requestFlag) {
        this.result = result;
        mRequestFlag = requestFlag;
    }

    public String getRequestFlag() {
        return mRequestFlag;
    }
}
