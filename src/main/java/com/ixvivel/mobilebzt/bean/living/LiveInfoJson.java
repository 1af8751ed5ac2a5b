/*
 * One live or on-demand video as parsed from a response. When it serves as a course detail, course
 * carries the course data and its own list of LiveInfoJson videos. The class and its nested types
 * are Serializable, so the whole object tree can travel in an Intent or Bundle.
 */
package com.ixvivel.mobilebzt.bean.living;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 一个直播或点播视频；作为课程详情时 course 带课程信息与其视频列表。
 */
public class LiveInfoJson implements Serializable {
    /**
     * The private fields have getters only and nothing in this class writes them, so their values
     * come from whatever fills the object.
     */
    private int liveId;
    private int type;
    private int videoSource;
    private int watchCount;
    private int admireCount;
    /** 2：重播（录像），其他：点播 */
    private int isCourse;
    private String title;
    private String url;
    private String cover;
    private String playPageUrl;
    private String chatRoomId;
    private Host host;
    private Lbs lbs;
    private Course course;

    /**
     * These are public, unlike the fields above; the same five names exist as static fields on
     * CurLiveInfo.
     */
    public String speaker;
    public String focus;
    public String detailUrl;
    public int needCode;
    public int canWatch;

    public int getLiveId() { return liveId; }
    public int getType() { return type; }
    public int getVideoSource() { return videoSource; }
    public int getWatchCount() { return watchCount; }
    public int getAdmireCount() { return admireCount; }
    public int getIsCourse() { return isCourse; }
    public String getTitle() { return title; }
    public String getUrl() { return url; }
    public String getCover() { return cover; }
    public String getPlayPageUrl() { return playPageUrl; }
    public String getChatRoomId() { return chatRoomId; }
    public Host getHost() { return host; }
    public Lbs getLbs() { return lbs; }
    public Course getCourse() { return course; }

    /** 主播 */
    public static class Host implements Serializable {
        private String uid;
        private String username;
        private String avatar;
        private String signature;
        private int fansCount;
        private int concernCount;
        /** 1：已关注，2：未关注 */
        private int status;

        public String getUid() { return uid; }
        public String getUsername() { return username; }
        public String getAvatar() { return avatar; }
        public String getSignature() { return signature; }
        public int getFansCount() { return fansCount; }
        public int getConcernCount() { return concernCount; }
        public int getStatus() { return status; }
    }

    /**
     * Location wrapper that holds only an address text.
     */
    public static class Lbs implements Serializable {
        private String address;

        public String getAddress() { return address; }
    }

    /** 课程：点播详情页的课程信息与课程下的视频 */
    public static class Course implements Serializable {
        private int id;
        private int watchCount;
        private int admireCount;
        /** 1：可点赞，0：已点赞 */
        private int isLike;
        private String updateTime;
        private String summarize;
        private String videoQuantity;
        /**
         * Each entry is itself a LiveInfoJson, so every video in the list carries its own course
         * field.
         */
        private ArrayList<LiveInfoJson> videoList;

        public int getId() { return id; }
        public int getWatchCount() { return watchCount; }
        public int getAdmireCount() { return admireCount; }
        public int getIsLike() { return isLike; }
        public String getUpdateTime() { return updateTime; }
        public String getSummarize() { return summarize; }
        public String getVideoQuantity() { return videoQuantity; }
        public ArrayList<LiveInfoJson> getVideoList() { return videoList; }
    }
}
