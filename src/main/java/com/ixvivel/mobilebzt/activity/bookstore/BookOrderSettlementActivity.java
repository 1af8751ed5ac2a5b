/*
 * Drives the book order checkout screen. It builds order rows from the books passed in the intent
 * and asks MobileEduService for preparation data, namely the freight and possibly a receipt
 * address. It fills the list header (address) and footer (prices), then places the order and opens
 * the payment screen. One shared callback handles both requests by their request flag. The
 * addressId field links them: it is filled from the server response, the address picker result, or
 * cleared by an observer, and an order can only be placed while it is non-empty.
 */
package com.ixvivel.mobilebzt.activity.bookstore;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.activity.BaseActivity;
import com.ixvivel.mobilebzt.base.BaseApplication;
import com.ixvivel.mobilebzt.adapter.bookstore.PlaceOrderBookAdapter;
import com.ixvivel.mobilebzt.bean.bookstore.AddressInfo;
import com.ixvivel.mobilebzt.bean.bookstore.Area;
import com.ixvivel.mobilebzt.bean.bookstore.OrderBookInfo;
import com.ixvivel.mobilebzt.bean.bookstore.OrderConfirmInfoNet;
import com.ixvivel.mobilebzt.bean.bookstore.ShoppingCartBookInfo;
import com.ixvivel.mobilebzt.interfa.ObserverModeListener;
import com.ixvivel.mobilebzt.net.MobileEduService;
import com.ixvivel.mobilebzt.net.RequestCallBackModel;
import com.ixvivel.mobilebzt.util.Constants;
import com.ixvivel.mobilebzt.util.DialogUtil;
import com.ixvivel.mobilebzt.util.JsonParse;
import com.ixvivel.mobilebzt.utils.Utils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单结算
 */
public class BookOrderSettlementActivity extends BaseActivity implements View.OnClickListener {

    private View mReturn;
    //订单结算中的书籍列表
    private ListView mLvBook;
    //订单结算中的顶部view
    private View mHeaderView;
    //收货地址容器
    private View mDeliveryAddressContainer;
    //收货人
    private TextView mTvName;
    //手机号码
    private TextView mTvPhone;
    //地址类型
    private ImageView mIvAddressType;
    //详细地址
    private TextView mTvAddress;
    //实付款
    private TextView mTvActualPayment;
    //下订单按钮
    private View mPlaceOrder;
    //订单结算中的底部view
    private View mFooterView;
    //配送和付款方式容器
    private View mDeliveryAndPaymentContainer;
    //商品金额
    private TextView mTvTotalPrice;
    //运费
    private TextView mTvFreight;
    //用户选择要购买的书籍列表
    List<ShoppingCartBookInfo> mBuyBookInfos;
    //订单中的书籍信息列表
    private List<OrderBookInfo> mBookInfos = new ArrayList<>();
    //订单中书籍列表的适配器
    private PlaceOrderBookAdapter mOrderBookAdapter;
    //商品总金额
    private float totalPrice;
    //支付总金额
    private float paymentTotalPrice;
    //判断是立即购买还是结算购物车的商品的标志，0：结算购物车的商品， 1：立即购买
    private int flag = 0;
    /**
     * Quantity sent with both requests: 0 when settling the cart (flag 0), otherwise the intent's
     * "count" (default 1) for buy-now.
     */
    private int count;
    //商品ID拼接成的字符串，当前订单中的商品
    private String productIds;
    //收货地址ID
    private String addressId;
    /**
     * Address last returned by the picker; on exit it is handed back to the caller as the
     * "addressInfo" result.
     */
    AddressInfo info;
    /**
     * Kept as a field so onDestroy can unregister the same instance that init registered under
     * 8069.
     */
    private ObserverModeListener addressClearListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus();
        setContentView(R.layout.activity_book_order_settlement);
        init();
    }

    /**
     * 初始化布局和数据
     */
    private void init() {
        // The "buyBookInfos" extra must be present, because the loop below iterates it without a
        // null check.
        mBuyBookInfos = (List<ShoppingCartBookInfo>) getIntent().getSerializableExtra("buyBookInfos");
        productIds = getIntent().getStringExtra("productIds");
        totalPrice = getIntent().getFloatExtra("totalPrice", 0f);
        flag = getIntent().getIntExtra("flag", 0);
        if (flag == 0) {
            count = 0;
        } else {
            count = getIntent().getIntExtra("count", 1);
        }
        mReturn = findViewById(R.id.iv_return);
        mLvBook = (ListView) findViewById(R.id.lv_book);
        // Header and footer are inflated detached (null parent) and are only added to the ListView
        // once preparation data arrives.
        mHeaderView = LayoutInflater.from(context).inflate(R.layout.layout_order_settlement_header, null);
        mDeliveryAddressContainer = mHeaderView.findViewById(R.id.ll_delivery_address_container);
        mTvName = (TextView) mHeaderView.findViewById(R.id.tv_name);
        mTvPhone = (TextView) mHeaderView.findViewById(R.id.tv_phone);
        mIvAddressType = (ImageView) mHeaderView.findViewById(R.id.iv_address_type);
        mTvAddress = (TextView) mHeaderView.findViewById(R.id.tv_address);

        mTvActualPayment = (TextView) findViewById(R.id.tv_actual_payment);
        mPlaceOrder = findViewById(R.id.tv_place_order);
        mFooterView = LayoutInflater.from(context).inflate(R.layout.layout_order_settlement_footer, null);
        mDeliveryAndPaymentContainer = mFooterView.findViewById(R.id.rl_delivery_and_payment_container);
        mTvTotalPrice = (TextView) mFooterView.findViewById(R.id.tv_total_price);
        mTvFreight = (TextView) mFooterView.findViewById(R.id.tv_freight);


        mReturn.setOnClickListener(this);
        mDeliveryAddressContainer.setOnClickListener(this);
        mDeliveryAndPaymentContainer.setOnClickListener(this);

        mPlaceOrder.setOnClickListener(this);
        OrderBookInfo mOrderBookInfo;
        // Each cart item is copied field by field into an OrderBookInfo, which is the type the
        // adapter and the payment screen receive.
        for (ShoppingCartBookInfo info : mBuyBookInfos) {
            mOrderBookInfo = new OrderBookInfo();
            mOrderBookInfo.productId = info.productId;
            mOrderBookInfo.name = info.name;
            mOrderBookInfo.brief = info.brief;
            mOrderBookInfo.count = info.count;
            mOrderBookInfo.imageUrl = info.imageUrl;
            mOrderBookInfo.price = info.price;
            mOrderBookInfo.originPrice = info.originPrice;
            mOrderBookInfo.publishInfo = info.publishInfo;
            mBookInfos.add(mOrderBookInfo);
        }
        if (Utils.checkNetInfo(context)) {
            // callBack is an instance field initialised at construction, so it is already set
            // here. addressId is still null on this first call; if the response carries a
            // receiptAddress, its id becomes addressId.
            MobileEduService.getInstance().getOrderPreparationInfo("getOrderPreparationInfo", Constants.U_USER_ID, productIds, count, addressId, callBack);
        } else {
            showShortToast("请检查网络连接");
        }
        // When observer 8069 fires, the chosen address is dropped and the header shows the prompt
        // again, so placing an order requires a new selection.
        BaseApplication.getApplication().registerObserver(8069, addressClearListener = new ObserverModeListener() {
            @Override
            public void toUpate(Bundle queryParas, Object value) {
                addressId = null;
                mTvName.setVisibility(View.GONE);
                mTvPhone.setVisibility(View.GONE);
                mTvAddress.setText("请选择收货地址");
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                // getIntent() returns the launching intent, so the result also carries its
                // original extras plus "addressInfo"; resultCode 200 is set only if an address was
                // picked.
                if(info!=null){
                    Intent intent = getIntent();
                    intent.putExtra("addressInfo",info);
                    setResult(200,intent);
                }
                finish();
                break;
            case R.id.ll_delivery_address_container:
                Intent intent = new Intent(context, DeliveryAddressActivity.class);
                intent.putExtra("flag", 3);
                // The current addressId is passed so the picker can mark it. The result arrives in
                // onActivityResult under request code 100.
                intent.putExtra("selectAddressId", addressId);
                startActivityForResult(intent,100);
                break;
            case R.id.tv_place_order:
                // Guards against ordering with no address, e.g. after the 8069 observer cleared it
                // or when preparation returned none.
                if(TextUtils.isEmpty(addressId)){
                    showShortToast("请选择收货地址");
                    return;
                }
                if (Utils.checkNetInfo(context)) {
                    //下订单
                    MobileEduService.getInstance().placeAnOrder("placeAnOrder", Constants.U_USER_ID, productIds, addressId, count, callBack);
                } else {
                    showShortToast("请检查网络连接");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with code 200 from the picker (request 100) is handled; cancelling or any
        // other code leaves the header unchanged.
        if(requestCode == 100 && resultCode==200 && data!=null){
            info = (AddressInfo) data.getSerializableExtra("addressInfo");
            if(info!=null){
                mTvName.setVisibility(View.VISIBLE);
                mTvPhone.setVisibility(View.VISIBLE);
                mTvName.setText(info.userName);
                // Masks the middle four digits of an 11-digit run: "12345678901" becomes
                // "123****8901".
                mTvPhone.setText(info.phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
                StringBuffer mStringBuffer = new StringBuffer();
                for (Area area: info.areaIds){
                    mStringBuffer.append(area.name);
                }
                // Area names are joined with no separator and always prefixed to the street
                // address here, unlike the response path, which checks for duplication first.
                mTvAddress.setText(mStringBuffer.toString().trim()+info.address);
                if(info.isDefault==1){
                    mIvAddressType.setVisibility(View.VISIBLE);
                }else{
                    mIvAddressType.setVisibility(View.INVISIBLE);
                }
                addressId = info.addressId;
                if (Utils.checkNetInfo(context)) {
                    // Preparation data is requested again with the new address id, so freight and
                    // totals are recomputed for it.
                    MobileEduService.getInstance().getOrderPreparationInfo("getOrderPreparationInfo", Constants.U_USER_ID, productIds, count, addressId, callBack);
                } else {
                    showShortToast("请检查网络连接");
                }
            }else{
                mTvName.setVisibility(View.GONE);
                mTvPhone.setVisibility(View.GONE);
                mTvAddress.setText("请选择收货地址");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Must pair with the registration in init; the listener touches this activity's views.
        BaseApplication.getApplication().unRegisterObserver(8069, addressClearListener);
        super.onDestroy();
    }

    /**
     * 网络请求回调
     */
    RequestCallBack<String> callBack = new RequestCallBackModel<String>(this) {

        // One callback serves both requests. The request flag, which is the first argument given
        // to each MobileEduService call, selects the branch in onSuccess.
        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onSuccess(ResponseInfo<String> responseInfo) {
            super.onSuccess(responseInfo);
            // errorCode is read after super.onSuccess has run. For preparation, "1" means full
            // data, "2" is ignored, and any other code still shows prices but without an address.
            String requestFlag = responseInfo.getRequestFlag();
            String result = responseInfo.result;
            Log.e("settlement", "result = " + result);
            if ("getOrderPreparationInfo".equals(requestFlag)) {
                if ("1".equals(errorCode)) {
                    // Preparation can succeed several times, once at start and once per address
                    // change, so header and footer are added only once. They are added before
                    // setAdapter, which older ListView versions require.
                    if (mLvBook.getHeaderViewsCount() == 0) {
                        mLvBook.addHeaderView(mHeaderView);
                    }
                    if (mLvBook.getFooterViewsCount() == 0) {
                        mLvBook.addFooterView(mFooterView);
                    }
                    BaseApplication.getApplication().notifyObserver(8056, null, null);
                    BaseApplication.getApplication().notifyObserver(8055, null, null);
                    OrderConfirmInfoNet mOrderConfirmInfoNet = JsonParse.toObject(result,OrderConfirmInfoNet.class);
                    // Shown total is the intent's totalPrice plus server freight, e.g. 59.8 + 6.0
                    // = 65.8 paid. paymentTotalPrice keeps that sum for the payment screen.
                    mTvTotalPrice.setText("¥" + Utils.formatData(totalPrice));
                    //加载运费
                    mTvFreight.setText("¥" + Utils.formatData(mOrderConfirmInfoNet.freight));
                    //加载实付款
                    mTvActualPayment.setText("¥" + Utils.formatData(totalPrice + mOrderConfirmInfoNet.freight));
                    paymentTotalPrice = totalPrice + mOrderConfirmInfoNet.freight;
                    // A new adapter is set on every success, so the list is rebuilt from
                    // mBookInfos, which does not change after init.
                    mOrderBookAdapter = new PlaceOrderBookAdapter(context, mBookInfos);
                    mLvBook.setAdapter(mOrderBookAdapter);
                    if (mOrderConfirmInfoNet.receiptAddress != null) {
                        mTvName.setVisibility(View.VISIBLE);
                        mTvPhone.setVisibility(View.VISIBLE);
                        //加载收货人
                        mTvName.setText(mOrderConfirmInfoNet.receiptAddress.userName);
                        //加载手机号
                        mTvPhone.setText(mOrderConfirmInfoNet.receiptAddress.phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
                        //加载收货地址
                        List<Area> areaIds = mOrderConfirmInfoNet.receiptAddress.areaIds;
                        String addr = "";
                        for (Area area : areaIds) {
                            addr += area.name;
                        }
                        String address = mOrderConfirmInfoNet.receiptAddress.address;
                        // If the street address already contains the first area name, it is shown
                        // alone. Otherwise the concatenated area names are prefixed, e.g. areas
                        // "East","North" plus "5 Main Rd" shows "EastNorth5 Main Rd".
                        if (address.contains(areaIds.get(0).name)) {
                            mTvAddress.setText(address);
                        } else {
                            mTvAddress.setText(addr + address);
                        }

                        if ((mOrderConfirmInfoNet.receiptAddress.isDefault == 1)) {
                            mIvAddressType.setVisibility(View.VISIBLE);
                        } else {
                            //设为非默认时
                            mIvAddressType.setVisibility(View.INVISIBLE);
                        }
                        // Adopting the server's address id lets the order be placed without
                        // opening the picker.
                        addressId = mOrderConfirmInfoNet.receiptAddress.addressId;
                    }

                } else if (!"2".equals(errorCode)) {
                    if (mLvBook.getHeaderViewsCount() == 0) {
                        mLvBook.addHeaderView(mHeaderView);
                    }
                    if (mLvBook.getFooterViewsCount() == 0) {
                        mLvBook.addFooterView(mFooterView);
                    }
                    BaseApplication.getApplication().notifyObserver(8056, null, null);
                    BaseApplication.getApplication().notifyObserver(8055, null, null);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        //加载运费
                        float freight;
                        try{
                            // getDouble throws if freight is not numeric. The fallback reads it as
                            // a string, treats "" as 0 and otherwise parses it. If the key is
                            // missing, getString throws too and the outer catch skips the whole UI
                            // update.
                            freight = (float) jsonObject.getDouble("freight");
                        }catch (Exception e){
                            String freightString = jsonObject.getString("freight");
                            if(TextUtils.isEmpty(freightString)){
                                freight = 0;
                            }else{
                                freight = Float.parseFloat(freightString);
                            }
                        }
                        mTvTotalPrice.setText("¥" + Utils.formatData(totalPrice));
                        mTvFreight.setText("¥" + Utils.formatData(freight));
                        //加载实付款
                        mTvActualPayment.setText("¥" + Utils.formatData(totalPrice + freight));
                        // In this branch the address header is reset to the prompt and addressId
                        // is not set by the response.
                        mTvName.setVisibility(View.GONE);
                        mTvPhone.setVisibility(View.GONE);
                        mTvAddress.setText("请选择收货地址");
                        mOrderBookAdapter = new PlaceOrderBookAdapter(context, mBookInfos);
                        mLvBook.setAdapter(mOrderBookAdapter);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else if ("placeAnOrder".equals(requestFlag)) {
                if ("1".equals(errorCode)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // A missing "orderId" throws here, and the catch below reports the order
                        // as failed instead of opening payment.
                        String orderId = jsonObject.getString("orderId");
                        Intent intent = new Intent(context, PaymentCenterActivity.class);
                        intent.putExtra("flag", 1);
                        intent.putExtra("orderId", orderId);
                        // The payment screen gets the first book's name, the total computed during
                        // preparation and the whole order list. It relies on mBookInfos being
                        // non-empty.
                        intent.putExtra("name", mBookInfos.get(0).name);
                        intent.putExtra("paymentTotalPrice", paymentTotalPrice);
                        intent.putExtra("orderBookInfos", (Serializable) mBookInfos);
                        startActivity(intent);
                        // Observers 8068, 8055 and 8056 are notified after the payment screen
                        // starts, and then this screen finishes.
                        BaseApplication.getApplication().notifyObserver(8068, null, null);
                        BaseApplication.getApplication().notifyObserver(8055, null, null);
                        BaseApplication.getApplication().notifyObserver(8056, null, null);
                        finish();
                    } catch (Exception e) {
                        showShortToast("下单失败");
                    }

                } else if ("2".equals(errorCode)) {
                    showShortToast("下单失败");
                } else if ("3".equals(errorCode)) {
                    // Code "3" shows a dialog with the server's "message". The default text is
                    // kept when parsing fails or the message is empty.
                    String stockMessage = "库存不足";
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        stockMessage = jsonObject.getString("message");
                        if (TextUtils.isEmpty(stockMessage)) {
                            stockMessage = "库存不足";
                        }
                    } catch (Exception e) {
                    }
                    DialogUtil.getInstance().showSoldOutDialog(context, stockMessage);
                    // The listener is set on the shared DialogUtil after the dialog is shown; it
                    // only dismisses the dialog.
                    DialogUtil.getInstance().setMyOnClickListener(new DialogUtil.MyOnClickListener() {
                        @Override
                        public void myOnClick(Dialog dialog) {
                            dialog.dismiss();
                        }
                    });
                }
            }
        }

        @Override
        public void onFailure(HttpException error, String msg) {
            // A transport failure only closes the progress indicator; no message is shown and
            // nothing is retried here.
            closeConnectionProgress();
        }

        @Override
        public void re_request(String requestFlag) {
            super.re_request(requestFlag);
        }
    };

    @Override
    public void onBackPressed() {
        // Mirrors the return button: the picked address, if any, goes back as result 200 before
        // finishing.
        if(info!=null){
            Intent intent = getIntent();
            intent.putExtra("addressInfo",info);
            setResult(200,intent);
        }
        finish();
    }
}
