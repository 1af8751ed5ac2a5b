/*
 * Collects an Alipay account and a payee name, prefills them from the default MMKV store when
 * values are present, and returns the trimmed values to a listener once both are non-empty. The
 * dialog is built once in the constructor, so it reads the store then rather than on each show.
 * Both fields stay editable, and the entered values are not written back to the store. Closing
 * through dismissDialog hides the keyboard before the window goes away.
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
import com.tencent.mmkv.MMKV;

/**
 * 设置支付宝账号
 */
public class SetAlipayAccountDialog {
    private Dialog dialog;
    private Activity mContext;

    private EditText etAlipayAccount;
    private EditText etName;

    private OnConfirmClickListener listener;


    public SetAlipayAccountDialog(Activity context) {
        this.mContext = context;
        createDialog();
    }

    private void createDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_set_alippay_account, null);
        dialog = new Dialog(mContext, R.style.filletDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);

        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismissDialog());

        etAlipayAccount = view.findViewById(R.id.et_alipay_account);
        etName = view.findViewById(R.id.et_username);

        // A missing or empty stored account becomes an empty field.
        String alipayAccount = MMKV.defaultMMKV().decodeString("ALIPAY_ACCOUNT");
        if (StringUtils.isEmpty(alipayAccount)) {
            alipayAccount = "";
        }
        etAlipayAccount.setText(alipayAccount);

        // This reads the same REAL_NAME key that RecommendUserInfoConfirmDialog uses for its name
        // field.
        String user_name = MMKV.defaultMMKV().decodeString("REAL_NAME");
        if (StringUtils.isEmpty(user_name)) {
            user_name = "";
        }
        etName.setText(user_name);


        view.findViewById(R.id.tv_submit).setOnClickListener(v -> {
            String alipay_account = etAlipayAccount.getText().toString().trim();
            // The account is validated first, so when both fields are blank only the account
            // prompt appears. Neither field gets any format check beyond being non-empty.
            if (StringUtils.isEmpty(alipay_account)) {
                ToastUtils.show("请输入支付宝账号");
                return;
            }
            String inputName = etName.getText().toString().trim();
            if (StringUtils.isEmpty(inputName)) {
                ToastUtils.show("请输入收款人姓名");
                return;
            }
            // Dismissal happens only after the listener returns; with no listener, valid input
            // leaves the dialog open.
            if (listener != null) {
                listener.onConfirmClick(alipay_account, inputName);
                dismissDialog();
            }
        });

    }

    public void showDialog() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            // The keyboard is hidden while the fields are still attached, because detached views
            // have no window token.
            hideSoftKeyboard();
            dialog.dismiss();
        }
    }

    private void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Both tokens are used because either field may hold the keyboard focus.
            imm.hideSoftInputFromWindow(etAlipayAccount.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(etName.getWindowToken(), 0);
        }
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmClickListener {
        //确认
        void onConfirmClick(String account, String name);
    }
}
