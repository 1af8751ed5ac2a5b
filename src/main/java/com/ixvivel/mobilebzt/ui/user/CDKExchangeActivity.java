/*
 * Redeems an activation code after checking an on-screen image captcha. initView sets up a
 * four-character captcha, shows it with Glide and makes a new one when the image is tapped. The
 * confirm button checks the typed captcha and a non-empty code, then asks the user to confirm
 * before calling viewModel.exchange. Any value on cdkLivedata opens a success dialog that cannot
 * be cancelled.
 */
package com.ixvivel.mobilebzt.ui.user;

import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivityCdkExchangeBinding;
import com.ixvivel.mobilebzt.utils.DialogHelper;
import com.ixvivel.mobilebzt.utils.TextUtils;
import com.ixvivel.mobilebzt.viewmodel.CDKViewModel;
import com.ixvivel.mobilebzt.widget.Captcha;
import com.ixvivel.mobilebzt.widget.dialog.CDKSucceedDialogFragment;

/**
 * cdk兑换
 *
 */
public class CDKExchangeActivity extends BaseActivity<ActivityCdkExchangeBinding, CDKViewModel> {

    private Captcha captcha;

    @Override
    public void initView() {
        binding.ivReturn.setOnClickListener(v -> finish());

        // Configures the shared Captcha instance: a 200x80 white image with four characters and
        // two lines.
        captcha = Captcha.getInstance().setType(Captcha.TYPE.CHARS)
                .setSize(200, 80)
                .setBackgroundColor(0xffffffff)
                .setLength(4)
                .setLineNumber(2)
                .setFontSize(50)
                .setFontPadding(20, 20, 45, 15);

        Glide.with(this)
                .load(captcha.create())
                .into(binding.ivCode);

        // Draws a new captcha. The confirm check reads captcha.getCode() at the moment of the
        // click.
        binding.ivCode.setOnClickListener(v -> {
            Glide.with(this)
                    .load(captcha.create())
                    .into(binding.ivCode);
        });

        binding.tvConfirm.setOnClickListener(v -> {
            // An exact, case-sensitive String.equals comparison.
            if (!binding.etVerificationCode.getText().toString().equals(captcha.getCode())) {
                Toast.makeText(this, "请输入正确的验证码", Toast.LENGTH_SHORT).show();
                return;
            }

            // This check runs only after the captcha matches.
            if (TextUtils.isNullOrEmpty(binding.etCdk.getText().toString())) {
                Toast.makeText(this, "请输入正确的激活码", Toast.LENGTH_SHORT).show();
                return;
            }

            DialogHelper.showConfirmDialog(
                    this,
                    "提醒",
                    "激活后将与输入手机号关联，\n请确认是否继续激活？",
                    v1 -> {
                        // The code is read from the field again when the user confirms, so any
                        // edit made while the dialog was open is the one sent.
                        viewModel.exchange(binding.etCdk.getText().toString());
                    }
            );
        });
    }

    @Override
    public void initData() {
        // The response content is not checked; any emitted value shows the dialog.
        viewModel.cdkLivedata.observe(this, booleanBaseResponse -> showSuccessDialog());
    }

    /**
     * 激活成功显示
     */
    private void showSuccessDialog() {
        CDKSucceedDialogFragment cdkSucceedDialogFragment = new CDKSucceedDialogFragment();
        // Back presses and taps outside do not close it.
        cdkSucceedDialogFragment.setCancelable(false);
        cdkSucceedDialogFragment.show(getSupportFragmentManager(), null);
    }
}
