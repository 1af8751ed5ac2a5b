// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the player's general callback type; the app only clears it.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}
