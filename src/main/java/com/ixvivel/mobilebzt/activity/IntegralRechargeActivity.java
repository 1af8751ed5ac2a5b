/*
 * Shows a grid of recharge amounts fetched from the server and lets the user pick one amount and a
 * payment channel. It then asks the server for an order and hands that order to Alipay or WeChat
 * Pay. One shared callBack handles every response and tells the requests apart by their flag
 * (getBalanceList, buyBalance, getUserInfo), while getType records which request is in flight so a
 * failure can react to it. Both the first list load and grid taps copy the selected item's id,
 * name, description and price into fields, and buyBalance reads them back. After either channel
 * reports success, the user's profile is re-fetched into the global Constants and BALANCE_CHANGE
 * is broadcast through MyApplication's observers.
 */
package com.ixvivel.mobilebzt.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.AbstractListViewAdapter;
import com.ixvivel.mobilebzt.alipay.AlipayUtils;
import com.ixvivel.mobilebzt.bean.BalanceListNet;
import com.ixvivel.mobilebzt.interfa.ObserverModeListener;
import com.ixvivel.mobilebzt.net.MobileEduService;
import com.ixvivel.mobilebzt.net.RequestCallBackModel;
import com.ixvivel.mobilebzt.net.info.UserEntity;
import com.ixvivel.mobilebzt.util.Constants;
import com.ixvivel.mobilebzt.util.JsonParse;
import com.ixvivel.mobilebzt.util.LoginUtils;
import com.ixvivel.mobilebzt.util.Utils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 充值页面
 */
public class IntegralRechargeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Payment channel, sent to the server as a string: 1 for Alipay (the default) and 2 for WeChat
     * Pay. It is set by the two payment rows in onClick and read both when buying and when the
     * order response arrives.
     */
    private int payType = 1;
    private GridView mGvRecharge;//余额模块、积分模块
    private View mViewReturn;//返回按钮
    private View mRlWxPayment;//微信支付
    private View mRlZfbPayment;//支付宝支付

    /**
     * Only one of the two boxes is checked at a time, because onClick sets both of them on every
     * payment-row tap.
     */
    private CheckBox mCbWxCheck;
    private CheckBox mCbZfbCheck;

    /**
     * Backing list shared by reference with mAdapter; its isChecked flags mark the selected item.
     */
    private List<BalanceListNet.Balance> balances;//余额或积分列表
    private BalanceAdapter mAdapter;
    private Button mBtNext;

    /**
     * Filled from the buyBalance response and also copied into Constants.ORDER_NUM.
     */
    private String mOrderId;//订单号
    private String mProductId;//购买的余额或积分的id

    /**
     * WeChat API handle, created in onCreate before init so it exists when bt_next checks WeChat
     * support or sends a PayReq.
     */
    private IWXAPI api;
    private View mRechargeInstructionContainer;
    private TextView mTvRechargeInstruction;

    /**
     * Price, name and description of the selected item. Name plus des form the Alipay order body,
     * and totalMoney is its amount.
     */
    private float totalMoney;
    private String name;
    private String des;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus();
        setContentView(R.layout.activity_integral_recharge);
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        init();
    }

    private void init() {
        balances = new ArrayList<BalanceListNet.Balance>();

        mViewReturn = findViewById(R.id.iv_return);
        mGvRecharge = (GridView) findViewById(R.id.gv_recharge_list);
        mRlWxPayment = findViewById(R.id.rl_wx_payment);
        mCbWxCheck = (CheckBox) findViewById(R.id.cb_wx_check);
        mRlZfbPayment = findViewById(R.id.rl_zfb_payment);
        mCbZfbCheck = (CheckBox) findViewById(R.id.cb_zfb_check);
        mRechargeInstructionContainer = findViewById(R.id.ll_recharge_instruction_container);
        mTvRechargeInstruction = (TextView) findViewById(R.id.tv_recharge_instruction);
        mBtNext = (Button) findViewById(R.id.bt_next);

        mAdapter = new BalanceAdapter(context, balances);
        mGvRecharge.setAdapter(mAdapter);

        mViewReturn.setOnClickListener(this);
        mRlWxPayment.setOnClickListener(this);
        mRlZfbPayment.setOnClickListener(this);
        mBtNext.setOnClickListener(this);

        // Marks the list load as the request in flight, so a failure hides the next button instead
        // of leaving it usable with no items.
        getType = 1;
        // Fetches the recharge options with type "1"; the reply reaches callBack under the
        // getBalanceList flag.
        MobileEduService.getInstance().getBalanceList("getBalanceList", Constants.U_TOKEN, "1", callBack);

        mGvRecharge.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                BalanceListNet.Balance balance = balances.get(position);
                // Tapping the item that is already selected changes nothing, so the adapter is not
                // reset.
                if (balance.isChecked) {
                    return;
                }
                mProductId = balance.id;
                name = balance.name;
                des = balance.des;
                totalMoney = balance.price;
                // Selection goes by id: every item whose id equals the tapped one is checked and
                // all others are cleared. The adapter then redraws from the same list.
                for (BalanceListNet.Balance temp : balances) {
                    if (temp.id.equals(balance.id)) {
                        temp.isChecked = true;
                    } else {
                        temp.isChecked = false;
                    }
                }
                mAdapter.resetList(balances);
            }
        });

        // WeChat payment results come back through this RECHARGE_PAY_SUCCESS notification rather
        // than through callBack. The profile is re-fetched with getType 2 and the page closes.
        MyApplication.getInstance().registerObserver(MyApplication.RECHARGE_PAY_SUCCESS, new ObserverModeListener() {
            @Override
            public void toUpate(Bundle bundle, Object model) {
                getType = 2;
                Log.e("wbing", "微信充值支付成功");
                MobileEduService.getInstance().getUserInfo("getUserInfo", Constants.U_TOKEN, callBack);
                IntegralRechargeActivity.this.finish();
            }
        });
    }

    /**
     * 返回一个 RequestCallBack<String>,用于获取网络数据
     */
    RequestCallBack<String> callBack = new RequestCallBackModel<String>() {
        @Override
        public void onStart() {
            super.onStart();

        }

        // Each response is routed by its request flag, since one callback instance serves the list
        // load, the order request and the profile refresh.
        @Override
        public void onSuccess(ResponseInfo<String> responseInfo) {
            super.onSuccess(responseInfo);
            String flag = responseInfo.getRequestFlag();
            String data = responseInfo.result;
            if ("getBalanceList".equals(flag)) {
                if (!TextUtils.isEmpty(data)) {
                    BalanceListNet balanceListNet = JsonParse.toObject(data, BalanceListNet.class);
                    // errorCode 1 means success and 2 brings a failure toast; any other code is
                    // ignored without a message.
                    if (balanceListNet.errorCode == 1) {
                        List<BalanceListNet.Balance> balances = balanceListNet.data;
                        String scoreTip = balanceListNet.tip;
                        // The first item is preselected and its values are copied, so pressing
                        // next without tapping the grid buys it. An empty list leaves mProductId
                        // empty, and bt_next then refuses.
                        if (balances != null && balances.size() > 0) {
                            mBtNext.setClickable(true);
                            balances.get(0).isChecked = true;
                            mProductId = balances.get(0).id;
                            name = balances.get(0).name;
                            des = balances.get(0).des;
                            totalMoney = balances.get(0).price;


                            // The local name shadows the field, so the qualified field is the list
                            // the adapter shows. Items are appended to whatever that list already
                            // holds.
                            IntegralRechargeActivity.this.balances.addAll(balances);
                            mAdapter.resetList(IntegralRechargeActivity.this.balances);
                        }
                        // The server's tip text is shown under the grid only when it is present.
                        if (TextUtils.isEmpty(scoreTip)) {
                            mRechargeInstructionContainer.setVisibility(View.GONE);
                        } else {
                            mRechargeInstructionContainer.setVisibility(View.VISIBLE);
                            mTvRechargeInstruction.setText(scoreTip);
                        }
                    } else if (balanceListNet.errorCode == 2) {
                        showShortToast("获取失败");
                    }
                } else {
                    showShortToast("获取失败");
                }
            } else if ("buyBalance".equals(flag)) {
                if (!TextUtils.isEmpty(data)) {
                    // In this branch success is read from errorCode as the string "1", before the
                    // body is parsed.
                    if ("1".equals(errorCode)) {
                        try {
                            JSONObject jo = new JSONObject(data);
                            // A missing or null orderId leaves the previous mOrderId in place.
                            if (!jo.isNull("orderId")) {
                                mOrderId = jo.getString("orderId");
                                Constants.ORDER_NUM = mOrderId;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // payType chooses the channel. For example, a price of 30.0f goes to
                        // Alipay as the amount string "30.0", with a body of name followed by des.
                        if (payType == 1) {
                            String bodyMain=name+des;
                            AlipayUtils alipayUtils = new AlipayUtils(context);
                            alipayUtils.setType(2);
                            alipayUtils.pay(bodyMain, mOrderId,
                                    "" + totalMoney);
                            // The Alipay outcome arrives in payListener.
                            alipayUtils.setPayListener(payListener);
                        } else if (payType == 2) {
                            // WeChat needs the signed fields from the same response. Any missing
                            // key throws JSONException, which is only logged, so no payment
                            // starts.
                            try {
                                JSONObject json = new JSONObject(data);
                                mOrderId = json.getString("orderId");
                                PayReq req = new PayReq();
                                req.appId = json.getString("appid");
                                req.timeStamp = json.getString("timestamp");
                                req.partnerId = json.getString("partnerid");
                                req.prepayId = json.getString("prepayid");
                                req.nonceStr = json.getString("noncestr");
                                req.packageValue = json.getString("package");
                                req.sign = json.getString("sign");
                                req.extData = "app data";
                                // Success on this path is reported later through the
                                // RECHARGE_PAY_SUCCESS observer registered in init.
                                api.sendReq(req);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Log.e("PAY_GET", "异常：" + e.getMessage());
                            }
                        }
                    } else if ("2".equals(errorCode)) {
                        showShortToast("请求失败，请重试！");
                    }
                }
            } else if ("getUserInfo".equals(flag)) {
                // Copies the refreshed profile into the global Constants. A non-numeric userType
                // makes Integer.parseInt throw NumberFormatException, and the organization name is
                // filled only when it is not already set.
                if ("1".equals(errorCode)) {
                    UserEntity userEntity = JsonParse.toObject(responseInfo.result, UserEntity.class);
                    Constants.U_NICK_NAME = userEntity.user.displayname;
                    Constants.U_IMG_URL = userEntity.user.imgurl;
                    Constants.U_USER_TYPE = Integer.parseInt(userEntity.user.userType);
                    if(TextUtils.isEmpty(Constants.U_ORGRNAME)){
                        Constants.U_ORGRNAME = userEntity.user.orgrname;
                    }
                    Constants.U_INTEGRAL = String.valueOf(userEntity.user.integral);
                    Constants.U_BALANCE = userEntity.user.balance;
                    Constants.U_ISSIGN = userEntity.user.isSign;
                    // The user type is persisted so it survives restarts; commit writes
                    // synchronously.
                    SharedPreferences sharedPreferences = getSharedPreferences(Constants.SP_FILE_NAME, MODE_PRIVATE);
                    sharedPreferences.edit().putInt(Constants.KEY_USER_TYPE, Constants.U_USER_TYPE).commit();
                    // Lets other screens that listen for BALANCE_CHANGE redraw the balance after a
                    // recharge.
                    MyApplication.getInstance().notifyObserver(MyApplication.BALANCE_CHANGE, null, null);
                }
            }
        }

        @Override
        public void onFailure(HttpException error, String msg) {
            // Every failed request shows the same toast. Only a failed list load (getType 1) hides
            // the next button, since no purchase is possible without items.
            closeConnectionProgress();
            showShortToast("获取失败");
            Log.w("wbing", "getType" + getType);
            if (getType == 1) {
                mBtNext.setVisibility(View.GONE);
            }
        }

        @Override
        public void re_request(String tag) {
            super.re_request(tag);
            closeConnectionProgress();
            if ("getBalanceList".equals(tag)) {
                MobileEduService.getInstance().getBalanceList("getBalanceList", Constants.U_TOKEN, "1", callBack);
            } else if ("getUserInfo".equals(tag)) {
                MobileEduService.getInstance().getUserInfo("getUserInfo", Constants.U_TOKEN, callBack);
            }
        }
    };

    /**
     * 当前请求类型,请求失败时用于判断是否隐藏下一步按钮
     */
    private int getType = 1;


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.rl_wx_payment://微信
                payType = 2;
                // Only the WeChat row sets Constants.BUY_CONTENT; selecting Alipay leaves it
                // unchanged.
                Constants.BUY_CONTENT = 1;
                mCbWxCheck.setChecked(true);
                mCbZfbCheck.setChecked(false);
                break;
            case R.id.rl_zfb_payment://支付宝
                payType = 1;
                mCbWxCheck.setChecked(false);
                mCbZfbCheck.setChecked(true);
                break;
            case R.id.bt_next:
                // WeChat is refused before any request is made when the installed app reports a
                // support level below the fixed threshold.
                if (payType == 2) {
                    int wxSupportApi = api.getWXAppSupportAPI();
                    boolean isPaySupported = wxSupportApi >= 570425345;
                    if (!isPaySupported) {
                        showShortToast("您没安装最新版的微信！");
                        return;
                    }
                }
                // This check comes after the WeChat test, so the unsupported-WeChat toast wins
                // over a missing selection.
                if (TextUtils.isEmpty(mProductId)) {
                    showShortToast("您没有选择充值金额");
                    return;
                }
                if (Utils.checkNetInfo(context)) {
                    if (LoginUtils.isLogin()) {
                        // Marks the order request as in flight, so a failure keeps the next button
                        // visible for another try.
                        getType = 3;
                        // payType is sent as "1" or "2"; the reply reaches callBack under the
                        // buyBalance flag.
                        MobileEduService.getInstance().buyBalance("buyBalance", Constants.U_TOKEN, mProductId, String.valueOf(payType), callBack);
                    } else {
                        showShortToast("您还没有登录，无法充值");
                    }
                } else {
                    showShortToast("无法进行充值，请检查网络连接");
                }
                break;
        }
    }

    /**
     * Draws each option as a tile. The selected tile gets the checked background and light text,
     * and the others get the default background and green text.
     */
    class BalanceAdapter extends AbstractListViewAdapter<BalanceListNet.Balance> {
        public BalanceAdapter(Context context, List<BalanceListNet.Balance> b) {
            super(context, b);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled cells reuse the ViewHolder stored in their tag, so findViewById runs only
            // when a cell is first inflated.
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.balance_item_layout, parent, false);
                holder.tv_balance_name = (TextView) convertView.findViewById(R.id.tv_balance_name);
                holder.tv_balance_des = (TextView) convertView.findViewById(R.id.tv_balance_des);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            BalanceListNet.Balance balance = lists.get(position);
            holder.tv_balance_name.setText(balance.name);
            // The description view is always hidden, yet its colour is still set along with the
            // name's.
            holder.tv_balance_des.setVisibility(View.GONE);
            if (balance.isChecked) {
                convertView.setBackgroundDrawable(getResources().getDrawable(R.drawable.balance_bg_checked));
                holder.tv_balance_name.setTextColor(getResources().getColor(R.color.white_f3));
                holder.tv_balance_des.setTextColor(getResources().getColor(R.color.white_f3));
            } else {
                convertView.setBackgroundDrawable(getResources().getDrawable(R.drawable.balance_bg_default));
                holder.tv_balance_name.setTextColor(getResources().getColor(R.color.green_));
                holder.tv_balance_des.setTextColor(getResources().getColor(R.color.green_));
            }
            return convertView;
        }

        class ViewHolder {
            TextView tv_balance_name;
            TextView tv_balance_des;
        }
    }


    /**
     * On Alipay success the profile is re-fetched and the page closes. On failure nothing happens,
     * and the page stays open for another try.
     */
    public AlipayUtils.PayListener payListener = new AlipayUtils.PayListener() {
        @Override
        public void payResult(boolean isSuccess) {
            if (isSuccess) {
                MobileEduService.getInstance().getUserInfo("getUserInfo", Constants.U_TOKEN, callBack);
                IntegralRechargeActivity.this.finish();
            }
        }
    };

}
