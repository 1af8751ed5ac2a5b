/*
 * Collects a star rating and an optional change checkbox in a titleless rounded dialog and reports
 * them to a listener on confirm. The resolveState given to the constructor decides once whether
 * the checkbox and its label are shown. It is also passed back unchanged with the result, so the
 * caller knows which case it was.
 */
package com.ixvivel.mobilebzt.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.StarRatingView;

//答疑反馈服务评价弹窗
public class FeedbackServiceEvaluateDialog {
    private Dialog dialog;
    private Activity mContext;
    private int resolveState;
    private StarRatingView starRatingView;
    private TextView tv_change;
    private CheckBox cb_change;
    private TextView tv_confirm;

    public FeedbackServiceEvaluateDialog(Activity context, int resolveState) {
        this.mContext = context;
        this.resolveState = resolveState;
        createDialog();
    }

    private void createDialog() {
        View layoutView = LayoutInflater.from(mContext).inflate(R.layout.dialog_feedback_service_evaluate, null);
        starRatingView = layoutView.findViewById(R.id.starRatingView);
        tv_change = layoutView.findViewById(R.id.tv_change);
        cb_change = layoutView.findViewById(R.id.cb_change);
        tv_confirm = layoutView.findViewById(R.id.tv_confirm);

        // Only state 1 shows the change option; any other value, for example 0 or 2, hides both
        // the label and the checkbox.
        if (resolveState == 1) {
            tv_change.setVisibility(View.VISIBLE);
            cb_change.setVisibility(View.VISIBLE);
        } else {
            tv_change.setVisibility(View.GONE);
            cb_change.setVisibility(View.GONE);
        }
        tv_confirm.setOnClickListener(v -> {
            // Without a listener the confirm button does nothing and the dialog stays open. The
            // checkbox value is reported even when it is hidden, so for states other than 1
            // isChange is whatever state the unseen checkbox holds.
            if (this.listener != null) {
                this.listener.onConfirmClick(resolveState, starRatingView.getRating(), cb_change.isChecked());
                dismissDialog();
            }
        });
        this.dialog = new Dialog(mContext, R.style.filletDialog);
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.setContentView(layoutView);
    }

    public void showDialog() {
        if (!this.dialog.isShowing()) {
            this.dialog.show();
        }
    }

    public void dismissDialog() {
        if (null != this.dialog && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(int resolveState, int starCount, boolean isChange);
    }

    private OnConfirmClickListener listener;

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.listener = listener;
    }
}
