/*
 * Shows the children's personal-information protection rules by reusing the service-agreement
 * screen with its own URL and heading.
 */
package com.ixvivel.mobilebzt.ui.user.setting;

import android.os.Bundle;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.ui.user.BaseServiceAgreementActivity;

public class ChildAgreementActivity extends BaseServiceAgreementActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the base class already has this URL when its onCreate
        // runs.
        mUrl = "http://www.agreements.example/news/index?id=20220824-c80f-412b-8195-b5574ddaa7ce";
        super.onCreate(savedInstanceState);
        TextView textView = findViewById(R.id.tips_phone_number_tv);
        textView.setText("儿童个人信息保护规则");

    }
}
