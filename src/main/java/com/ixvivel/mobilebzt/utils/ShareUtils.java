/*
 * Shares a web link, with title, description and the launcher icon as thumbnail, through the Umeng
 * share SDK. It does this either via a share board offering WeChat and QQ, or directly to WeChat
 * after checking that the app is installed. The com.tencent.wework variant instead copies a fixed
 * invitation text to the clipboard and launches that app half a second later. Install checks go
 * through isAppInstalled, which asks PackageManager for the package and treats
 * NameNotFoundException as not installed.
 */
package com.ixvivel.mobilebzt.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.common.Constants;
import com.tencent.tauth.Tencent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareUtils {
    //wechat 分享
    public static void wechatShare(Activity context, String url, String title, String content) {
        // One UMWeb is built per call and reused by the board callback, so the chosen platform
        // receives this url, title, description and thumbnail.
        Tencent.setIsPermissionGranted(true);
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(new UMImage(context, R.mipmap.ic_launcher));  //缩略图
        web.setDescription(content);//描述

        // The board lists only WEIXIN and QQ. Its callback starts a second ShareAction for the
        // tapped platform, and that second action is where the result toasts come from.
        new ShareAction(context).withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // 选了一个平台
                        if (share_media == null) {
                            // “复制链接”是个自定义项，不能走SDK方法
                            if ("custom_copy".equals(snsPlatform.mKeyword)) {
                                // Copies the url as plain text labelled "问答分享" to the primary
                                // clip, replacing whatever the clipboard held.
                                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData clipData = ClipData.newPlainText("问答分享", url);
                                clipboard.setPrimaryClip(clipData);
                                ToastUtils.show("复制成功");
                            }
                        } else {
                            // withText adds the fixed text "分享" to the share. onStart is left
                            // empty, so only the result, error and cancel outcomes show a toast.
                            new ShareAction(context).withMedia(web).setPlatform(share_media).setCallback(new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                    ToastUtils.show("分享成功");
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    ToastUtils.show("分享失败");
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {
                                    ToastUtils.show("取消分享");
                                }
                            }).withText("分享").share();
                        }
                    }
                }).open();
    }

    // aiChat 分享
    public static void aiChatShare(Activity context, String url, String title, String content) {
        Tencent.setIsPermissionGranted(true);
        UMWeb web = new UMWeb(url);
        web.setTitle(title);    //标题
        web.setThumb(new UMImage(context, R.mipmap.ic_launcher));  //缩略图
        web.setDescription(content);

        // addButton registers the custom entry whose keyword "custom_copy" must match the check in
        // onclick. Custom entries arrive there with share_media null.
        new ShareAction(context).withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ)
                .addButton("复制链接", "custom_copy", "umeng_socialize_copyurl", "umeng_socialize_copyurl")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // 选了一个平台
                        if (share_media == null) {
                            // “复制链接”是个自定义项，不能走SDK方法
                            if ("custom_copy".equals(snsPlatform.mKeyword)) {
                                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData clipData = ClipData.newPlainText("问答分享", url);
                                clipboard.setPrimaryClip(clipData);
                                ToastUtils.show("复制成功");
                            }
                        } else {
                            new ShareAction(context).withMedia(web).setPlatform(share_media).setCallback(new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                    ToastUtils.show("分享成功");
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    ToastUtils.show("分享失败");
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {
                                    ToastUtils.show("取消分享");
                                }
                            }).withText("分享").share();
                        }
                    }
                }).open();
    }

    /* 提示先安装微信，然后分享 */
    public static void wechatShareOnly(Activity context, String url, String title, String content) {
        // The install check runs before anything is built, so when the app is missing the method
        // only shows a toast and returns.
        if (!isInstallWeChat(context)) {
            ToastUtils.show("您还未安装微信，请安装后再分享");
            return;
        }

        Tencent.setIsPermissionGranted(true);
        UMWeb web = new UMWeb(url);
        web.setTitle(title);    //标题
        web.setThumb(new UMImage(context, R.mipmap.ic_launcher));  //缩略图
        web.setDescription(content);

        // setPlatform skips the board and opens the share to WEIXIN right away. Outcomes are
        // reported by the same three toasts as in the board variants.
        new ShareAction(context).withMedia(web)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        ToastUtils.show("分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtils.show("分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtils.show("取消分享");
                    }
                }).withText("分享").share();
    }

    /**
     * The clipboard receives a fixed invitation text ending with Constants.RECOMMEND_LINK_URL,
     * then the app is launched so the user can paste it.
     */
    public static void wechatWorkShareOnly(Activity context, String url, String title, String content) {
        if (!isInstallWxWork(context)) {
            ToastUtils.show("您还未安装企业微信，请安装后再分享");
            return;
        }
        // 复制
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("邀请用户", "建设标准通｜建设行业标准一键直达\n14000 + 行业标准一键检索，工程人随身的专业知识库\n点击链接注册并下载：" + Constants.RECOMMEND_LINK_URL);
        clipboard.setPrimaryClip(clipData);
        ToastUtils.show("已复制链接，去企业微信粘贴");

        // 延迟打开企业微信
        new Handler().postDelayed(new Runnable() {
            // The no-argument Handler binds to the calling thread's Looper, so this method must be
            // called from a thread that has one, normally the main thread. The Runnable holds the
            // Activity until it runs.
            @Override
            public void run() {
                try {
                    PackageManager packageManager = context.getPackageManager();
                    // getLaunchIntentForPackage returns null when the package has no launcher
                    // entry, and then nothing opens. Any exception from starting the activity is
                    // shown as a toast with its message.
                    Intent intent = packageManager.getLaunchIntentForPackage("com.tencent.wework");
                    if (intent != null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                } catch (Exception e) {
                    ToastUtils.show("打开失败："+e.getMessage());
                }
            }
        }, 500); // 0.5秒后打开企业微信
    }

    /**
     * 判断是否安装了企业微信
     */
    public static boolean isInstallWxWork(Context ctx) {
        return isAppInstalled(ctx, "com.tencent.wework");
    }

    /**
     * 判断是否安装了微信
     */
    public static boolean isInstallWeChat(Context ctx) {
        return isAppInstalled(ctx, "com.tencent.mm");
    }

    /**
     * A null context is reported as not installed rather than throwing. Any successful
     * getPackageInfo lookup counts as installed; GET_ACTIVITIES only asks for extra detail.
     */
    private static boolean isAppInstalled(Context ctx, String pkg) {
        if (ctx == null) return false;
        PackageManager pm = ctx.getPackageManager();
        try {
            pm.getPackageInfo(pkg, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
