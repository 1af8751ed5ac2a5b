/*
 * Sells a PDF standard for a chosen number of years through Alipay or WeChat. initData reads the
 * standard's id, name, serial number and unit price from the launching intent and shows the price.
 * initView wires the payment toggles, the year stepper and the confirm button. Confirm sends an
 * order through the view model, and the result arriving on buyLiveData is routed by the currently
 * selected pay type to either alipay here or the PaymentProxy. A successful Alipay payment reports
 * back to the view model, returns RESULT_OK and closes the page.
 */
package com.ixvivel.mobilebzt.ui.standard;

import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.ActivityBuyPdfStandardBinding;
import com.ixvivel.mobilebzt.entity.response.PaymentEntity;
import com.ixvivel.mobilebzt.payment.AlipayUtils;
import com.ixvivel.mobilebzt.payment.PaymentProxy;
import com.ixvivel.mobilebzt.presenter.PaymentManager;
import com.ixvivel.mobilebzt.viewmodel.PDFViewModel;

/**
 * 购买pdf标准
 */
public class BuyPDFStandardActivity extends BaseActivity<ActivityBuyPdfStandardBinding, PDFViewModel> implements PaymentManager {

    public static final int PAY_TYPE_ALIPAY = 1;
    public static final int PAY_TYPE_WECHAT = 2;
    /**
     * Alipay is preselected. Each toggle listener updates this field and both checkboxes together,
     * so only one box stays checked.
     */
    private int payType = PAY_TYPE_ALIPAY;
    private int year = 1;
    private String standardId;
    private String standardName;
    private String serialNumber;
    private String totalMoney;
    private double price;
    private PaymentProxy proxy;

    @Override
    public void initView() {
        binding.wechatRl.setOnClickListener(v -> {
            payType = PAY_TYPE_WECHAT;
            binding.cbWechatRl.setChecked(true);
            binding.cbZfbRl.setChecked(false);
        });
        binding.zfbRl.setOnClickListener(v -> {
            payType = PAY_TYPE_ALIPAY;
            binding.cbWechatRl.setChecked(false);
            binding.cbZfbRl.setChecked(true);
        });

        binding.minusTv.setOnClickListener(v -> {
            // The year count never drops below 1. At 1 the minus tap does nothing and the total is
            // left as it is.
            if (year > 1) {
                year = year - 1;
                sumPrice();
            }
        });
        binding.plusTv.setOnClickListener(v -> {
            year = year + 1;
            sumPrice();
        });

        binding.sureTv.setOnClickListener(v -> {
            // The invoice fields are optional as a pair. Both empty passes with empty strings,
            // while a name without an address, or an address without a name, stops with a toast.
            String address = binding.addressEt.getText().toString();
            String name = binding.companyNameEt.getText().toString();
            if (TextUtils.isEmpty(name)) {
                if (!TextUtils.isEmpty(address)) {
                    ToastUtils.show("请输入付款单位名称");
                    return;
                }
            } else {
                if (TextUtils.isEmpty(address)) {
                    ToastUtils.show("请输入发票邮寄地址");
                    return;
                }
            }
            viewModel.doPay(payType, standardId, String.valueOf(year), name, address);
        });
    }

    @Override
    public void initData() {
        standardId = getIntent().getStringExtra("standardId");
        standardName = getIntent().getStringExtra("standardName");
        serialNumber = getIntent().getStringExtra("serialNumber");
        // A missing price extra gives 0, which shows as "0.0".
        price = getIntent().getDoubleExtra("price", 0);
        totalMoney = String.valueOf(price);

        binding.standardNameTv.setText(standardName);
        binding.priceCountTv.setText(totalMoney);
        binding.standardPriceTv.setText(totalMoney);

        proxy = new PaymentProxy(this);
        viewModel.buyLiveData.observe(this, res -> {
            // The pay type is read when the order result arrives, not when confirm was tapped.
            switch (payType) {
                case PAY_TYPE_ALIPAY:
                    alipay(res);
                    break;
                case PAY_TYPE_WECHAT:
                    Constants.VX_BUY_PRICE = price;
                    proxy.wechatPay(res);
                    break;
            }
        });
    }

    private void sumPrice() {
        binding.yearEt.setText(year + "年");
        // Example: a unit price of 98.5 and a year count of 3 give 295.5, shown as "295.5" next to
        // "3年".
        totalMoney = String.valueOf(price * year);
        binding.priceCountTv.setText(totalMoney);
    }


    @Override
    public void alipay(PaymentEntity result) {
        AlipayUtils alipayUtils = new AlipayUtils(this);
        alipayUtils.setType(1);
        alipayUtils.pay(result.getAliSign());
        // Only a true result is acted on. Any other result leaves the page open with no message.
        alipayUtils.setPayListener(res -> {
            if (res) {
                viewModel.chargeSuccessCallback(price);
                setResult(RESULT_OK);
                ToastUtils.show("支付成功");
                finish();
            }
        });
    }

    @Override
    public void wechatPay(PaymentEntity response) {

    }
}
