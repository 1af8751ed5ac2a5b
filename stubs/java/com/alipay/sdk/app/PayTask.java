// Stand-in for the Alipay SDK (com.alipay.sdk): no payment service here, so every payment answers cancelled (6001); it has no paid answer of its own.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static final String STATUS_CANCELLED = "6001";

    public PayTask(Activity activity) {
    }

    /** Answers in the SDK's result form, resultStatus={...};memo={...};result={...}: 6001, the user cancelled. */
    public synchronized String pay(String orderInfo, boolean showPayLoading) {
        return "resultStatus={" + STATUS_CANCELLED + "};memo={用户取消};result={}";
    }

    public String getVersion() {
        return "0.0.0";
    }
}
