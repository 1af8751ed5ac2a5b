/*
 * Shows a centered confirm dialog on a transparent window, sized from the screen width. Its
 * confirm button runs an optional caller callback and then closes the dialog, while the close
 * image only closes it. The whole layout is built in the constructor, so the callback can be set
 * at any point before the user taps confirm.
 */
package com.ixvivel.mobilebzt.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;

public class IfRechargeDialog extends Dialog {
    /**
     * The window size is read from this context's display metrics inside initDialog.
     */
    private  Context context;
    private  View.OnClickListener onClickListener;

    private TextView tv_title;
    private TextView tv_content;
    private ImageView tv_cancel;
    private TextView tv_ensure;


    /**
     * Null is allowed; with no callback set, confirm only closes the dialog.
     */
    public void setOnConfirmClickListener(View.OnClickListener l) {
        this.onClickListener=l;
    }
    public IfRechargeDialog( Context context) {
        super(context);
        this.context = context;
        initDialog();
    }
    private void initDialog() {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.modifyAvatarDialogWindowAnim);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        // Width is 80% of the screen width, so a 1080 px wide screen gives 864 px.
        layoutParams.width = (int) ((0.8) * width);

        double maxHeight = height * 0.6;
        if (WindowManager.LayoutParams.WRAP_CONTENT > maxHeight) {
            layoutParams.height = (int) maxHeight;
        } else {
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }

        layoutParams.gravity = Gravity.CENTER;
        setContentView(R.layout.layout_if_recharge);

        tv_title= findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_cancel=findViewById(R.id.tv_cancel);
        tv_ensure=findViewById(R.id.tv_ensure);

        // The callback gets the tapped confirm view and runs before the dialog is dismissed.
        tv_ensure.setOnClickListener(view -> {
            if (onClickListener!=null)
                onClickListener.onClick(view);
            dismiss();
        });
        // Closing here never reaches the confirm callback.
        tv_cancel.setOnClickListener(view -> {
            dismiss();
        });

    }


}
