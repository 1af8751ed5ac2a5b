/*
 * Lets the user pay for an existing book order by Alipay or WeChat. The order id, display name,
 * amount and book list arrive as intent extras in init. The confirm click asks the server for a
 * payment, and callBack reads the reply's errorCode to do one of three things: start the Alipay
 * flow, build and send a WeChat PayReq, or show a stock dialog. Success arrives either through
 * payListener or through the single observer registered under id 8057. Both open the order detail
 * page, notify ids 8062 and 8068, and finish this screen. The back key and the return button both
 * lead to a leave-confirmation dialog.
 */
package com.ixvivel.mobilebzt.activity.bookstore;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.activity.BaseActivity;
import com.ixvivel.mobilebzt.base.BaseApplication;
import com.ixvivel.mobilebzt.alipay.AlipayUtils;
import com.ixvivel.mobilebzt.bean.bookstore.OrderBookInfo;
import com.ixvivel.mobilebzt.interfa.ObserverModeListener;
import com.ixvivel.mobilebzt.net.MobileEduService;
import com.ixvivel.mobilebzt.net.RequestCallBackModel;
import com.ixvivel.mobilebzt.util.Constants;
import com.ixvivel.mobilebzt.util.DialogUtil;
import com.ixvivel.mobilebzt.utils.LoginUtils;
import com.ixvivel.mobilebzt.utils.Utils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener itself, so every button wired in init shares the one onClick
 * switch.
 */
public class PaymentCenterActivity extends BaseActivity implements View.OnClickListener{

    /**
     * 1 支付宝
     * 2 微信
     */
    private int payType = 1;

    /**
     * Order to pay for, read from the "orderId" extra. It is sent with the payment request and
     * forwarded to BookOrderDetailActivity.
     */
    private String orderId;
    /**
     * Amount from the "paymentTotalPrice" extra, default 0. It is shown formatted and passed to
     * Alipay in its string form, e.g. 12.5f becomes "12.5".
     */
    private float totalMoney;
    private TextView  mTvTotalAmount ;

    /**
     * WeChat API handle created in onCreate. It is used for the version check on confirm and to
     * send the PayReq.
     */
    private IWXAPI api;

    /**
     * 1 离开时打开订单详情页
     */
    private int flag = 0;

    private View mRlZfb;
    private View mRlWx;

    private CheckBox mCbUseZfb;
    private CheckBox mCbUseWx;
    private View mConfirm;
    private View mReturn;


    /**
     * Leave-confirmation dialog. It is checked before showing so that repeated back presses do not
     * stack a second dialog over one already showing.
     */
    private Dialog mDialog;

    private String name;
    /**
     * Order number returned by the payment request. Alipay receives this as its trade id, not
     * orderId.
     */
    private String mPaymentOrderId;

    /**
     * Replaced in init by the "orderBookInfos" extra and passed on to the order detail page.
     */
    private List<OrderBookInfo> mBookInfos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus();
        setContentView(R.layout.activity_payment_center);
        // Created before init because the confirm handler and callBack both use api.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        init();
    }

    private void init() {
        // flag 1 makes leaving through the dialog open the order detail page; any other value only
        // finishes.
        flag = getIntent().getIntExtra("flag", 0);
        orderId = getIntent().getStringExtra("orderId");
        name = getIntent().getStringExtra("name");
        totalMoney = getIntent().getFloatExtra("paymentTotalPrice", 0f);
        mBookInfos = (List<OrderBookInfo>) getIntent().getSerializableExtra("orderBookInfos");

        mReturn = findViewById(R.id.iv_return);
        mTvTotalAmount = (TextView) findViewById(R.id.tv_total_amount);
        mRlZfb = findViewById(R.id.zfb_rl);
        mRlWx = findViewById(R.id.wechat_rl);

        mCbUseZfb = (CheckBox) findViewById(R.id.cb_zfb_check);
        mCbUseWx = (CheckBox) findViewById(R.id.cb_wx_check);

        mConfirm = findViewById(R.id.tv_confirm);

        mTvTotalAmount.setText(Utils.formatData(totalMoney));

        mReturn.setOnClickListener(this);
        mRlZfb.setOnClickListener(this);
        mRlWx.setOnClickListener(this);
        mConfirm.setOnClickListener(this);

        // The single observer for id 8057. When it is notified, this screen treats it as a
        // completed payment and runs the same steps as payListener.
        BaseApplication.getApplication().registerSingleObserver(8057, new ObserverModeListener() {
            @Override
            public void toUpate(Bundle data, Object object) {
                showShortToast("支付成功");
                Intent intent = new Intent(context, BookOrderDetailActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("orderBookInfos", (Serializable) mBookInfos);
                startActivity(intent);
                // Ids 8062 and 8068 are notified after success; payListener sends the same pair.
                BaseApplication.getApplication().notifyObserver(8062, null, null);
                BaseApplication.getApplication().notifyObserver(8068, null, null);
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return://返回按钮
                // Opens a new dialog only when none is showing, the same check as onBackPressed.
                if(mDialog == null || !mDialog.isShowing()){
                    showDialog();
                }
                break;
            case R.id.zfb_rl://支付宝按钮
                mCbUseZfb.setChecked(true);
                mCbUseWx.setChecked(false);
                payType = 1;
                break;
            case R.id.wechat_rl://微信按钮
                mCbUseZfb.setChecked(false);
                mCbUseWx.setChecked(true);
                payType = 2;
                // Constants.BUY_CONTENT is set to 3 only in this branch; choosing Alipay
                // afterwards leaves it at 3.
                Constants.BUY_CONTENT = 3;
                break;
            case R.id.tv_confirm://支付按钮
                // 微信版本过低时不支持支付
                if (payType == 2 && api.getWXAppSupportAPI() < 570425345) {
                    showShortToast("您没安装最新版的微信！");
                    return;
                }

                // The request goes out only with a network connection and a logged-in user;
                // otherwise the click does nothing. The "buyBook" tag comes back as the request
                // flag checked in callBack.
                if (Utils.checkNetInfo(context) && LoginUtils.isLogin()) {
                    MobileEduService.getInstance().buyBookOrderPayment("buyBook", Constants.U_USER_ID, orderId, payType
                            , callBack);
                }

                break;
        }
    }

    /**
     * Alipay result handler. Only a true result acts; false leaves the user here to retry or pick
     * WeChat.
     */
    public AlipayUtils.PayListener payListener = new AlipayUtils.PayListener() {
        @Override
        public void payResult(boolean payResult) {
            if(payResult){
                showShortToast("支付成功");
                Intent intent = new Intent(context, BookOrderDetailActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("orderBookInfos", (Serializable) mBookInfos);
                startActivity(intent);
                BaseApplication.getApplication().notifyObserver(8062, null, null);
                BaseApplication.getApplication().notifyObserver(8068, null, null);
                finish();
            }
        }
    };



    /**
     * Handles the buyBook reply, with errorCode read after super.onSuccess. "1" starts payment
     * with the chosen type, "2" shows a retry toast, and "3" shows a stock dialog that closes this
     * screen. Other codes, other request flags and empty bodies are ignored.
     */
    RequestCallBack<String> callBack = new RequestCallBackModel<String>(this){
        @Override
        public void onStart() {
        }

        @Override
        public void onSuccess(ResponseInfo<String> responseInfo) {
            super.onSuccess(responseInfo);
            // The request flag filters out replies to calls other than "buyBook".
            String ret = responseInfo.getRequestFlag();
            String data = responseInfo.result;
            if("buyBook".equals(ret) && !TextUtils.isEmpty(data)){
                if("1".equals(errorCode)){
                    //成功

                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        // orderId is optional at this step. When present it is also stored in
                        // Constants.ORDER_NUM; a parse error leaves mPaymentOrderId at its
                        // previous value.
                        if(!jsonObject.isNull("orderId")){
                            mPaymentOrderId = jsonObject.getString("orderId");
                            Constants.ORDER_NUM = mPaymentOrderId;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // payType is read when the reply arrives, so it is the row selected at that
                    // moment.
                    if (payType == 1) {
                        String name = PaymentCenterActivity.this.name;
                        AlipayUtils alipayUtils = new AlipayUtils(context);
                        //3-购买图书
                        alipayUtils.setType(3);
                        alipayUtils.pay(name, mPaymentOrderId,
                                totalMoney + "");
                        alipayUtils.setPayListener(payListener);
                    } else if (payType == 2) {
                        try {
                            // This branch parses data again and needs orderId and each signing
                            // field. A missing key throws JSONException, which is logged, and no
                            // request is sent to WeChat.
                            JSONObject jsonObject = new JSONObject(data);
                            mPaymentOrderId = jsonObject.getString("orderId");
                            PayReq req = new PayReq();
                            req.appId = "YOUR_WX_APP_ID";
                            req.timeStamp = jsonObject.getString("timestamp");
                            req.partnerId = jsonObject.getString("partnerid");
                            req.prepayId = jsonObject.getString("prepayid");
                            req.nonceStr = jsonObject.getString("noncestr");
                            req.packageValue = jsonObject.getString("package");
                            req.sign = jsonObject.getString("sign");
                            req.extData = "app data";
                            api.sendReq(req);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.e("PaymentCenter", "异常：" + e.getMessage());
                        }
                    }
                }else if("2".equals(errorCode)){
                    //失败
                    showShortToast("请求失败，请重试！");
                }else if("3".equals(errorCode)){

                    // Default text, kept when the reply fails to parse or its "message" is empty.
                    String message = "库存不足";
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        String msg = jsonObject.getString("message");
                        if(!TextUtils.isEmpty(msg)){
                            message = msg;
                        }
                    } catch (Exception e) {

                    }
                    DialogUtil.getInstance().showSoldOutDialog(context, message);
                    // Dismissing the stock dialog also finishes this screen.
                    DialogUtil.getInstance().setMyOnClickListener(new DialogUtil.MyOnClickListener() {
                        @Override
                        public void myOnClick(Dialog dialog) {
                            dialog.dismiss();
                            finish();
                        }
                    });
                }
            }
        }

        @Override
        public void onFailure(HttpException error, String err) {
            // Only hides the progress indicator; a network failure shows no message.
            closeConnectionProgress();
        }

        @Override
        public void re_request(String ret) {
            super.re_request(ret);
        }
    };

    @Override
    public void onBackPressed() {
        // The back key never finishes directly; it opens the leave dialog unless one is already
        // showing.
        if(mDialog == null || !mDialog.isShowing()){
            showDialog();
        }
    }

    /**
     * Builds the leave dialog. Continue only dismisses it. Leave dismisses it and finishes, first
     * opening the order detail page when flag is 1.
     */
    private void showDialog() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_leave_payment_center_tip, null);
        TextView tvTitle = (TextView) inflate.findViewById(R.id.tv_title);
        TextView tvTipMsg = (TextView) inflate.findViewById(R.id.tv_tip_msg);
        TextView tvContinue = (TextView) inflate.findViewById(R.id.tv_continue);
        TextView tvLeave = (TextView) inflate.findViewById(R.id.tv_leave);

        mDialog = new Dialog(context, R.style.filletDialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(inflate);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = windowManager.getDefaultDisplay();
        Point p = new Point();
        defaultDisplay.getSize(p);
        Window window = mDialog.getWindow();
        // Integer division comes first: a 1080-pixel-wide display gives 1080/3*2 = 720, and a
        // 1000-pixel one gives 333*2 = 666.
        window.setLayout(p.x/3*2, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.show();

        tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        tvLeave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if(flag == 1){
                    Intent intent = new Intent(context, BookOrderDetailActivity.class);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("orderBookInfos", (Serializable) mBookInfos);
                    startActivity(intent);
                }
                finish();
            }
        });
    }
}
