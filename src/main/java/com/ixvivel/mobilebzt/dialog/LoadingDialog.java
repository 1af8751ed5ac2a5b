/*
 * Shows a loading dialog with no title in the filletDialog style; its text can be replaced after
 * construction.
 */
package com.ixvivel.mobilebzt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;

/**
 * 旧版本页面的加载中对话框（BaseActivity / BaseFragment 在请求期间显示）
 */
public class LoadingDialog extends Dialog {
    private final TextView mTvMsg;

    public LoadingDialog(Context context) {
        super(context, R.style.filletDialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        // Outside taps do not dismiss it, but the back key still can, since cancelable is left at
        // its default.
        setCanceledOnTouchOutside(false);
        mTvMsg = (TextView) findViewById(R.id.tv_loading_msg);
    }

    public void setMessage(String message) {
        // The TextView is looked up once in the constructor, so each call only swaps the text.
        mTvMsg.setText(message);
    }
}
