// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): tracks the player that plays now, for position, pause, resume and release.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private GSYBaseVideoPlayer mCurrentPlayer;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** Position of the current video in ms, 0 when none plays. */
    public long getCurrentPosition() {
        GSYBaseVideoPlayer player = mCurrentPlayer;
        return player == null ? 0 : player.getCurrentPositionWhenPlaying();
    }

    public void setCurrentPlayer(GSYBaseVideoPlayer player) {
        mCurrentPlayer = player;
    }

    public static void onPause() {
        if (INSTANCE.mCurrentPlayer != null) {
            INSTANCE.mCurrentPlayer.onVideoPause();
        }
    }

    public static void onResume() {
        if (INSTANCE.mCurrentPlayer != null) {
            INSTANCE.mCurrentPlayer.onVideoResume();
        }
    }

    public static void releaseAllVideos() {
        GSYBaseVideoPlayer player = INSTANCE.mCurrentPlayer;
        INSTANCE.mCurrentPlayer = null;
        if (player != null) {
            player.release();
        }
    }
}
