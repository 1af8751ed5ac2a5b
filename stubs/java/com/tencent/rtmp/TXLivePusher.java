// Stand-in for Tencent LiteAV (com.tencent.rtmp): there is no camera here, so the preview reports that the camera could not open.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {
    private static final int PUSH_ERR_OPEN_CAMERA_FAIL = -1301;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ITXLivePushListener mListener;

    public TXLivePusher(Context context) {
    }

    public void setConfig(TXLivePushConfig config) {
    }

    public void setPushListener(ITXLivePushListener listener) {
        mListener = listener;
    }

    public void startCameraPreview(TXCloudVideoView view) {
        mHandler.post(() -> {
            if (mListener != null) {
                Bundle param = new Bundle();
                param.putString(TXLiveConstants.EVT_DESCRIPTION, "没有可用的摄像头");
                mListener.onPushEvent(PUSH_ERR_OPEN_CAMERA_FAIL, param);
            }
        });
    }

    public void stopCameraPreview(boolean isNeedClearLastImg) {
        mHandler.removeCallbacksAndMessages(null);
    }

    /** Answers 0: the failure comes through the listener, as for a camera that does not open. */
    public int startPusher(String url) {
        return 0;
    }

    public void stopPusher() {
    }

    public void switchCamera() {
    }

    /** No camera, so no flash. */
    public boolean turnOnFlashLight(boolean enable) {
        return false;
    }

    /** No camera, so no beauty filter. */
    public boolean setBeautyFilter(int beautyLevel, int whiteningLevel) {
        return false;
    }
}
