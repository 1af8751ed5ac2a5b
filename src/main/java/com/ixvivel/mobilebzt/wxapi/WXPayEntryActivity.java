/*
 * Receives the WeChat payment result, asks the server to confirm it through
 * PaymentCallBackViewModel, then navigates by purchase kind and closes. onCreate and onNewIntent
 * pass the incoming Intent to the SDK, which then calls onResp. onResp registers its observer on
 * paymentLiveData before starting the check, so the result is not missed.
 */
package com.ixvivel.mobilebzt.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ixvivel.mobilebzt.MainActivity;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.ui.user.BalanceActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
	
    private IWXAPI api;
	private PaymentCallBackViewModel viewModel;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

    	api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent matched to the newest Intent when this instance is reused.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// Only payment responses are handled. errCode is logged, but the outcome used comes from
		// the server check.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			Log.e("PayLog", "微信支付返回响应码为 ：  " + resp.errCode);
			viewModel = new ViewModelProvider(this).get(PaymentCallBackViewModel.class);
			// The observer runs for both true and false and navigates the same way either way, and
			// each value ends in finish. Kind 3 posts nothing, so the activity stays open.
			viewModel.paymentLiveData.observe(this, success -> {

				switch (Constants.BUY_CONTENT) {
					case 1:
						Log.e("PayLog", "进行充值");
						startActivity(new Intent(this, BalanceActivity.class));
						break;
					case 2:
						Log.e("PayLog", "购买国际标准");
						break;
					case 3:
						Log.e("PayLog", "购买书城产品");
						break;
					case 4:
						Log.e("PayLog", "购买VIP");
						Intent mIntent = new Intent(this, MainActivity.class);
						// Clearing the task leaves MainActivity as the only screen after a VIP
						// purchase.
						mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
						startActivity(mIntent);
						break;
					case 5:
						Log.e("PayLog", "购买标准大赛在线学习资料包");
						break;
					case 6:
						Log.e("PayLog", "移动课堂购买视频");
						break;
				}
				finish();
			});
			viewModel.getPaymentCallBack();
		}
	}
}
