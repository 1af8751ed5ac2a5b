/*
 * Shows a settings page that lists the third-party SDKs the app uses and, when a row is tapped,
 * opens a dialog describing that SDK's provider, purpose, collected data, required permissions and
 * privacy-policy link. initView hands all setup to processLogic, which gives each of the seven
 * item views a label and a click listener that calls showDialog. showDialog fills a custom layout
 * and makes the link line open the policy URL in an external viewer before closing the dialog.
 * Everything shown comes from fixed strings in this class; initData loads nothing.
 */
package com.ixvivel.mobilebzt.ui.user.setting;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivtiyShareInformationCollectionBinding;
import com.ixvivel.mobilebzt.viewmodel.SettingViewModel;

public class ThreeShareActivity extends BaseActivity<ActivtiyShareInformationCollectionBinding, SettingViewModel> {


    /**
     * Row setup runs from initView, so the rows are labelled and clickable once the base class has
     * called it.
     */
    @Override
    public void initView() {
        processLogic();
    }

    /**
     * Left empty because the screen needs no data: every title, description and link is a literal
     * in processLogic.
     */
    @Override
    public void initData() {

    }

    /**
     * Each entry is wired the same way: initInfo gets this activity and the row label, and the
     * listener passes showDialog the same label as the dialog title, a description and a policy
     * URL. Adding an SDK takes a row view in the layout plus one more initInfo and
     * setRootLyOnClick pair here.
     */
    protected void processLogic() {

        binding.item1.initInfo(this,"腾讯浏览服务");
        binding.item1.setRootLyOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each paragraph of the description ends in "\n\n", so the dialog shows them
                // separated by blank lines.
                showDialog("腾讯浏览服务",
                        "提供方: 深圳市腾讯计算机系统有限公司产品\n\n" +
                                "收集个人信息目的/用途：用于加载webview网页。\n\n"+
                                "收集个人信息类型：网络信息。\n\n"+
                                "需要获取的权限：网络状态权限。\n\n",
                        "https://x5.tencent.com/tbs/policy.html");
            }
        });

        binding.item3.initInfo(this,"微信开放平台 SDK");
        binding.item3.setRootLyOnClick(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 showDialog("微信开放平台 SDK",
                         "提供方：深圳市腾讯计算机系统有限公司产品\n\n" +
                                 "收集个人信息目的/用途：当您在购买平台商品或服务时，为方便您完成相关支付行为。\n\n"+
                                 "收集个人信息类型：微信支付授权信息、Android_id。\n\n"+
                                 "需要获取的权限：网络状态权限。\n\n",
                         "https://support.weixin.qq.com/cgi-bin/mmsupportacctnodeweb-bin/pages/RYiYJkLOrQwu0nb8");
             }
         });
        binding.item2.initInfo(this,"支付宝 SDK");
        binding.item2.setRootLyOnClick(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // This description has two paragraphs more than the first two entries, covering
                 // the purpose and the sharing method.
                 showDialog("支付宝 SDK",
                         "提供方: 支付宝(中国)网络技术有限公司\n\n" +
                                 "收集个人信息目的/用途：当您在购买平台商品或服务时，为方便您完成相关支付行为。\n\n" +
                                 "收集个人信息类型：支付宝支付授权信息、Android_id。\n\n" +
                                 "需要获取的权限：网络状态权限。\n\n" +
                                 "使用目的: 用于用户登录账户和支付过程中的安全风控使用场景:支付宝支付\n\n" +
                                 "共享方式: APP初始化SDK,SDK通过自己逻辑调用系统的API获取\n\n",
                         "http://opendocs.alipay.com/open/01g6qm");
             }
         });

        binding.item4.initInfo(this,"微信分享SDK");
        binding.item4.setRootLyOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDialog("微信分享SDK",
                            "提供方: 深圳市腾讯计算机系统有限公司产品\n\n" +
                                    "收集个人信息目的/用途：通过微信好友、微信朋友圈渠道分享标准条目\n\n"+
                                    "收集个人信息类型：操作系统版本、设备品牌及型号、设备配置、运营商类型、应用信息(应用名、应用版本号)\n\n" +
                                    "需要获取的权限：网络状态权限。\n\n" +
                                    "共享方式: APP初始化SDK,SDK通过自己逻辑调用系统的API获取\n\n",
                            "https://weixin.qq.com/cgi-bin/readtemplate?lang=zh_CN&t=weixin_agreement&s=privacy#1");
                }
            });

        // The same label and dialog pattern as above; only the strings differ from one row to the
        // next.
        binding.item5.initInfo(this,"QQ分享");
        binding.item5.setRootLyOnClick(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 showDialog("QQ分享",
                         "提供方: 深圳市腾讯计算机系统有限公司产品\n\n" +
                                 "收集个人信息目的/用途：通过QQ好友、QQ空间渠道分享标准条目\n\n" +
                                 "收集个人信息类型：操作系统版本、设备品牌及型号、设备配置、运营商类型、应用信息(应用名、应用版本号)\n\n" +
                                 "需要获取的权限：网络状态权限。\n\n" +
                                 "共享方式: APP初始化SDK,SDK通过自己逻辑调用系统的API获取\n\n",
                         "https://wiki.connect.qq.com/qq%e4%ba%92%e8%81%94sdk%e9%9a%90%e7%a7%81%e4%bf%9d%e6%8a%a4%e5%a3%b0%e6%98%8e");
             }
         });

        binding.item6.initInfo(this,"科大讯飞SDK");
        binding.item6.setRootLyOnClick(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 showDialog("科大讯飞SDK",
                         "提供方: 科大讯飞股份有限公司产品\n\n" +
                                 "收集个人信息目的/用途：实现语音输入 \n\n" +
                                 "收集个人信息类型：音频标识信息\n\n" +
                                 "需要获取的权限：网络状态权限，录音权限。\n\n" +
                                 "共享方式: APP初始化SDK,SDK通过自己逻辑实现\n\n",
                         "https://www.xfyun.cn/doc/policy/privacy.html");
             }
         });

        // This is the last of the seven rows; its listener works exactly like the others.
        binding.item7.initInfo(this,"腾讯bugly");
        binding.item7.setRootLyOnClick(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  showDialog("腾讯bugly",
                          "提供方: 深圳市腾讯计算机系统有限公司产品\n\n" +
                                  "收集个人信息目的/用途：在bugly 后台查看机箱 \n\n" +
                                  "收集个人信息类型：定位手机崩溃时候 机型的信息\n\n" +
                                  "需要获取的权限：网络状态权限\n\n" +
                                  "共享方式: APP初始化SDK,SDK通过自己逻辑实现\n\n",
                          "https://privacy.qq.com/document/preview/fc748b3d96224fdb825ea79e132c1a56");
              }
          });
    }

    /**
     * Builds the dialog around a custom view so the description and a separately clickable link
     * line can appear together.
     */
    private void showDialog(String title, String info, String linkurl) {

        // The positive button has a null listener, so tapping it just closes the dialog. The
        // dialog is final so the link listener below can dismiss it.
        final AlertDialog alertDialog = new AlertDialog.Builder(ThreeShareActivity.this).setTitle(title).setIcon(R.mipmap.ic_launcher).setPositiveButton("确认", null).create();
        // Inflated with no parent because the view is attached through setView further down.
        View mView = getLayoutInflater().inflate(R.layout.custom_message_rename, null);
        TextView tv1 = (TextView) mView.findViewById(R.id.tv1);
        TextView tv2 = (TextView) mView.findViewById(R.id.tv2);

        // Concatenating with "" makes the text a String. A null info would therefore show the text
        // "null" rather than fail.
        tv1.setText("" + info);
        tv2.setText("第三方隐私政策链接:" + linkurl);

        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is opened only when the URL contains "http", which covers both http and
                // https addresses. Otherwise the tap only closes the dialog.
                if (linkurl.contains("http")){
                    Uri uri = Uri.parse(linkurl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
                // The dialog is closed after the viewer is started, so returning to this screen
                // shows the list and not the dialog.
                alertDialog.dismiss();
            }
        });

        // The custom view is set after create() but before show(), so it is in place when the
        // dialog first appears.
        alertDialog.setView(mView);
        alertDialog.show();
    }
}
