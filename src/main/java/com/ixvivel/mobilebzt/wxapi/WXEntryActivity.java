/*
 * Receives WeChat callbacks, handled entirely by the inherited Umeng WXCallbackActivity.
 */
package com.ixvivel.mobilebzt.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
