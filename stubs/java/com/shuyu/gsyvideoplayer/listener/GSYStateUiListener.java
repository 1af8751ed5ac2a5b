// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): told each player state change (2 = playing).
package com.shuyu.gsyvideoplayer.listener;

public interface GSYStateUiListener {
    void onStateChanged(int currentState);
}
