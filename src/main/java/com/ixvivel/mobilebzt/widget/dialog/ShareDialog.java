/*
 * Bottom sheet listing share targets, each offered as an icon and a text label that report the
 * same integer to the listener: 1 for the wx pair and 2 for the qywx pair. The sheet is built once
 * in the constructor. The close icon dismisses it, while share taps leave it open for the caller
 * to close through dismiss. show and dismiss check the current showing state first, so repeated
 * calls do nothing.
 */
package com.ixvivel.mobilebzt.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixvivel.mobilebzt.R;

public class ShareDialog {
    private final Context mContext;
    private BottomSheetDialog mDialog;
    private OnShareItemClickListener mListener;
    public ShareDialog(Context context) {
        this.mContext = context;
        initDialog();
    }
    private void initDialog() {
        mDialog = new BottomSheetDialog(mContext);
        View view= LayoutInflater.from(mContext).inflate(R.layout.dialog_recommend_share, null);
        //设置dialog布局
        mDialog.setContentView(view);
        //设置dialog位置和背景
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        // The window background is cleared so that only the inflated layout draws the visible
        // sheet.
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The sheet container is also painted transparent, so its default fill does not show
        // behind the inflated layout.
        mDialog.findViewById(com.adorkable.iosdialog.R.id.design_bottom_sheet).setBackgroundColor(mContext.getResources().getColor(android.R.color.transparent));
        view.findViewById(R.id.iv_close).setOnClickListener(v->mDialog.dismiss());
        // The icon and its label send the same value, so either tap target behaves the same way.
        view.findViewById(R.id.iv_wx).setOnClickListener(v->{
            if(mListener!=null)
            mListener.onShareClick(1);
        });
        view.findViewById(R.id.tv_wx).setOnClickListener(v->{
            if(mListener!=null)
            mListener.onShareClick(1);
        });
        view.findViewById(R.id.iv_qywx).setOnClickListener(v->{
            if(mListener!=null)
            mListener.onShareClick(2);
        });
        view.findViewById(R.id.tv_qywx).setOnClickListener(v->{
            if(mListener!=null)
            mListener.onShareClick(2);
        });

    }

    public void setOnShareItemClickListener(OnShareItemClickListener l) {
        this.mListener=l;
    }

    /**
     * 显示dialog
     */
    public void show() {
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * 隐藏dialog
     */
    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public interface OnShareItemClickListener{
        /**
         * shareType is 1 or 2, matching the items above.
         */
        void onShareClick(int shareType);
    }
}
