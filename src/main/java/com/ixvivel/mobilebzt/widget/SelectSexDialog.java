/*
 * Bottom-anchored dialog with male, female and cancel options that all report to one click
 * listener given at construction. The layout and listeners are set in onCreate, which runs when
 * the dialog is first shown, and the findViewById calls depend on setContentView running first.
 */
package com.ixvivel.mobilebzt.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ixvivel.mobilebzt.R;

public class SelectSexDialog extends Dialog {

    private View.OnClickListener mOnClickListener;

    public SelectSexDialog(Context context, View.OnClickListener onClickListener) {
        super(context);
        this.mOnClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_sex);

        initView();
    }

    private void initView() {
        Window window = getWindow();

        WindowManager.LayoutParams attributes = window.getAttributes();
        // The transparent window background lets only the layout's own background show; the window
        // spans the full width, sits at the bottom, and uses a custom enter and exit animation
        // style.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.modifyAvatarDialogWindowAnim);

        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM; // 底部显示
        // The shared listener tells the three options apart by view id.
        findViewById(R.id.select_sex_male).setOnClickListener(mOnClickListener);
        findViewById(R.id.select_sex_female).setOnClickListener(mOnClickListener);
        findViewById(R.id.select_sex_cancle).setOnClickListener(mOnClickListener);

    }
}
