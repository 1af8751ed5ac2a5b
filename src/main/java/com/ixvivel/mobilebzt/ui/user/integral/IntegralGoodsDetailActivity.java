/*
 * Shows one redeemable item's web page and exchanges it for points on confirm. The url, id and
 * price extras come from the goods list screens. A tap is refused with a toast when
 * Constants.U_INTEGRAL is below the price. Otherwise IntegralViewModel.exchange is called, and its
 * result returns RESULT_OK, so the caller reloads its list.
 */
package com.ixvivel.mobilebzt.ui.user.integral;

import androidx.lifecycle.ViewModelProvider;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.ActivtiyIntegralGoodsDetailBinding;
import com.ixvivel.mobilebzt.viewmodel.IntegralViewModel;
import com.ixvivel.mobilebzt.viewmodel.UserCentralViewModel;

public class IntegralGoodsDetailActivity extends BaseActivity<ActivtiyIntegralGoodsDetailBinding, IntegralViewModel> {

    private String url;
    private String goodId;
    private int price;
    @Override
    public void initView() {
        url=getIntent().getStringExtra("url");
        goodId=getIntent().getStringExtra("id");
        // Defaults to 1 when no price extra is given, so the balance check still requires at least
        // one point.
        price=getIntent().getIntExtra("price",1);
        binding.webView.loadUrl(url);
        binding.tvEnsure.setOnClickListener(v->{
            // Compares against the static Constants.U_INTEGRAL, not the balance the list screens
            // write to MMKV; with a price of 50, a value of 49 is refused.
            if(Constants.U_INTEGRAL<price){
                ToastUtils.show("您的积分不足,暂时无法兑换相关商品！");
                return;
            }
            viewModel.exchange(goodId);
        });
    }

    @Override
    public void initData() {
        UserCentralViewModel userCentralViewModel=new ViewModelProvider(this).get(UserCentralViewModel.class);
        //获取用户信息
        userCentralViewModel.getUserInfoLiveData();

        viewModel.exchangeLiveData.observe(this,response->{
            // RESULT_OK is what makes the launching list screen reset to page 1 and reload.
            setResult(RESULT_OK);
            finish();
        });
    }
}
