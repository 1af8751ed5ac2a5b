/*
 * Shows the membership service agreement page by giving the inherited base class a fixed URL and a
 * header text.
 */
package com.ixvivel.mobilebzt.ui.user.setting;

import android.os.Bundle;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.ui.user.BaseServiceAgreementActivity;

public class VipAgreementActivity extends BaseServiceAgreementActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the URL is already set during the base class's
        // creation.
        mUrl="https://www.vendor-portal.example/BZTNews/index?id=8ea8377f-ee74-47d3-97ce-cac50f00d618";
        super.onCreate(savedInstanceState);
        TextView pNum=findViewById(R.id.tips_phone_number_tv);
        pNum.setText("建设标准通会员服务协议");
    }
}
