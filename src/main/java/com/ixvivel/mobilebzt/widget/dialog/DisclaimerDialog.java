/*
 * Shows fixed text in a platform AlertDialog that is built fresh on each showDialog() call. Its
 * single positive button has no listener, so tapping it only closes the dialog.
 */
package com.ixvivel.mobilebzt.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Disclaimer for feedback replies, opened from the feedback detail title bar.
 */
public class DisclaimerDialog {
    private final Context context;

    public DisclaimerDialog(Context context) {
        this.context = context;
    }

    public void showDialog() {
        new AlertDialog.Builder(context)
                .setTitle("免责声明")
                .setMessage("反馈答复仅为对标准条文的理解与说明，供参考使用，不作为执行标准的依据。标准条文的解释以标准的批准部门和编制单位的解释为准。")
                .setPositiveButton("我知道了", null)
                .show();
    }
}
