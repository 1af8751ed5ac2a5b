/*
 * Shows a screen of share buttons that send the same app link to QQ friends, QQ Zone, WeChat
 * friends or WeChat Moments, then reports a finished share to the server. QQ targets go straight
 * through the Tencent SDK with BaseUiListener, and their results can also come back through
 * onActivityResult. WeChat targets go through Umeng's ShareAction with umShareListener. Each share
 * path first writes a platform code into the static Constants.SHARE_FLAG. A success callback from
 * either listener later sends that flag and the user token to getShareResult, and the shared
 * callBack shows the outcome and may log the user in again.
 */
package com.ixvivel.mobilebzt.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.net.MobileEduService;
import com.ixvivel.mobilebzt.net.RequestCallBackModel;
import com.ixvivel.mobilebzt.net.info.UserEntity;
import com.ixvivel.mobilebzt.util.Constants;
import com.ixvivel.mobilebzt.util.JsonParse;
import com.ixvivel.mobilebzt.utils.LoginUtils;
import com.ixvivel.mobilebzt.utils.Utils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.open.utils.ThreadManager;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分享
 */
public class ShareActivity extends BaseActivity implements View.OnClickListener {

    /**
     * WeChat API handle, created and registered with the app id in initData before any button can
     * be tapped.
     */
    private IWXAPI wxApi;
    /**
     * Tencent instance used by both QQ share paths; the posted runnables check it for null before
     * use.
     */
    private Tencent mTencent;
    /**
     * QQ空间分享类型
     */
    private int shareType = 1;//图文

    /**
     * Built once when the activity object is created, so a later change to
     * Constants.U_PHONE_NUMBER is not seen; with a phone number of "123" it holds
     * "?uid=123&type=2", which is appended to every share link.
     */
    private String U_PHONE = "?uid=" + Constants.U_PHONE_NUMBER + "&type=2";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus();
        setContentView(R.layout.activity_share);
        initData();
    }

    private void initData() {
        // Resets the static Constants.TAG to -1 each time this screen is created.
        Constants.TAG = -1;
        // The same app id is passed to createWXAPI and registerApp, so the two values must be
        // changed together.
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        wxApi.registerApp("YOUR_WX_APP_ID");
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);
        initViews();
    }

    /**
     * All five views share this activity as their click listener, so onClick tells them apart by
     * view id.
     */
    private void initViews() {
        View ivReturn = findViewById(R.id.iv_return);
        TextView tvShareQQ = (TextView) findViewById(R.id.tv_share_qq);
        TextView tvShareQQzone = (TextView) findViewById(R.id.tv_share_qq_kj);
        TextView tvShareWX = (TextView) findViewById(R.id.tv_share_wx);
        TextView tvShareWXPYQ = (TextView) findViewById(R.id.tv_share_wx_pyq);
        ivReturn.setOnClickListener(this);
        tvShareQQ.setOnClickListener(this);
        tvShareQQzone.setOnClickListener(this);
        tvShareWX.setOnClickListener(this);
        tvShareWXPYQ.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every share button first checks the network and stops with a toast when it is down; the
        // two WeChat buttons also check that WeChat is installed.
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_share_qq:
                if (!Utils.checkNetInfo(context)) {
                    showShortToast("请检查网络连接！");
                    return;
                }
                //分享到QQ好友
                share2QQ();
                break;
            case R.id.tv_share_qq_kj:
                if (!Utils.checkNetInfo(context)) {
                    showShortToast("请检查网络连接！");
                    return;
                }
                //分享到QQ空间
                share2Qzone();
                break;
            case R.id.tv_share_wx:
                if (!Utils.checkNetInfo(context)) {
                    showShortToast("请检查网络连接！");
                    return;
                }
                if (Utils.isWeixinAvilible(context)) {
                    wxShare(SHARE_MEDIA.WEIXIN);
                } else {
                    showShortToast("对不起，当前设备没有安装微信！");
                }
                break;
            case R.id.tv_share_wx_pyq:
                if (!Utils.checkNetInfo(context)) {
                    showShortToast("请检查网络连接！");
                    return;
                }
                if (Utils.isWeixinAvilible(context)) {
                    wxShare(SHARE_MEDIA.WEIXIN_CIRCLE);
                } else {
                    showShortToast("对不起，当前设备没有安装微信！");
                }
                break;
        }
    }

    /*=================================qq分享 start==========================================*/

    IUiListener BaseUiListener = new IUiListener() {
        @Override
        public void onError(UiError e) {
            Toast.makeText(context, "分享失败！", Toast.LENGTH_SHORT).show();
        }

        protected void doComplete(JSONObject values) {
        }

        @Override
        public void onComplete(Object response) {
            // A completed QQ share is reported to the server only for a logged-in user; otherwise
            // just a local success toast is shown.
            if (LoginUtils.isLogin()) {
                MobileEduService.getInstance().getShareResult("getShareResult", Constants.U_TOKEN,
                        Constants.SHARE_FLAG, callBack);
            } else {
                showShortToast("分享成功！");
            }
        }

        @Override
        public void onCancel() {
            Toast.makeText(context, "取消分享！", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * 分享到QQ好友
     */
    private void share2QQ() {
        // Flag 1 marks QQ friends and must be set before sharing, because the listener and
        // re_request read it later to report the share.
        Constants.SHARE_FLAG = 1;
        final Bundle params = new Bundle();
        // req_type 1 with targetUrl, title, summary and a single image URL string makes up the QQ
        // friend share.
        params.putInt("req_type", 1);
        params.putString("title", "建设标准通");
        params.putString("targetUrl", "http://www.share-host.example/IntegralShare/Index" + U_PHONE);
        params.putString("summary", "标准通提供标准规范等全面信息的行业知识库，" +
                "并为现场管理人员提供检查工具与依据，将检查记录电子化，" +
                "可联网上传检查记录的建设工程行业专用检索查询、标准检查软件");
        params.putString("imageUrl", "http://pp.myapp.com/ma_icon/0/icon_12126543_1460452808/96");
        // Posts to the main handler so shareToQQ runs on the main thread, with BaseUiListener
        // receiving the result.
        ThreadManager.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (mTencent != null) {
                    mTencent.shareToQQ(ShareActivity.this,
                            params, BaseUiListener);
                }
            }
        });
    }

    /**
     * 分享到QQ空间
     */
    private void share2Qzone() {
        // Flag 2 marks QQ Zone for the later getShareResult report.
        Constants.SHARE_FLAG = 2;
        final Bundle bundle = new Bundle();
        // shareType is 1 and is never changed in this class, so Qzone always gets req_type 1.
        bundle.putInt("req_type", shareType);
        // 分享的标题
        bundle.putString("title", "建设标准通");
        // 分享的摘要
        bundle.putString("summary", "标准通提供标准规范等全面信息的行业知识库，" +
                "并为现场管理人员提供检查工具与依据，将检查记录电子化，" +
                "可联网上传检查记录的建设工程行业专用检索查询、标准检查软件");
        // 需要跳转的链接
        bundle.putString("targetUrl", "http://www.share-host.example/IntegralShare/Index" + U_PHONE);
        // 分享的图片, 以ArrayList<String>的类型传入
        ArrayList<String> imgUrlList = new ArrayList<>();
        imgUrlList.add("http://pp.myapp.com/ma_icon/0/icon_12126543_1460452808/96");
        // Unlike the QQ friend share, Qzone takes the image as a list, even though it holds only
        // one URL here.
        bundle.putStringArrayList("imageUrl", imgUrlList);
        doShareToQzone(bundle);
    }

    /**
     * Takes a bundle that share2Qzone has already filled and posts shareToQzone to the main
     * thread, skipping the call when mTencent is null.
     */
    private void doShareToQzone(final Bundle params) {
        // 切换到主线程分享到QQ空间
        ThreadManager.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (null != mTencent) {
                    mTencent.shareToQzone(ShareActivity.this, params, BaseUiListener);
                }
            }
        });
    }

    /*=================================qq分享 end==========================================*/

    RequestCallBack<String> callBack = new RequestCallBackModel<String>() {
        @Override
        public void onSuccess(ResponseInfo<String> responseInfo) {
            // super.onSuccess runs first, and errorCode is only compared after it.
            super.onSuccess(responseInfo);
            String requestFlag = responseInfo.getRequestFlag();
            if ("getShareResult".equals(requestFlag)) {
                // Only "1" and "2" lead to a toast; any other errorCode for this request shows
                // nothing.
                if ("2".equals(errorCode)) {//分享结果失败
                    Toast.makeText(context, "分享结果失败,您可以重新分享", Toast.LENGTH_SHORT).show();
                } else if ("1".equals(errorCode)) {//分享结果成功
                    Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
                    // The first-share check and auto login run only for users whose cached
                    // U_USER_TYPE is 2, a value the getUserInfo branch below can set.
                    if (Constants.U_USER_TYPE == 2) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseInfo.result);
                            // getInt throws when isShared is missing or not a number; the catch
                            // below then skips the login step.
                            int isShared = jsonObject.getInt("isShared");
                            if (isShared == 0) {//第一次分享
                                //走自动登录
                                SharedPreferences sp = context.getSharedPreferences(Constants.SP_FILE_NAME, MODE_PRIVATE);
                                // Defaults to 0 when no platform was ever stored, which picks the
                                // account login path.
                                int platformType = sp.getInt("platformType", 0);
                                if (platformType == 0) {//账号登录
                                    LoginUtils.login(context);
                                } else {//第三方登录
                                    // A platformType other than 1 or 2 leaves this false, so no
                                    // login is attempted.
                                    boolean isAuthorize = false;
                                    if (platformType == 1) {//QQ
                                        isAuthorize = UMShareAPI.get(context).isAuthorize(ShareActivity.this, SHARE_MEDIA.QQ);
                                    } else if (platformType == 2) {//微信
                                        isAuthorize = UMShareAPI.get(context).isAuthorize(ShareActivity.this, SHARE_MEDIA.WEIXIN);
                                    }
                                    // A third-party login is tried only while Umeng still reports
                                    // the chosen platform as authorized.
                                    if (isAuthorize) {
                                        LoginUtils.thirdPartLogin(context);
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else if ("getUserInfo".equals(requestFlag)) {//获取用户信息
                // Prints the raw response body to standard output before it is parsed.
                System.out.println("dev======" + responseInfo.result);
                if ("1".equals(errorCode)) {
                    // Only a "1" errorCode copies the user fields into the static Constants cache;
                    // other codes leave the cached values unchanged.
                    UserEntity userEntity = JsonParse.toObject(responseInfo.result, UserEntity.class);
                    Constants.U_NICK_NAME = userEntity.user.displayname;
                    Constants.U_IMG_URL = userEntity.user.imgurl;
                    // userType arrives as a string and is parsed here; Integer.parseInt throws if
                    // it is not numeric.
                    Constants.U_USER_TYPE = Integer.parseInt(userEntity.user.userType);
                    Constants.U_ORGRNAME = userEntity.user.orgrname;
                    Constants.U_INTEGRAL = String.valueOf(userEntity.user.integral);
                }

            }
        }

        @Override
        public void onFailure(HttpException error, String msg) {
            super.onFailure(error, msg);
            // Only the failure path closes the progress indicator; onSuccess does not call
            // closeConnectionProgress.
            closeConnectionProgress();
        }

        @Override
        public void re_request(String tag) {
            // getShareResult is resent with the current SHARE_FLAG only while the user is logged
            // in, getUserInfo is resent whatever the login state, and any other tag is ignored.
            if ("getShareResult".equals(tag) && LoginUtils.isLogin()) {
                MobileEduService.getInstance().getShareResult("getShareResult", Constants.U_TOKEN, Constants.SHARE_FLAG, callBack);
            } else if ("getUserInfo".equals(tag)) {
                MobileEduService.getInstance().getUserInfo("getUserInfo", Constants.U_TOKEN, callBack);
            }

        }
    };

    /*=================================友盟新版分享 start==========================================*/

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
//分享开始的回调

            Log.e("share", "分享平台名称为：   " + platform.name());

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Unlike the QQ listener, this one also needs a live network before it reports to the
            // server; without one it only shows a success toast.
            if (LoginUtils.isLogin() && Utils.checkNetInfo(context)) {
                MobileEduService.getInstance().getShareResult("getShareResult", Constants.U_TOKEN,
                        Constants.SHARE_FLAG, callBack);
            } else {
                showShortToast("分享成功");
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

            showShortToast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

            showShortToast("分享被取消");
        }
    };


    /**
     * 第三方分享(qq好友和qq空间)
     */
    private void qqShare(SHARE_MEDIA shareMedia) {
        // Sets flag 1 for QQ or 2 for QZONE; any other platform leaves the previous SHARE_FLAG in
        // place.
        if (shareMedia.equals(SHARE_MEDIA.QQ)) {
            Constants.SHARE_FLAG = 1;
        } else if (shareMedia.equals(SHARE_MEDIA.QZONE)) {
            Constants.SHARE_FLAG = 2;
        }
        // The thumbnail comes from the launcher icon resource, not from a remote image URL as in
        // the direct QQ paths.
        UMImage localImage = new UMImage(this, R.drawable.ic_launcher);
        UMWeb web = new UMWeb("http://www.share-host.example/IntegralShare/Index" + U_PHONE);
        web.setTitle("标准通—示例开发商"); //标题
        web.setThumb(localImage);
        web.setDescription("标准通提供标准规范等全面信息的行业知识库，" +
                "并为现场管理人员提供检查工具与依据，将检查记录电子化，" +
                "可联网上传检查记录的建设工程行业专用检索查询、标准检查软件");
        new ShareAction(ShareActivity.this).setPlatform(shareMedia).withMedia(web)
                .setCallback(umShareListener)//回调监听器
                .share();
    }

    /*=================================微信分享 start==========================================*/


    private String buildTransaction(final String type) {
        // Appends the current time in milliseconds to the type, so type "img" at time 1234 gives
        // "img1234", and a null type gives just "1234".
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request codes 10103 or 10104 are passed to Tencent, which delivers
        // them to BaseUiListener so they reach the same toasts and server report.
        if (requestCode == 10104 || requestCode == 10103) {
            Tencent.onActivityResultData(requestCode, resultCode, data, BaseUiListener);
        }
    }

    /**
     * 第三方分享(微信好友和朋友圈)
     */
    private void wxShare(SHARE_MEDIA shareMedia) {
        // Flag 3 marks WeChat friends and 4 marks Moments; any other platform leaves the previous
        // flag unchanged.
        if (shareMedia.equals(SHARE_MEDIA.WEIXIN)) {
            Constants.SHARE_FLAG = 3;
        } else if (shareMedia.equals(SHARE_MEDIA.WEIXIN_CIRCLE)) {
            Constants.SHARE_FLAG = 4;
        }
        UMImage localImage = new UMImage(this, R.drawable.ic_launcher);
        UMWeb web = new UMWeb("http://www.share-host.example/IntegralShare/Index" + U_PHONE);
        web.setTitle("建设标准通—示例开发商"); //标题
        web.setThumb(localImage);
        web.setDescription("建设标准通提供标准规范等全面信息的行业知识库，" +
                "并为现场管理人员提供检查工具与依据，将检查记录电子化，" +
                "可联网上传检查记录的建设工程行业专用检索查询、标准检查软件");
        // Umeng runs the share and reports start, result, error or cancel to umShareListener.
        new ShareAction(ShareActivity.this).setPlatform(shareMedia).withMedia(web)
                .setCallback(umShareListener)//回调监听器
                .share();
    }
}
