/*
 * Progress dialog for a standard search that a tap outside cannot cancel. Its single cancel button
 * only notifies an optional listener, which is left to close the dialog. The layout is set in
 * onCreate, so the views exist only once the dialog has first been shown.
 */
package com.ixvivel.mobilebzt.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import com.ixvivel.mobilebzt.R;

/**
 * 标准智能检索进度dialog
 *
 */

public class StandardNoveltySearchProgressDialog extends AlertDialog implements View.OnClickListener {
    private OnBtnClickListener listener;

    public StandardNoveltySearchProgressDialog(Activity activity) {
        // The given style themes the dialog window.
        super(activity, R.style.standard_novelty_progress_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_standard_novelty_search_progress);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View v) {
        // Only the cancel view has this listener attached, and any other id is ignored.
        if (v.getId() == R.id.tv_cancel) {
            if (listener != null) listener.onCancelClick();
        }
    }

    public void setOnBtnClickListener(OnBtnClickListener l) {
        this.listener = l;
    }

    public interface OnBtnClickListener {
        //取消按钮
        void onCancelClick();
    }
}
