// Stand-in for Umeng share (com.umeng.socialize): told which share board entry was tapped.
package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

public interface ShareBoardlistener {
    /** The platform is null for an entry added with ShareAction.addButton. */
    void onclick(SnsPlatform snsPlatform, SHARE_MEDIA platform);
}
