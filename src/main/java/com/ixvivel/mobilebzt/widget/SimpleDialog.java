/*
 * Builds an AlertDialog around a custom layout with a title, scrollable content, two protocol
 * links and cancel and confirm buttons, and shows it as soon as it is constructed. Both
 * constructors store texts and flags and then call createDialog, which inflates and wires the
 * views and calls showMySimpleDialog. That method copies the stored texts into the views and sizes
 * the window from screen ratios. Button clicks go to onClick, which dismisses the dialog first and
 * then tells the registered listener; the visibility and listener setters therefore act on a
 * dialog that is already visible.
 */
package com.ixvivel.mobilebzt.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.ui.user.BaseServiceAgreementActivity;
import com.ixvivel.mobilebzt.ui.user.setting.ChildAgreementActivity;

public class SimpleDialog implements View.OnClickListener{

    private Context mContext;

    public ScrollView mContentView;
    public TextView mTitleTv;
    public TextView mContentTv;
    private Button mCancleBtn;
    private Button mSureBtn;
    public TextView protocol1;
    public TextView protocol2;

    private AlertDialog mDialog;

    private String mTextTitle,mTextContent,mTextCancle,mTextSure;
    private boolean mCanceledOnTouchOutside;

    /**
     * When true, the width ratio sizes the dialog and the height ratio sizes the content scroll
     * view; otherwise the width is 80% of the screen and the height wraps.
     */
    private boolean mCustomWidthHeight = false;
    private float mHeightRatio;
    private float mWidthRatio;

    private OnMySimpleDialogListener mSimpleDialogistener;

    public SimpleDialog(Context context, String title,String content,String cancle,String sure,boolean canceledOnTouchOutside){
        mContext = context;
        mTextTitle = title;
        mTextContent = content;
        mTextCancle = cancle;
        mTextSure = sure;
        mCanceledOnTouchOutside = canceledOnTouchOutside;
        createDialog();
    }

    /**
     * withRatio is the width ratio; both ratios are fractions of the screen size in pixels.
     */
    public SimpleDialog(Context context, String title,String content,String cancle,String sure,boolean canceledOnTouchOutside, float heightRatio, float withRatio){
        mCustomWidthHeight = true;
        mHeightRatio = heightRatio;
        mWidthRatio = withRatio;
        mContext = context;
        mTextTitle = title;
        mTextContent = content;
        mTextCancle = cancle;
        mTextSure = sure;
        mCanceledOnTouchOutside = canceledOnTouchOutside;
        createDialog();
    }

    private void createDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View mView = LayoutInflater.from(mContext).inflate(R.layout.layout_simple_dialog, null);
        mTitleTv = (TextView) mView.findViewById(R.id.dialog_tv_title);
        mContentTv = (TextView) mView.findViewById(R.id.dialog_tv_content);
        protocol1 = (TextView) mView.findViewById(R.id.protocol1);
        protocol2 = (TextView) mView.findViewById(R.id.protocol2);
        mCancleBtn = (Button) mView.findViewById(R.id.dialog_btn_cancle);
        mSureBtn = (Button) mView.findViewById(R.id.dialog_btn_sure);
        mContentView = (ScrollView) mView.findViewById(R.id.view_content);
        // Web addresses, emails, phone numbers and map addresses in the content become clickable
        // links.
        mContentTv.setAutoLinkMask(Linkify.ALL);

        mCancleBtn.setOnClickListener(this);
        mSureBtn.setOnClickListener(this);

        //设置dialog的View
        builder.setView(mView);
        mDialog = builder.create();
        mDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        // The same flag controls back-key cancellation, so with false the dialog closes only
        // through its buttons or disMissMySimpleDialog.
        mDialog.setCancelable(mCanceledOnTouchOutside);
        //显示dialog
        showMySimpleDialog();

        // The protocol listeners are attached after the dialog is shown; each opens an agreement
        // screen from mContext, and the dialog stays open.
        protocol1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, BaseServiceAgreementActivity.class));
            }
        });

        protocol2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent =   new Intent(mContext, ChildAgreementActivity.class);
                mContext.startActivity(intent);

            }
        });
    }

    public void showMySimpleDialog(){
        // Does nothing while the dialog is already showing, so a repeat call does not reset the
        // texts or the size.
        if (!mDialog.isShowing()){
            mTitleTv.setText(mTextTitle);
            mContentTv.setText(mTextContent);
            mCancleBtn.setText(mTextCancle);
            mSureBtn.setText(mTextSure);

            mDialog.show();

            // Window parameters are read and changed after show(), so the sizes apply to the
            // created window; e.g. on a 1080px-wide screen the default width is 864px.
            WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
            DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
            //按屏幕宽度比例设置dialog的宽度
            int displayWidth = displayMetrics.widthPixels;
            if(mCustomWidthHeight){
                params.width = (int) (displayWidth * mWidthRatio);
                int displayHeight = displayMetrics.heightPixels;
                //按屏幕高度比例设置scrollview的高度
                ViewGroup.LayoutParams mContentParams = mContentView.getLayoutParams();
                // E.g. a height ratio of 0.5 on a 2000px-tall screen fixes the content area at
                // 1000px, whatever the length of the text.
                mContentParams.height = (int) (displayHeight * mHeightRatio);
                mContentView.setLayoutParams(mContentParams);

            }else {
                params.width = (int) (displayWidth * 0.8);
            }

            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            //设置dialog的布局
            mDialog.getWindow().setAttributes(params);
        }
    }

    public void disMissMySimpleDialog(){
        if(mDialog!=null && mDialog.isShowing()){
            mDialog.dismiss();
        }
    }

    /**
     * Runs after construction, so it changes a dialog that is already visible; it returns this for
     * chaining.
     */
    public SimpleDialog setCancleBtnVisibility(boolean visibile){
        if(visibile){
            mCancleBtn.setVisibility(View.VISIBLE);
        }else{
            mCancleBtn.setVisibility(View.GONE);
        }
        return this;
    }

    public SimpleDialog setSureBtnVisibility(boolean visibile){
        if(visibile){
            mSureBtn.setVisibility(View.VISIBLE);
        }else {
            mSureBtn.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * Keeps only one listener, so a later call replaces it; with null, the buttons just dismiss
     * the dialog.
     */
    public void SetOnMySimpleDialogListener(OnMySimpleDialogListener listener){
        mSimpleDialogistener = listener;
    }

    @Override
    public void onClick(View v) {
        // Both buttons dismiss the dialog before notifying, so the listener runs with the dialog
        // already closed and may show it again through showMySimpleDialog.
        if(v.getId() == R.id.dialog_btn_cancle){
            disMissMySimpleDialog();
            if(mSimpleDialogistener !=null){
                mSimpleDialogistener.onMyCancle();
            }
        }else if(v.getId() == R.id.dialog_btn_sure){
            disMissMySimpleDialog();
            if(mSimpleDialogistener !=null){
                mSimpleDialogistener.onMySure();
            }
        }
    }

    public interface OnMySimpleDialogListener{
        void onMySure();
        void onMyCancle();
    }

}
