/*
 * Asks the user to confirm a name and a phone number, prefills both from the default MMKV store,
 * and passes the trimmed, validated values to a listener. The dialog is built once in the
 * constructor, so the prefilled values reflect the store at construction time, not at showDialog.
 * The phone field is locked when a stored phone exists. Closing through dismissDialog hides the
 * soft keyboard first.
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
 * 推荐链接
 */
public class RecommendUserInfoConfirmDialog {
    private Dialog dialog;
    private Activity mContext;

    private EditText etUserName;
    private EditText et_phone;

    private OnConfirmClickListener listener;


    public RecommendUserInfoConfirmDialog(Activity context) {
        this.mContext = context;
        createDialog();
    }

    private void createDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_recommend_user_info_confirm, null);
        dialog = new Dialog(mContext, R.style.filletDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);

        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismissDialog());

        etUserName = view.findViewById(R.id.et_username);
        et_phone = view.findViewById(R.id.et_phone);

        // A stored phone is shown read-only and grayed; with none, the field stays editable and
        // starts blank.
        String phone = MMKV.defaultMMKV().decodeString("PHONE");
        if (StringUtils.isEmpty(phone)) {
            et_phone.setEnabled(true);
            phone = "";
        } else {
            et_phone.setEnabled(false);
            et_phone.setTextColor(mContext.getResources().getColor(R.color.text_gray));

        }
        et_phone.setText(phone);

        // A missing or empty stored name becomes an empty, editable field.
        String user_name = MMKV.defaultMMKV().decodeString("REAL_NAME");
        if (StringUtils.isEmpty(user_name)) {
            user_name = "";
        }
        etUserName.setText(user_name);


        view.findViewById(R.id.tv_submit).setOnClickListener(v -> {
            String userName = etUserName.getText().toString().trim();
            if (StringUtils.isEmpty(userName)) {
                ToastUtils.show("请输入姓名");
                return;
            }
            String inputPhone = et_phone.getText().toString().trim();
            // The phone must pass StringUtils.isMobile. The name is checked first, so an empty
            // name is reported even when the phone is also invalid.
            if (!StringUtils.isMobile(inputPhone)) {
                ToastUtils.show("请输入正确的手机号");
                return;
            }
            // Valid input with no listener set leaves the dialog open and reports nothing.
            if (listener != null) {
                listener.onConfirmClick(userName, inputPhone);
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
            // The keyboard is hidden while the fields are still attached, because a detached view
            // has no window token.
            hideSoftKeyboard();
            dialog.dismiss();
        }
    }

    private void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Both fields are handled because either one may hold the keyboard focus.
            imm.hideSoftInputFromWindow(etUserName.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(et_phone.getWindowToken(), 0);
        }
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmClickListener {
        //确认
        void onConfirmClick(String userName, String phone);
    }
}
