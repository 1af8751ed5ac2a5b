/*
 * Fills the enterprise membership screen from process-wide Constants and the default MMKV store,
 * then loads three privilege images with Glide. Tapping the expiry date opens
 * EnterpriseMemberExpireInfoActivity, which reads the same U_VIP_END_DATE key.
 */
package com.ixvivel.mobilebzt.ui.user;

import android.content.Intent;

import com.bumptech.glide.Glide;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.ActivityEnterpriseInfoBinding;
import com.ixvivel.mobilebzt.viewmodel.LoginViewModel;
import com.tencent.mmkv.MMKV;

public class EnterpriseInfoActivity extends BaseActivity<ActivityEnterpriseInfoBinding, LoginViewModel> {
    @Override
    public void initView() {
        binding.tvUsername.setText(Constants.U_ORGRNAME);

        // Only user types 1 and 4 set a role label; any other type leaves tvUserRole with whatever
        // text the layout gives it.
        if (Constants.U_USER_TYPE == 1) {
            binding.tvUserRole.setText("企业员工");
        } else if (Constants.U_USER_TYPE == 4) {
            binding.tvUserRole.setText("企业专家");
        }

        String expireDate = MMKV.defaultMMKV().decodeString("U_VIP_END_DATE");
        binding.tvExpireDate.setText(expireDate);

        //点击跳转到联系方式
        binding.tvExpireDate.setOnClickListener(view -> {
            startActivity(new Intent(this, EnterpriseMemberExpireInfoActivity.class));
        });

        // Glide.with(this) ties these three loads to this activity's lifecycle, so they stop when
        // the activity is destroyed.
        Glide.with(this).load("http://www.vip-images.example/DownLoad\\VIPPic\\bg_enterprise_privilege1.png").into(binding.ivPrivilege1);
        Glide.with(this).load("http://www.vip-images.example/DownLoad\\VIPPic\\bg_enterprise_privilege2.png").into(binding.ivPrivilege2);
        Glide.with(this).load("http://www.vip-images.example/DownLoad\\VIPPic\\bg_enterprise_privilege3.png").into(binding.ivPrivilege3);
    }

    @Override
    public void initData() {

    }
}
