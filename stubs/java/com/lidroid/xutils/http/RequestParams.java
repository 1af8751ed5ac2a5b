// Stand-in for xUtils 2, modified build (com.lidroid.xutils): form fields of a request, and a flag handed back in its ResponseInfo.
package com.lidroid.xutils.http;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestParams {
    private final Map<String, String> mBodyParams = new LinkedHashMap<>();
    private String mRequestFlag;

    public void addBodyParameter(String name, String value) {
        mBodyParams.put(name, value);
    }

    public void setRequestFlag(String requestFlag) {
        mRequestFlag = requestFlag;
    }

    public Map<String, String> getBodyParams() {
        return mBodyParams;
    }

    public String getRequestFlag() {
        return mRequestFlag;
    }
}
