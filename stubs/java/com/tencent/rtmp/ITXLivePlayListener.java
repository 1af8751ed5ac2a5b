// Stand-in for Tencent LiteAV (com.tencent.rtmp): events of a live or on-demand play.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
