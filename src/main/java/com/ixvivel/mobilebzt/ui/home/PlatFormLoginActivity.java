/*
 * Confirms a platform login from a scanned code. The confirm button sends the codeContent extra to
 * the view model's login, and cancel just closes. Any value emitted on loginLiveData shows a
 * success toast and finishes the screen.
 */
package com.ixvivel.mobilebzt.ui.home;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivityPlatformLoginBinding;
import com.ixvivel.mobilebzt.viewmodel.PlatFormLoginViewModel;

public class PlatFormLoginActivity extends BaseActivity<ActivityPlatformLoginBinding, PlatFormLoginViewModel> {

    @Override
    public void initView() {
        String codeContent = getIntent().getStringExtra("codeContent");
        binding.tvEnsure.setOnClickListener(v -> {
            viewModel.login(codeContent);
        });
        binding.tvCancel.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        viewModel.loginLiveData.observe(this, s -> {
            ToastUtils.show("登录成功");
            finish();
        });
    }
}
