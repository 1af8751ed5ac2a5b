/*
 * Wraps a plain, title-less dialog holding a recommendation-sharing layout, built once in the
 * constructor from the given activity. Confirm only notifies the listener and leaves the dialog
 * open, so the caller decides when to call dismissDialog. Cancel closes the dialog directly.
 */
package com.ixvivel.mobilebzt.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.ixvivel.mobilebzt.R;

/**
 * 推荐链接
 */
public class RecommendShareWxDialog {
    private Dialog dialog;
    private Activity mContext;
    private OnConfirmClickListener listener;


    public RecommendShareWxDialog(Activity context) {
        this.mContext = context;
        createDialog();
    }

    private void createDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_recommend_share_wx, null);
        dialog = new Dialog(mContext, R.style.filletDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);

        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismissDialog());

        // Nothing dismisses the dialog here, so a confirm tap with no listener has no visible
        // effect.
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (listener != null)
                listener.onConfirmClick();
        });

    }

    public void showDialog() {
        // The isShowing guard stops repeated calls from showing the dialog twice.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmClickListener {
        //确认
        void onConfirmClick();
    }
}
