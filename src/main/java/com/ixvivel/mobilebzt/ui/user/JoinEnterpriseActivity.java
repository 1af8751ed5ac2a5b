/*
 * Joins the user to an enterprise by invite code, typed by hand or read from a scanned QR code, or
 * sends the user to search for one. Both code paths call joinEnterprise on the view model, and the
 * joinLivaData observer reports the outcome and closes the screen. resultLauncher is registered in
 * initView so that it exists before the user can start a scan.
 */
package com.ixvivel.mobilebzt.ui.user;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivityJoinEnterpriseBinding;
import com.ixvivel.mobilebzt.utils.PermissionUtil;
import com.ixvivel.mobilebzt.utils.QRCodeHelper;
import com.ixvivel.mobilebzt.utils.TextUtils;
import com.ixvivel.mobilebzt.viewmodel.JoinEnterpriseViewModel;

/**
 * 加入企业界面
 */
public class JoinEnterpriseActivity extends BaseActivity<ActivityJoinEnterpriseBinding, JoinEnterpriseViewModel> {


    private ActivityResultLauncher<Intent> resultLauncher;

    @Override
    public void initView() {
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                        // The scanned text arrives under "codedContent" and is sent as the invite
                        // code. Cancelled scans and results without data are ignored.
                        String data = result.getData().getStringExtra("codedContent");
                        viewModel.joinEnterprise(data);
                    }
                });

        binding.rlQrCode.setOnClickListener(v -> {
            // The scanner opens only after camera permission is granted, and a refusal does
            // nothing.
            PermissionUtil.requestPermission(this, granted -> {
                if (granted) {
                    QRCodeHelper.open(JoinEnterpriseActivity.this, resultLauncher, false);
                }
            }, PermissionUtil.CAMERA);
        });
        binding.tvSubmit.setOnClickListener(v -> {
            String code = binding.codeYqmEt.getText().toString().trim();
            // The input is trimmed, so blank input counts as missing and no request is sent.
            if (TextUtils.isNullOrEmpty(code)) {
                ToastUtils.show("请输入邀请码");
                return;
            }
            viewModel.joinEnterprise(code);
        });

        binding.rlSearchCompany.setOnClickListener(v -> startActivity(new Intent(JoinEnterpriseActivity.this, FindEnterpriseActivity.class)));
    }

    @Override
    public void initData() {
        viewModel.joinLivaData.observe(this,response ->{
            // Every response shows the server's message, reports RESULT_OK to the caller and
            // finishes the screen, whatever the message says.
            ToastUtils.show(response.getMsg());
            setResult(RESULT_OK);
            finish();
        });
    }
}
