/*
 * Shared setup for fragment-based screens. Each instance is added to BaseApplication's activity
 * list in onCreate and removed in onDestroy, and it keeps its own receiver for the "bd_sxb_exit"
 * action. The prompt dialog sits in a static field, so all instances share it; onDestroy dismisses
 * it only when this instance owns it. Confirming the prompt logs out of IM, clears user data,
 * drops the receiver and opens MainActivity.
 */
package com.ixvivel.mobilebzt.activity.living;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.MainActivity;
import com.ixvivel.mobilebzt.base.BaseApplication;
import com.ixvivel.mobilebzt.livinghelper.LoginHelper;
import com.ixvivel.mobilebzt.utils.LoginUtils;

/**
 * Base for fragment activities. It registers with BaseApplication and listens for the "bd_sxb_exit"
 * broadcast. While the user is logged in, that broadcast shows a forced-logout prompt.
 */
public class BaseFragmentActivity extends FragmentActivity {
	private Context context;

	private BroadcastReceiver recv;
	/**
	 * Static, so a prompt shown by one screen is seen by every instance. setOwnerActivity in
	 * showPrompt records which instance may clear it.
	 */
	private static Dialog mDialog;
	private LoginHelper mLoginHelper;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BaseApplication.getApplication().addActivity(this);
		context = BaseFragmentActivity.this;

		recv = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				String action = intent.getAction();
				if (action.equals("bd_sxb_exit")) {
					// Logged-out users get no prompt for the broadcast.
					if(LoginUtils.isLogin()){
						showPrompt("您的帐号已在其他设备登录");
					}
				}
			}
		};

		IntentFilter filter = new IntentFilter();
		filter.addAction("bd_sxb_exit");
		registerReceiver(recv, filter);
		mLoginHelper = new LoginHelper(context);
	}
	@Override
	protected void onDestroy() {
		// After the confirm button has unregistered recv and set it to null, this call has nothing
		// to remove; any exception is ignored.
		try {
			unregisterReceiver(recv);
		} catch(Exception e) {

		}
		// The owner check keeps one screen's destroy from closing a prompt shown by another.
		if (mDialog != null && mDialog.getOwnerActivity() == this) {
			mDialog.dismiss();
			mDialog = null;
		}
		BaseApplication.getApplication().removeActivity(this);
		super.onDestroy();
	}

	private void showPrompt(String s) {
		View inflate = LayoutInflater.from(context).inflate(
				R.layout.layout_logout_prompt_dialog, null);
		View tvConfirm = inflate.findViewById(R.id.tv_confirm);
		TextView tvTitle = (TextView) inflate.findViewById(R.id.tv_title);
		TextView tvTipMsg = (TextView) inflate.findViewById(R.id.tv_tip_msg);
		tvTitle.setText("下线通知");
		tvTipMsg.setText(s);
		final Dialog dialog = new Dialog(context, R.style.filletDialog);
		mDialog = dialog;
		mDialog.setOwnerActivity(this);
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDialog.setContentView(inflate);
		WindowManager windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		Display defaultDisplay = windowManager.getDefaultDisplay();
		Point p = new Point();
		defaultDisplay.getSize(p);
		// Back and outside touches cannot cancel the prompt, so the confirm button is the only way
		// out.
		mDialog.setCancelable(false);
		mDialog.setCanceledOnTouchOutside(false);
		Window window = mDialog.getWindow();
		// Two thirds of the display width, with integer division first.
		window.setLayout(p.x / 3 * 2, ViewGroup.LayoutParams.WRAP_CONTENT);
		mDialog.show();
		tvConfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				mLoginHelper.imLogout();
				LoginUtils.clearUserData();
				// Unregistered here and nulled before finish, so the later call in onDestroy lands
				// in its catch block.
				unregisterReceiver(recv);
				recv = null;
				Intent intent = new Intent(context, MainActivity.class);
				context.startActivity(intent);
				finish();
			}
		});
	}
}
