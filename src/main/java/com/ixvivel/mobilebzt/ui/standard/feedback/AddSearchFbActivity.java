/*
 * Takes a standard name and serial number from two text fields and sends them through the view
 * model's lostStandard call. Each emission of lostStandardLiveData shows a centred success dialog.
 * Closing that dialog, by its close icon or by a touch outside it, also finishes the page. The
 * record icon opens SearchFbRecordActivity on top of this page.
 */
package com.ixvivel.mobilebzt.ui.standard.feedback;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivityFullSearchFeedbackBinding;
import com.ixvivel.mobilebzt.viewmodel.FeedbackViewModel;

public class AddSearchFbActivity extends BaseActivity<ActivityFullSearchFeedbackBinding, FeedbackViewModel> {

    /**
     * Replaced by a new dialog on each emission of lostStandardLiveData, so it holds the latest
     * one shown.
     */
    private FeedbackSuccessDialog mDialog;
    @Override
    public void initView() {
        binding.ivReturn.setOnClickListener(view -> finish());
        binding.tvSubmit.setOnClickListener(view -> uploadData());
        binding.ivFbRecord.setOnClickListener(view -> startActivity(new Intent(this,SearchFbRecordActivity.class)));
    }

    @Override
    public void initData() {
      // The emitted Boolean is never read, so any emission, whatever its value, opens a new
      // success dialog.
      viewModel.lostStandardLiveData.observe(this,aBoolean -> {
          mDialog = new FeedbackSuccessDialog(this);
          mDialog.show();
      });
    }

    /**
     * Both values are trimmed first, so a field holding only spaces counts as empty. The name is
     * checked before the number, so one tap shows at most one toast. The view model is called only
     * when both fields are filled.
     */
    private void uploadData(){
        String standardName = binding.etStandardName.getText().toString().trim();
        String serialNumber = binding.etStandardSerialnumber.getText().toString().trim();
        if(TextUtils.isEmpty(standardName)){
            ToastUtils.show("请填写标准名称！");
            return;
        }
        if(TextUtils.isEmpty(serialNumber)){
            ToastUtils.show("请填写标准编号！");
            return;
        }

        viewModel.lostStandard(standardName,serialNumber);
    }

    /**
     * An inner class, not a static one, so its close handlers can call the enclosing activity's
     * finish().
     */
    class FeedbackSuccessDialog extends Dialog {
        private Context context;

        public FeedbackSuccessDialog(Context context) {
            super(context);
            this.context = context;
            initDialog();
        }
        private void initDialog() {
            Window mWindow = getWindow();
            WindowManager.LayoutParams lp = mWindow.getAttributes();
            mWindow.setBackgroundDrawableResource(android.R.color.transparent);
            mWindow.setWindowAnimations(R.style.modifyAvatarDialogWindowAnim);
            // The width is 80% of the display width, truncated by the int cast. For example, a
            // 1080 px wide display gives 864 px.
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            int width = dm.widthPixels;
            int height = dm.heightPixels;
            lp.width = (int) (width * 0.8);
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            setContentView(R.layout.dialog_fb_success);
            ImageView ivClose = findViewById(R.id.iv_close);
            // Dismisses the dialog and also finishes the activity, leaving the page.
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    finish();
                }
            });
            getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // touch outside the dialog closes it together with the page
                    if (motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        dismiss();
                        finish();
                    }
                    // Returns true for every touch, not just outside ones, so the decor view
                    // consumes them all.
                    return true;
                }
            });
        }
    }
}
