/*
 * Inflates dialog_input_text_msg. The send button trims the text and hands it to the listener
 * together with the barrage checkbox state, then clears the field and dismisses the dialog.
 */
package com.ixvivel.mobilebzt.view.living;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.ixvivel.mobilebzt.R;

/**
 * 直播间文字输入框：输入内容后点发送，内容与是否以弹幕发送交给 OnTextSendListener，输入框清空并关闭。
 */
public class TCInputTextMsgDialog extends Dialog {
    private final EditText mEtMessage;
    private final CheckBox mCbBarrage;
    private OnTextSendListener mOnTextSendListener;

    public TCInputTextMsgDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.dialog_input_text_msg);
        mEtMessage = (EditText) findViewById(R.id.et_input_message);
        mCbBarrage = (CheckBox) findViewById(R.id.cb_barrage);
        findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input of only whitespace becomes an empty string and is still passed on.
                String msg = mEtMessage.getText().toString().trim();
                if (mOnTextSendListener != null) {
                    mOnTextSendListener.onTextSend(msg, mCbBarrage.isChecked());
                }
                // The field is cleared and the dialog closed even when no listener is set, so the
                // text is never kept for the next show.
                mEtMessage.setText("");
                dismiss();
            }
        });
    }

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        this.mOnTextSendListener = onTextSendListener;
    }

    public interface OnTextSendListener {
        void onTextSend(String msg, boolean tanmuOpen);
    }
}
