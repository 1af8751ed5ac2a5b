/*
 * Hosts a web page for inviting new users and bridges it to native code. initView loads the invite
 * page with the stored token and exposes JavascriptInterface to the page as "myObj". initData
 * builds the share link that the page's share call later uses. Back presses step through the web
 * history before leaving, and share results reach the share SDK through onActivityResult.
 */
package com.ixvivel.mobilebzt.ui.user;

import android.content.Intent;

import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.ActivityInviteRegisterBinding;
import com.ixvivel.mobilebzt.utils.ShareUtils;
import com.ixvivel.mobilebzt.viewmodel.InviteRegisterViewModel;
import com.tencent.mmkv.MMKV;
import com.umeng.socialize.UMShareAPI;

/**
 * 邀请注册
 */
public class InviteRegisterActivity extends BaseActivity<ActivityInviteRegisterBinding, InviteRegisterViewModel> {

    private String shareUrl;

    @Override
    public void initView() {
        // The base address is read from storage under "invite_url", and the query appends the
        // stored token and type=1.
        String url = MMKV.defaultMMKV().decodeString("invite_url") + "?" + "token=" + MMKV.defaultMMKV().decodeString(Constants.TOKEN) + "&" + "type=1";
        binding.webView.loadUrl(url);
        binding.webView.addJavascriptInterface(new JavascriptInterface(), "myObj");
        // The title's right-hand action opens the invite record list.
        binding.titleView.setRightClickListener(() -> startActivity(new Intent(InviteRegisterActivity.this, InviteRecordActivity.class)));
    }

    @Override
    public void initData() {
        // The link is built once here and read by funFromAndroidShare, so sharing uses the token
        // stored when this ran.
        shareUrl = "http://www.standards-portal.example/Activity/RegionNewUser?" + "token=" + MMKV.defaultMMKV().decodeString(Constants.TOKEN);
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The page's script can call each annotated method as myObj followed by the method name.
     */
    public class JavascriptInterface {
        @android.webkit.JavascriptInterface
        public void funFromAndroidReturn() {
            finish();
        }

        @android.webkit.JavascriptInterface
        public String funFromAndroid() {
            // Returns to the page the token stored under the key "token".
            return MMKV.defaultMMKV().decodeString("token");
        }

        @android.webkit.JavascriptInterface
        public void funFromAndroidShare() {
            ShareUtils.wechatShare(
                    InviteRegisterActivity.this,
                    shareUrl, "[建设标准通]送你7天免费会员！赶快来领取吧！",
                    "标准通提供标准规范等全面信息的行业知识库，并为现场管理人员提供检查工具与依据，将检查记录电子化，可联网上传检查记录的建设工程行业专用检索查询、标准检查软件");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to UMShareAPI so that share callbacks arrive after the user
        // returns from the share target.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
