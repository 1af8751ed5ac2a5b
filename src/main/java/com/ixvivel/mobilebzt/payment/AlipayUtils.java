/*
 * Runs an Alipay payment through the Alipay SDK: pay hands a signed order string to PayTask on a
 * new thread, and the blocking result is posted as a message to a Handler that reads its status
 * code. Only a "9000" status reaches the PayListener, and then always with true; "8000" and any
 * other status only show a toast. The class also offers helpers for the SDK version, a time-based
 * order number and the signature type string.
 */
package com.ixvivel.mobilebzt.payment;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * 支付宝支付流程工具类
 */
public class AlipayUtils {
    /**
     * Message.what values that tell the Handler whether a message carries a pay result or a check.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_CHECK_FLAG = 2;
    private Context context;
    private String notifyUrl = "";
    /**
     * 订单类型
     */
    private int type = 1;

    public AlipayUtils(Context context) {
        this.context = context;
    }

    public AlipayUtils(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object, so
     * the result handling and toasts run there; construction therefore needs a thread with a
     * Looper, such as the main thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    // 9000 订单支付成功，8000 正在处理中，其他视为支付失败
                    // 返回结果
                    String resultInfo = payResult.getResult();
                    // 返回状态
                    String resultStatus = payResult.getResultStatus();
                    System.out.println("支付宝返回结果------" + resultInfo.toString());
                    System.out.println("支付宝返回状态-------" + resultStatus);
                    //  支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // With no listener registered, a successful payment produces no callback
                        // at all.
                        if (payListener != null) {
                            payListener.payResult(true);
                        }
                    }
                    //  支付失败
                    else {
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(context, "支付结果确认中", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "支付失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                }
                case SDK_CHECK_FLAG: {
                    Toast.makeText(context, "检查结果为：" + msg.obj, Toast.LENGTH_SHORT).show();
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 发起支付宝支付
     **/
    public void pay(final String paySign) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask((Activity) context);
                // PayTask.pay blocks until the user finishes in the Alipay UI, which is why it
                // runs on its own thread; context must be an Activity or the cast above throws
                // ClassCastException.
                String result = alipay.pay(paySign, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(runnable);
        payThread.start();
    }

    public void check() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                new PayTask((Activity) context);
                Message msg = new Message();
                msg.what = SDK_CHECK_FLAG;
                mHandler.sendMessage(msg);
            }
        };
        Thread checkThread = new Thread(runnable);
        checkThread.start();
    }

    /**
     * 获取支付宝 SDK 版本号。
     */
    public void getSDKVersion() {
        PayTask payTask = new PayTask((Activity) context);
        String version = payTask.getVersion();
        Toast.makeText(context, version, Toast.LENGTH_SHORT).show();
    }

    /**
     * 获取商户订单号
     *
     * @return 商户订单号
     */
    public String getOutTradeNo() {
        SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        Date date = new Date();
        String key = format.format(date);
        Random r = new Random();
        key += r.nextInt();
        // Ten formatted time digits are followed by the random int's text and cut to 15
        // characters, e.g. "0102030405" plus 123456789 gives "010203040512345".
        key = key.substring(0, 15);
        return key;
    }

    /**
     * 获取签名方式 sign_type="RSA"
     */
    public String getSignType() {
        return "sign_type=\"RSA\"";
    }

    public interface PayListener {
        void payResult(boolean ok);
    }

    private PayListener payListener;

    public void setPayListener(PayListener payListener) {
        this.payListener = payListener;
    }
}
