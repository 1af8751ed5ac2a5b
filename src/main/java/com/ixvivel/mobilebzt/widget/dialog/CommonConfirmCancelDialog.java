/*
 * Builds a bottom sheet with a title, a message, and cancel and confirm buttons as soon as it is
 * constructed, so showDialog can be called right away. Both buttons share one click handler that
 * tells them apart by view id. Either button closes the sheet, and confirm then calls the listener
 * if one has been set.
 */
package com.ixvivel.mobilebzt.widget.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixvivel.mobilebzt.R;

//普通bottom弹窗
public class CommonConfirmCancelDialog implements View.OnClickListener {
    private BottomSheetDialog bottomSheetDialog;
    private Activity mContext;
    private String title;
    private String content;

    public CommonConfirmCancelDialog(Activity context, String title, String content) {
        this.mContext = context;
        this.title = title;
        this.content = content;
        createDialog();
    }

    private void createDialog() {
        View layoutView = LayoutInflater.from(mContext).inflate(R.layout.dialog_common_confirm_cancel, null);
        ((TextView)layoutView.findViewById(R.id.tv_title)).setText(title);
        ((TextView)layoutView.findViewById(R.id.tv_content)).setText(content);

        layoutView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        layoutView.findViewById(R.id.tv_confirm).setOnClickListener(this);

        this.bottomSheetDialog = new BottomSheetDialog(mContext);
        this.bottomSheetDialog.setContentView(layoutView);
        // Taps outside the sheet do not close it, so the user has to pick one of the two buttons.
        this.bottomSheetDialog.setCanceledOnTouchOutside(false);
    }

    public void showDialog() {
        // Calling this while the sheet is already visible does nothing, so it is never shown
        // twice.
        if (!this.bottomSheetDialog.isShowing()) {
            this.bottomSheetDialog.show();
        }
    }

    public void dismissDialog() {
        if (null != this.bottomSheetDialog && this.bottomSheetDialog.isShowing()) {
            this.bottomSheetDialog.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            dismissDialog();
        } else if (view.getId() == R.id.tv_confirm) {
            // The sheet closes before the callback runs, so a listener that opens something new
            // does not have this sheet still on screen.
            dismissDialog();
            if (this.listener != null) {
                this.listener.onConfirmClick();
            }
        }
    }

    public interface OnBtnClickListener {
        void onConfirmClick();
    }

    private OnBtnClickListener listener;

    public void setOnBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
    }
}
