/*
 * Response holder pairing an error code with banner entries: image, link, title and video source.
 */
package com.ixvivel.mobilebzt.net.info;

import java.util.List;

/** 轮播图（推荐视频）列表的返回 */
public class BannerJson {
    public int errorCode;
    public List<Banner> data;

    public static class Banner {
        public String id;
        public String imgurl;
        public String url;
        public String title;
        public int videoSource;
    }
}
