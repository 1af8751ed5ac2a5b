/*
 * Shows a receipt for either a balance recharge or a membership purchase, built from intent
 * extras. initView reads the extras first, then chooses the text from "tag": 1 for recharge, 2 for
 * membership. Within membership, vipRecType 1 gives the "opened" wording and any other value gives
 * the renewal wording. The text is assembled as HTML with colored font tags and rendered with
 * Html.fromHtml. The return icon finishes the activity.
 */
package com.ixvivel.mobilebzt.ui.user.msg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;

public class RechargeSuccessActivity extends Activity {
    private ImageView iv_return;
    private TextView tv_title;
    private String payMoney;
    private TextView tv_content;
    private TextView tv_sub_title;
    private String balance;
    private String payDate = "";
    private String lastDate = "";
    private String vipType = "";
    /**
     * Starts as 1 and is then overwritten from the extra.
     */
    private int tag = 1;
    private int vipRecType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_success);
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        // These extras are read as Strings. A missing extra, or one stored under another type,
        // yields null, and concatenation then prints it as "null".
        payMoney = intent.getStringExtra("payMoney");
        balance = intent.getStringExtra("balance");
        payDate = intent.getStringExtra("payDate");
        // A missing tag falls back to 1, which gives the recharge text.
        tag = intent.getIntExtra("tag", 1);
        lastDate = intent.getStringExtra("lastDate");
        vipType = intent.getStringExtra("vipType");
        // A missing vipRecType defaults to 0, which gives the renewal wording.
        vipRecType = intent.getIntExtra("vipRecType",0);
        tv_title = findViewById(R.id.tv_title);
        iv_return = findViewById(R.id.iv_return);
        iv_return.setOnClickListener(v -> finish());
        tv_content = findViewById(R.id.tv_content);
        tv_sub_title = findViewById(R.id.tv_sub_title);
        // A tag other than 1 or 2 leaves the title and content views as the layout defines them.
        if (tag == 1) {
            tv_title.setText("充值消息");
            tv_sub_title.setText("充值成功");
            // The <br> splits the payment line from the balance line once the HTML is rendered.
            String textInfo = "您于" + payDate + " 充值 <font color=#1abe8e>" + payMoney + "</font> 元已成功<br>";
            String balanceInfo = "账号余额：<font color=#1abe8e>" + balance + "</font> 元";
            tv_content.setText(Html.fromHtml(textInfo+balanceInfo));
        } else if (tag == 2) {
           String text = "";
           if (vipRecType==1){
               text = "您于" + payDate + ", 成功开通<font color=#1abe8e>" + vipType + "</font> <br> 会员有效期至：<font color=#1abe8e>" + lastDate + "</font> ";
           }else {
               text = "您于" + payDate + " 续费<font color=#1abe8e>" + vipType + "</font> 成功 <br> 会员有效期延长至：<font color=#1abe8e>" + lastDate + "</font> ";
           }
            tv_title.setText("会员信息");
            tv_sub_title.setText("充值会员成功");
            tv_content.setText(Html.fromHtml(text));
        }
    }
}
