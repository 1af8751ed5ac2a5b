/*
 * Gives fragments a light Holo-themed context, a reusable loading dialog and a single short toast
 * that replaces the previous one. onCreate builds the themed wrapper from the host activity and
 * creates the dialog with it, so context and loadingDialog stay null until onCreate has run.
 * showConnectionProgress and closeConnectionProgress only post messages to one handler, which
 * shows or hides the dialog on the looper of the thread that constructed the fragment.
 */
package com.ixvivel.mobilebzt.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.widget.Toast;

import com.ixvivel.mobilebzt.dialog.LoadingDialog;

public class BaseFragment extends Fragment {
	private Toast toast;
	public Context context;
	protected LoadingDialog loadingDialog;

	
	/**
	 * Cancels any toast still showing before making the new one, so rapid calls replace rather
	 * than queue; empty or null text, or a fragment with no activity, shows nothing.
	 */
	public void showShortToast(String str) {
		if (!TextUtils.isEmpty(str)) {
			if (toast != null) {
				toast.cancel();
				toast = null;
			}
			if (getActivity() != null) {
				toast = Toast.makeText(getActivity(), str, Toast.LENGTH_SHORT);
				toast.show();
			}
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = new ContextThemeWrapper(getActivity(), android.R.style.Theme_Holo_Light);
		
		if (loadingDialog == null) {
			loadingDialog = new LoadingDialog(context);
		}
	}
	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}
	
	// 9999 opens the loading dialog, 9998 closes it
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Any exception thrown while showing or hiding the dialog is printed and swallowed
			// rather than propagated out of the message loop.
			try {
				if (msg.what == 9999) {
					if (!loadingDialog.isShowing()) {
						loadingDialog.show();
					}
				} else if (msg.what == 9998) {
					if (loadingDialog != null && loadingDialog.isShowing()) {
						loadingDialog.hide();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};
	
	public Handler getHandler() {
		return handler;
	}
	
	public void showConnectionProgress() {
		getHandler().sendEmptyMessage(9999);
	}
	
	public void closeConnectionProgress() {
		getHandler().sendEmptyMessage(9998);
	}
}
