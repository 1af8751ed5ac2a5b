/*
 * Buys access to a standard with account balance, points or a coupon. initData loads the user's
 * account figures and the standard's price details through two view models, and their observers
 * refresh the balance and points labels, the price list and the sentinel fields checked on
 * confirm. Confirm refuses until price data has arrived, then checks the chosen method against the
 * shared account figures in Constants. A balance shortfall offers a recharge screen, and its
 * RESULT_OK triggers a fresh user-info fetch. After a successful purchase the page returns
 * RESULT_OK and, depending on the dataMode extra, either closes or opens the standard's info page.
 */
package com.ixvivel.mobilebzt.ui.standard;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.BuyStandardRecyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.ActivityBuyStandardBinding;
import com.ixvivel.mobilebzt.ui.standard.info.StandardInfo2025Activity;
import com.ixvivel.mobilebzt.ui.user.BalanceActivity;
import com.ixvivel.mobilebzt.viewmodel.BuyStandardViewModel;
import com.ixvivel.mobilebzt.viewmodel.UserCentralViewModel;
import com.ixvivel.mobilebzt.widget.dialog.IfRechargeDialog;

import java.text.DecimalFormat;

public class BuyStandardActivity extends BaseActivity<ActivityBuyStandardBinding, BuyStandardViewModel> {
    private BuyStandardRecyclerAdapter adapter;
    private String standardId, standardName, serialNumber;
    /**
     * Taken from the intent with a default of 1. Only the value 2 closes the page after purchase;
     * any other value opens StandardInfo2025Activity instead.
     */
    private int dataMode;
    private UserCentralViewModel userCentralViewModel;

    // 支付类型
    public static final int PAY_TYPE_BALANCE = 1;

    public static final int PAY_TYPE_INTEGRAL = 2;

    public static final int PAY_TYPE_COUPON = 4;

    private int payType = PAY_TYPE_BALANCE;

    /**
     * The value -1 marks price and integral as not loaded yet, and confirm refuses while either
     * one still holds it.
     */
    private double price = -1;
    private int integral = -1;
    /**
     * Only the value 1 from the info response allows coupon payment. The field stays -1 until that
     * response arrives.
     */
    private int canUseCoupon = -1;
    // 使用余额购买-跳转充值
    private ActivityResultLauncher<Intent> resultLauncher;

    @Override
    public void initView() {
        adapter = new BuyStandardRecyclerAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.mListView.setLayoutManager(layoutManager);
        binding.mListView.setAdapter(adapter);
        // Activity-result launchers must be registered before the activity is started, so this one
        // is created once here rather than in the click handler. Its callback uses
        // userCentralViewModel, which initData assigns.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                userCentralViewModel.getUserInfoLiveData();
            }
        });

        binding.refreshView.setOnRefreshListener(refreshLayout -> {
            userCentralViewModel.getUserInfoLiveData();
            viewModel.getInfo(standardId);
        });

        // Unknown ids fall through to default and keep the previous pay type.
        binding.mBuyView.rgPayWay.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.cb_use_integer:
                    payType = PAY_TYPE_INTEGRAL;
                    break;
                case R.id.cb_use_balance:
                    payType = PAY_TYPE_BALANCE;
                    break;
                case R.id.cb_use_coupon:
                    payType = PAY_TYPE_COUPON;
                    break;
                default:
                    break;
            }
        });

        binding.btConfirm.setOnClickListener(v -> {
            if (price == -1 || integral == -1) {
                ToastUtils.show("页面数据获取失败，请刷新页面");
                return;
            }
            switch (payType) {
                case PAY_TYPE_BALANCE:
                    // The comparison is strict. With a price of 30, a balance of 30 proceeds,
                    // while a balance of 25 opens the recharge prompt and sends no order.
                    if (price > Constants.U_BALANCE) {
                        IfRechargeDialog dialog = new IfRechargeDialog(this);
                        dialog.setOnConfirmClickListener(v1 -> {
                            Intent intent = new Intent(BuyStandardActivity.this, BalanceActivity.class);
                            resultLauncher.launch(intent);
                        });
                        dialog.show();
                        return;
                    }
                    break;
                case PAY_TYPE_INTEGRAL:
                    // Here integral is the points cost of the standard, and it is compared with
                    // the user's points total.
                    if (integral > Constants.U_INTEGRAL) {
                        ToastUtils.show("积分不足");
                        return;
                    }
                    break;
                case PAY_TYPE_COUPON:
                    if (canUseCoupon != 1) {
                        ToastUtils.show("暂无可用卡券");
                        return;
                    }
                    break;

            }
            // Reached only when the chosen method has passed its check.
            viewModel.pay(standardId, payType);
        });
    }

    @Override
    public void initData() {
        standardId = getIntent().getStringExtra("standardId");
        standardName = getIntent().getStringExtra("standardName");
        serialNumber = getIntent().getStringExtra("serialNumber");
        dataMode = getIntent().getIntExtra("dataMode", 1);
        userCentralViewModel = new ViewModelProvider(this).get(UserCentralViewModel.class);
        userCentralViewModel.getUserInfoLiveData();
        userCentralViewModel.userInfoLiveData.observe(this, userInfoResponse -> {
            //更新页面显示用户可用积分和余额
            binding.mBuyView.tvBalanceRemind.setText(Html.fromHtml("当前账户余额" + "<font color=#0db09b>" + DecimalFormat.getInstance().format(Constants.U_BALANCE) + "</font>" + "元"));
            binding.mBuyView.tvIntegerRemind.setText(Html.fromHtml("当前账户积分" + " <font color=#0db09b>" + Constants.U_INTEGRAL + "</font>" + " 分"));
        });

        viewModel.getInfo(standardId);

        viewModel.infoLiveData.observe(this, response -> {
            // Ends the pull-to-refresh started on refreshView. Price, integral and coupon flag are
            // overwritten on every response.
            binding.refreshView.finishRefresh();
            price = response.getPrice();
            integral = response.getIntegral();
            canUseCoupon = response.getIsHaveCoupon();
            adapter.setList(response.getData());
        });

        viewModel.payLiveData.observe(this, response -> {
            ToastUtils.show("购买成功");
            setResult(Activity.RESULT_OK);
            if (dataMode == 2) {
                // When the info page is opened instead, this purchase page stays on the back
                // stack.
                finish();
            } else {
                Intent intent = new Intent(this, StandardInfo2025Activity.class);
                intent.putExtra("standardId", standardId);
                intent.putExtra("standardName", standardName);
                intent.putExtra("serialNumber", serialNumber);
                startActivity(intent);
            }
        });

    }
}
