/*
 * Asks for an email address in a titleless rounded dialog and hands the trimmed value to a
 * listener on submit. showDialog fills the field with a given address before showing. An empty
 * entry shows a toast and keeps the dialog open. dismissDialog hides the soft keyboard before
 * closing, and both cancel and a successful submit close the dialog through it.
 */
package com.ixvivel.mobilebzt.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.utils.StringUtils;

//兑换京东卡弹窗
public class ExchangeJDCardDialog {
    private Dialog dialog;
    private Activity mContext;
    private EditText et_email;

    public ExchangeJDCardDialog(Activity context) {
        this.mContext = context;
        createDialog();
    }

    private void createDialog() {
        View layoutView = LayoutInflater.from(mContext).inflate(R.layout.dialog_exchange_jd_card, null);

        this.dialog = new Dialog(mContext, R.style.filletDialog);
        // A window feature has to be requested before content is set, so this call must come
        // before setContentView.
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.setContentView(layoutView);

        layoutView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismissDialog());
        et_email = layoutView.findViewById(R.id.et_email);
        layoutView.findViewById(R.id.tv_submit).setOnClickListener(v -> {
            String email = et_email.getText().toString().trim();
            if (StringUtils.isEmpty(email)) {
                ToastUtils.show("请输入邮箱账号");
                return;
            }
            // With no listener set, submit does nothing and the dialog stays open; with one, the
            // dialog closes only after the callback returns.
            if (this.listener != null) {
                this.listener.onConfirmClick(email);
                dismissDialog();
            }
        });
    }

    public void showDialog(String jdCardEmail) {
        if (!this.dialog.isShowing()) {
            // The prefill only happens when the dialog is not yet visible, so a second call while
            // it is showing leaves the user's typing alone.
            et_email.setText(jdCardEmail);
            this.dialog.show();
        }
    }

    public void dismissDialog() {
        if (null != this.dialog && this.dialog.isShowing()) {
            // The keyboard is hidden first, while et_email is still attached to the dialog window
            // and has a window token to pass.
            hideSoftKeyboard();
            this.dialog.dismiss();
        }
    }

    private void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(et_email.getWindowToken(), 0);
        }
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(String email);
    }

    private OnConfirmClickListener listener;

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.listener = listener;
    }
}
