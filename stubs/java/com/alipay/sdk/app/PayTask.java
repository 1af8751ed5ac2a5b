// Stand-in for the Alipay SDK (com.alipay.sdk): no payment service here, so a payment answers cancelled unless a test has called answerNextPayAsPaid().
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static final String STATUS_PAID = "9000";
    private static final String STATUS_CANCELLED = "6001";

    private static volatile boolean sNextPayPaid;

    public PayTask(Activity activity) {
    }

    /** For tests only: the next pay() answers paid instead of cancelled. */
    public static void answerNextPayAsPaid() {
        sNextPayPaid = true;
    }

    /**
     * Answers in the SDK's result form, resultStatus={...};memo={...};result={...}: 9000 when
     * paid, 6001 when the user cancelled.
     */
    public synchronized String pay(String orderInfo, boolean showPayLoading) {
        boolean paid = sNextPayPaid;
        sNextPayPaid = false;
        if (paid) {
            return "resultStatus={" + STATUS_PAID + "};memo={};result={}";
        }
        return "resultStatus={" + STATUS_CANCELLED + "};memo={用户取消};result={}";
    }

    public String getVersion() {
        return "0.0.0";
    }
}
