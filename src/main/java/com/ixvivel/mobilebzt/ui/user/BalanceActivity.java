/*
 * Shows the user's balance, a grid of recharge tiers and a choice between Alipay and WeChat, then
 * starts a purchase for the chosen tier. initData asks the view model for the tiers and preselects
 * the first one. The buy button sends that tier's id and payType to viewModel.buy, and the
 * buyLiveData observer passes the returned PaymentEntity to alipay or to proxy.wechatPay.
 * currentProduction and payType are shared by the click handlers and the observers, so both must
 * be set before the buy response arrives. After a successful Alipay payment, or when the screen
 * gets a new intent, user info is fetched again and RESULT_OK is set.
 */
package com.ixvivel.mobilebzt.ui.user;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.BalanceRecyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.ActivityBalanceBinding;
import com.ixvivel.mobilebzt.entity.response.BalanceResponse;
import com.ixvivel.mobilebzt.entity.response.PaymentEntity;
import com.ixvivel.mobilebzt.payment.AlipayUtils;
import com.ixvivel.mobilebzt.payment.PaymentProxy;
import com.ixvivel.mobilebzt.presenter.PaymentManager;
import com.ixvivel.mobilebzt.utils.StringUtils;
import com.ixvivel.mobilebzt.viewmodel.BalanceViewModel;
import com.ixvivel.mobilebzt.viewmodel.UserCentralViewModel;

/**
 * 余额充值
 *
 */
public class BalanceActivity extends BaseActivity<ActivityBalanceBinding, BalanceViewModel> implements PaymentManager {

    // 支付宝
    public final static int PAY_TYPE_ALIPAY = 1;
    // 微信
    public final static int PAY_TYPE_WECHAT = 2;

    /**
     * Stays Alipay until the WeChat row is tapped; the buyLiveData switch only acts on the two
     * PAY_TYPE values.
     */
    private int payType = PAY_TYPE_ALIPAY;

    private BalanceRecyclerAdapter adapter;
    /**
     * Null until the tier list arrives (first tier) or a tier is tapped; the buy button and the
     * buy observer both return early while it is null.
     */
    private BalanceResponse.DataBean currentProduction; // 当前选中的充值商品
    private PaymentProxy proxy;

    private UserCentralViewModel userCentralViewModel;

    /**
     * Runs when the existing screen is brought back with a new intent. setIntent keeps getIntent
     * in step with it, the user-info request refreshes the balance text through its observer, and
     * RESULT_OK tells the caller that the balance may have changed.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        userCentralViewModel.getUserInfoLiveData();
        setResult(RESULT_OK);
    }

    @Override
    public void initView() {
        binding.titleView.setTvRightColor(getResources().getColor(R.color.color_1abe8e));

        // Used only by the buy observer, for WeChat payments.
        proxy = new PaymentProxy(this);

        // 显示当前余额
        binding.tvUserBalance.setText(StringUtils.clearPointZero(Constants.U_BALANCE + ""));

        adapter = new BalanceRecyclerAdapter();
        binding.rvRechargeList.setAdapter(adapter);
        // Three tiers per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.rvRechargeList.setLayoutManager(gridLayoutManager);

        // Checks this row's box and unchecks the other, so only one method shows as chosen and
        // payType matches what is shown.
        binding.rlZfbPayment.setOnClickListener(v -> {
            binding.cbWxCheck.setChecked(false);
            binding.cbZfbCheck.setChecked(true);
            payType = PAY_TYPE_ALIPAY;
        });

        binding.rlWxPayment.setOnClickListener(v -> {
            binding.cbWxCheck.setChecked(true);
            binding.cbZfbCheck.setChecked(false);
            payType = PAY_TYPE_WECHAT;
        });

        // A tapped tier replaces the one preselected when the list loaded.
        adapter.setListener((view, bean) -> {
            currentProduction = bean;
        });

        binding.btNext.setOnClickListener(v -> {
            if (currentProduction == null)
                return;

            String id = currentProduction.getId();

            if (id == null)
                ToastUtils.show("获取订单异常,请刷新页面重试");

            viewModel.buy(id, payType);
        });

        // The title bar's right-hand item opens the balance history.
        binding.titleView.setRightClickListener(() -> startActivity(new Intent(this, BalanceDetailActivity.class)));

        // 显示首单折扣UI
        if (Constants.U_IS_NEW_USER_DISCOUNT_EFFECTIVE == 1) {
            binding.clDiscount.setVisibility(View.VISIBLE);

            String discountCount = Constants.DISCOUNT_COUNT + "";

            // Drops a trailing ".0" so a whole discount shows as an integer: 8.0 becomes "8",
            // while 8.5 stays "8.5".
            if (discountCount.endsWith(".0"))
                discountCount = discountCount.substring(0, discountCount.length() - 2);

            binding.tvDiscountNumber.setText(discountCount);
            binding.tvDiscountNumberHint.setText("好友首单充值 " + discountCount + " 折优惠");
        } else {
            binding.clDiscount.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // Created here rather than in initView; onNewIntent and the Alipay success listener both
        // call it, so it must exist before either runs.
        userCentralViewModel = new ViewModelProvider(this).get(UserCentralViewModel.class);

        // 余额档位
        viewModel.getBalance(1);

        // 充值档位数据监听
        viewModel.balanceLiveData.observe(this, secondBaseResponse -> {
            // A null or empty list is ignored, which keeps the earlier tiers and selection.
            // Otherwise the first tier is selected, the grid is filled, and the tip text is shown.
            if (secondBaseResponse.getData() != null && secondBaseResponse.getData().size() > 0) {
                currentProduction = secondBaseResponse.getData().get(0);

                if (secondBaseResponse.getData().size() > 0)
                    adapter.setList(secondBaseResponse.getData());

                binding.tvRechargeInstruction.setText(secondBaseResponse.getTip());
            }
        });

        userCentralViewModel.getUserInfoLiveData();

        viewModel.buyLiveData.observe(this, paymentEntity -> {
            if (currentProduction == null)
                return;

            // For WeChat, the tier price is stored in Constants.VX_BUY_PRICE before the order is
            // handed to the proxy.
            switch (payType) {
                case PAY_TYPE_ALIPAY: alipay(paymentEntity); break;
                case PAY_TYPE_WECHAT:
                    Constants.VX_BUY_PRICE = currentProduction.getPrice();
                    proxy.wechatPay(paymentEntity);
                    break;
            }
        });

        // Every user-info result rewrites the balance text, trimmed by clearPointZero in the same
        // way as the initial value.
        userCentralViewModel.userInfoLiveData.observe(this, userInfoResponse -> binding.tvUserBalance.setText(StringUtils.clearPointZero(userInfoResponse.getUser().getBalance() + "")));
    }

    @Override
    public void wechatPay(PaymentEntity paymentEntity) {

    }

    /**
     * Starts Alipay with the signed order string from the server. When the listener reports
     * success, the price is sent to the view model, user info is fetched again so the balance
     * updates, and RESULT_OK is set. A false result leaves the screen unchanged.
     */
    @Override
    public void alipay(PaymentEntity paymentEntity) {
        String name = currentProduction.getName();
        String des = currentProduction.getDes();

        AlipayUtils aliPayUtils = new AlipayUtils(this);
        aliPayUtils.setType(2);
        aliPayUtils.pay(paymentEntity.getAliSign());
        aliPayUtils.setPayListener(aBoolean -> {
            if (aBoolean){
                viewModel.chargeSuccessCallback(currentProduction.getPrice());
                userCentralViewModel.getUserInfoLiveData();   //再次查询一下用户信息
                setResult(RESULT_OK);
                ToastUtils.show("支付成功");
            }
        });
    }
}
