/*
 * Shows the enterprise membership expiry date and turns the three telephone text views into dial
 * shortcuts. Each view hands its own displayed text to callPhone, so the numbers come from the
 * layout.
 */
package com.ixvivel.mobilebzt.ui.user;

import android.content.Intent;
import android.net.Uri;

import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivityEnterpriseMemberExpireInfoBinding;
import com.ixvivel.mobilebzt.utils.StringUtils;
import com.ixvivel.mobilebzt.viewmodel.LoginViewModel;
import com.tencent.mmkv.MMKV;

public class EnterpriseMemberExpireInfoActivity extends BaseActivity<ActivityEnterpriseMemberExpireInfoBinding, LoginViewModel> {
    @Override
    public void initView() {
        String expire_date = MMKV.defaultMMKV().decodeString("U_VIP_END_DATE");
        // If the key is absent, decodeString returns null and string concatenation prints the word
        // null after the message.
        binding.tvExpireDate.setText("您的企业会员到期日期为" + expire_date);

        binding.tvTel1.setOnClickListener(view -> callPhone(binding.tvTel1.getText().toString()));
        binding.tvTel2.setOnClickListener(view -> callPhone(binding.tvTel2.getText().toString()));
        binding.tvTel3.setOnClickListener(view -> callPhone(binding.tvTel3.getText().toString()));
    }

    private void callPhone(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + StringUtils.formatPhone(phone));
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void initData() {

    }
}
