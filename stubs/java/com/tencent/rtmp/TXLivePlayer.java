// Stand-in for Tencent LiteAV (com.tencent.rtmp): there is no video device here, so a play reports the error the code handles.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public static final int PLAY_TYPE_VOD_MP4 = 4;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ITXLivePlayListener mListener;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setRenderMode(int mode) {
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        mListener = listener;
    }

    public void setConfig(TXLivePlayConfig config) {
    }

    /** Answers 0 and then reports through the listener that the play failed. */
    public int startPlay(String url, int playType) {
        mHandler.post(() -> {
            if (mListener != null) {
                Bundle param = new Bundle();
                param.putString(TXLiveConstants.EVT_DESCRIPTION, "没有可用的视频设备");
                mListener.onPlayEvent(TXLiveConstants.PLAY_ERR_NET_DISCONNECT, param);
            }
        });
        return 0;
    }

    public int stopPlay(boolean isNeedClearLastImg) {
        mHandler.removeCallbacksAndMessages(null);
        return 0;
    }

    public void pause() {
    }

    public void resume() {
    }

    public void seek(int time) {
    }
}
