/*
 * The outer class has no fields; each PhotoNew holds one slide's image, links, live id and vote
 * data.
 */
package com.ixvivel.mobilebzt.net.info;

/** 图片新闻（轮播图的一页） */
public class PhotoNews {

    public static class PhotoNew {
        public String photoUrl;
        public String webUrl;
        public String title;
        public String liveId;
        public int videoSource;
        /** 1：投票报名页 */
        public int pressType;
        public String voteId;
        public String voteName;
        public String voteUrl;
    }
}
