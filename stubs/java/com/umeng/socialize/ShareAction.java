// Stand-in for Umeng share (com.umeng.socialize): a share board as a plain list dialog; sharing answers as when the platform's app is not installed.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShareAction {
    private final Activity mActivity;
    private UMWeb mWeb;
    private SHARE_MEDIA mPlatform;
    private UMShareListener mCallback;
    private ShareBoardlistener mBoardListener;
    private final List<SHARE_MEDIA> mDisplayList = new ArrayList<>();
    private final List<SnsPlatform> mButtons = new ArrayList<>();

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        mWeb = web;
        return this;
    }

    public ShareAction withText(String text) {
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        mCallback = callback;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        mDisplayList.clear();
        mDisplayList.addAll(Arrays.asList(platforms));
        return this;
    }

    /** Adds a board entry of the app's own; tapping it calls the board listener with no platform. */
    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        mButtons.add(new SnsPlatform(showWord, keyword));
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        mBoardListener = listener;
        return this;
    }

    /** The platform's app is not installed here, so the share ends in onError. */
    public void share() {
        if (mCallback == null || mPlatform == null) {
            return;
        }
        mCallback.onStart(mPlatform);
        mCallback.onError(mPlatform, new Throwable(UMShareAPI.notInstalledMessage(mPlatform)));
    }

    /** Shows the board, titled with the shared link: the display list, then the added entries. */
    public void open() {
        final List<SnsPlatform> entries = new ArrayList<>();
        final List<SHARE_MEDIA> platforms = new ArrayList<>();
        for (SHARE_MEDIA platform : mDisplayList) {
            entries.add(new SnsPlatform(platform.getShowWord(), platform.name().toLowerCase()));
            platforms.add(platform);
        }
        for (SnsPlatform button : mButtons) {
            entries.add(button);
            platforms.add(null);
        }
        String[] words = new String[entries.size()];
        for (int i = 0; i < words.length; i++) {
            words[i] = entries.get(i).mShowWord;
        }
        new AlertDialog.Builder(mActivity)
                .setTitle(mWeb == null ? null : mWeb.toUrl())
                .setItems(words, (dialog, which) -> {
                    if (mBoardListener != null) {
                        mBoardListener.onclick(entries.get(which), platforms.get(which));
                    } else if (platforms.get(which) != null) {
                        setPlatform(platforms.get(which)).share();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
