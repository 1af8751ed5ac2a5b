/*
 * Checkout screen for a VIP card: initData reads the card type and an optional standard's details
 * from the Intent, sets the list price and shows any new-user discount, and initView wires the
 * payment-method toggles and the buy button. Pressing buy asks VipCenterViewModel to create an
 * order, and when buyLiveData delivers the PaymentEntity, the payment type captured at that click
 * decides between Alipay here and WeChat through PaymentProxy. After an Alipay success the screen
 * reports the charge, sets RESULT_OK and either finishes or restarts navigation at the main screen
 * or the standard's detail screen.
 */
package com.ixvivel.mobilebzt.payment;

import android.content.Intent;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.MainActivity;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.ActivityVipPaymentBinding;
import com.ixvivel.mobilebzt.entity.response.PaymentEntity;
import com.ixvivel.mobilebzt.presenter.PaymentManager;
import com.ixvivel.mobilebzt.ui.standard.detail.StandardDetail2025Activity;
import com.ixvivel.mobilebzt.utils.MobclickUtils;
import com.ixvivel.mobilebzt.utils.StringUtils;
import com.ixvivel.mobilebzt.viewmodel.VipCenterViewModel;

import java.util.Locale;

public class VipPaymentActivity extends BaseActivity<ActivityVipPaymentBinding, VipCenterViewModel> implements PaymentManager {
    public static final String PAYMENT_INTENT = "standard";

    public static final int PAY_TYPE_ALIPAY = 1;
    public static final int PAY_TYPE_WECHAT = 2;

    private PaymentProxy proxy;

    private double price;
    private int cardType;
    private int payType = PAY_TYPE_ALIPAY;
    /**
     * payType follows the checkboxes, while orderPayType is fixed at the buy click, so the later
     * order response is routed by the method chosen for that order even if the user toggles
     * afterwards.
     */
    private int orderPayType = PAY_TYPE_ALIPAY;

    private String standardId;
    private String standardName;
    private String serialNumber;
    private boolean isInspection;
    private boolean isAi;
    private boolean isStandardInfo;

    /**
     * Holds "id,name,serial,inspection" for the standard being viewed, and stays null when no
     * standard id was passed.
     */
    public StringBuilder callbackToStandardStr;

    @Override
    public void initView() {
        // Creating the proxy here sets Constants.BUY_CONTENT to 4, because this activity is a
        // VipPaymentActivity.
        proxy = new PaymentProxy(this);
        binding.rlZfbPayment.setOnClickListener(view -> {
            binding.cbWxCheck.setChecked(false);
            binding.cbZfbCheck.setChecked(true);
            payType = PAY_TYPE_ALIPAY;
        });

        binding.rlWxPayment.setOnClickListener(view -> {
            binding.cbWxCheck.setChecked(true);
            binding.cbZfbCheck.setChecked(false);
            payType = PAY_TYPE_WECHAT;
        });

        binding.btNext.setOnClickListener(view -> {
            String priceStr;
            if (Constants.U_IS_NEW_USER_DISCOUNT_EFFECTIVE == 1) {
                // Example: price 55 with DISCOUNT_COUNT 8 sends "44.00", and Locale.US keeps the
                // dot separator; without the discount String.valueOf sends "55.0".
                priceStr = String.format(Locale.US, "%.2f", price * (Constants.DISCOUNT_COUNT / 10.0));
            } else {
                priceStr = String.valueOf(price);
            }
            orderPayType = payType;
            viewModel.buy(priceStr, cardType, orderPayType);
        });
    }

    @Override
    public void initData() {
        cardType = getIntent().getIntExtra("cardType", 0);
        standardId = getIntent().getStringExtra(Constants.INTENT_KEY_STANDARD_ID);
        standardName = getIntent().getStringExtra(Constants.INTENT_KEY_STANDARD_NAME);
        serialNumber = getIntent().getStringExtra(Constants.INTENT_KEY_SERIAL_NUMBER);
        isInspection = getIntent().getBooleanExtra("INSPECTION", false);
        isAi = getIntent().getBooleanExtra("isAi", false);
        isStandardInfo = getIntent().getBooleanExtra("vip_from_standard_info", false);
        if (standardId != null) {
            // Example: extras "12", "Name", "GB1" and false give "12,Name,GB1,false"; a missing
            // name or serial number appears as "null".
            callbackToStandardStr = new StringBuilder(standardId).append(",").append(standardName).append(",").append(serialNumber).append(",").append(isInspection);
        }

        // Any other cardType leaves price at 0 and the name text unchanged.
        if (cardType == 1) {
            price = 21;
            binding.tvName.setText("VIP月卡×1");
        } else if (cardType == 2) {
            price = 55;
            binding.tvName.setText("VIP季卡×1");
        } else if (cardType == 3) {
            price = 200;
            binding.tvName.setText("VIP年卡×1");
        }
        binding.tvOriginalPrice.setText("￥ " + StringUtils.formatMoney(price));

        if (Constants.U_IS_NEW_USER_DISCOUNT_EFFECTIVE == 1) {
            binding.llDiscount.setVisibility(View.VISIBLE);
            binding.viewDiscount.setVisibility(View.VISIBLE);
            binding.tvDiscountPercent.setText("受邀新用户" + Constants.DISCOUNT_COUNT + "折优惠");
            // Example: price 200 with DISCOUNT_COUNT 8 shows "- ￥ 40.00" off and "￥ 160.00" to
            // pay.
            binding.tvDiscountMoney.setText("- ￥ " + String.format("%.2f", price * (1.0 - (Constants.DISCOUNT_COUNT / 10.0))));
            binding.tvPayMoney.setText("￥ " + String.format("%.2f", price * (Constants.DISCOUNT_COUNT / 10.0)));
        } else {
            binding.llDiscount.setVisibility(View.GONE);
            binding.viewDiscount.setVisibility(View.GONE);
            binding.tvPayMoney.setText("￥ " + StringUtils.formatMoney(price));
        }

        // Bound to this activity's lifecycle; a pay type other than the two constants is ignored,
        // so no payment starts.
        viewModel.buyLiveData.observe(this, entity -> {
            switch (orderPayType) {
                case PAY_TYPE_ALIPAY:
                    alipay(entity);
                    break;
                case PAY_TYPE_WECHAT:
                    //微信支付
                    Constants.BUY_CONTENT = 4;
                    Constants.VX_BUY_PRICE = price;
                    entity.setCallbackToStandardStr(callbackToStandardStr);
                    proxy.wechatPay(entity);
                    break;
            }
        });
    }

    @Override
    public void alipay(PaymentEntity payData) {
        AlipayUtils alipayUtils = new AlipayUtils(this);
        alipayUtils.setType(4);
        alipayUtils.pay(payData.getAliSign());
        // The listener is set after pay() starts the thread; it is read only when the Handler
        // processes the result message.
        alipayUtils.setPayListener(ok -> {
            if (ok) {
                viewModel.chargeSuccessCallback(price);
                MobclickUtils.statistics(this, "buy_vip", cardType + "");
                setResult(RESULT_OK);
                ToastUtils.show("支付成功");
                // From the AI flow the screen just finishes; from the standard info screen it
                // finishes with RESULT_OK; otherwise NEW_TASK with CLEAR_TASK replaces the whole
                // back stack with the main screen or the standard's detail screen.
                if (!isAi) {
                    if (isStandardInfo) {
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        Intent intent;
                        if (standardId == null) {
                            intent = new Intent(this, MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        } else {
                            intent = new Intent(this, StandardDetail2025Activity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.putExtra("standardId", standardId);
                            intent.putExtra("standardName", standardName);
                            intent.putExtra("serialNumber", serialNumber);
                            intent.putExtra("INSPECTION", isInspection);
                        }
                        startActivity(intent);
                    }
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public void wechatPay(PaymentEntity payData) {
        MobclickUtils.statistics(this, "buy_vip", cardType + "");
        setResult(RESULT_OK);
    }
}
