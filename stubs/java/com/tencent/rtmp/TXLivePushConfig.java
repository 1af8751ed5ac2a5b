// Stand-in for Tencent LiteAV (com.tencent.rtmp): push settings; with no camera here they are not used.
package com.tencent.rtmp;

public class TXLivePushConfig {
    public void setVideoResolution(int resolution) {
    }

    public void setAutoAdjustBitrate(boolean enable) {
    }

    public void setVideoBitrate(int bitrate) {
    }

    public void setHardwareAcceleration(boolean enable) {
    }
}
