/*
 * Process-wide holder for the live or on-demand item being opened: a list page writes the static
 * fields before starting the player page, which reads them back. There is one copy for the whole
 * process, with no instances, locking or reset.
 */
package com.ixvivel.mobilebzt.bean.living;

/**
 * 当前直播/点播的信息：列表页在打开播放页之前写入，播放页读取（静态字段，全局一份）。
 */
public class CurLiveInfo {
    /**
     * Values persist until overwritten. A field the writer skips keeps whatever the previously
     * opened item left, or 0 or null if nothing was ever written.
     */
    private static int liveId;
    private static int liveType;
    private static int videoSource;
    private static int members;
    private static int admires;
    private static int commentCount;
    private static int timeSpan;
    private static int fansCount;
    private static int concernCount;
    private static int status;
    private static String title;
    private static String playUrl;
    private static String pushUrl;
    private static String coverurl;
    private static String playPageUrl;
    private static String hostID;
    private static String hostName;
    private static String hostAvator;
    private static String chatRoomId;
    private static String address;
    private static String signature;

    /**
     * These five are plain public static fields with no accessors, matching the public fields of
     * the same names on LiveInfoJson; they are written and read directly.
     */
    public static String speaker;
    public static String focus;
    public static String detailUrl;
    /** 是否需要分享或邀请码才能观看：0 否，1 是 */
    public static int needCode;
    /** 0 不可观看，1 可观看 */
    public static int canWatch;

    /**
     * Each getter and setter pair only reads or writes its static field, with no validation or
     * conversion. For example, after setLiveId(12), getLiveId() anywhere in the process returns 12
     * until another setLiveId call.
     */
    public static int getLiveId() { return liveId; }
    public static void setLiveId(int id) { liveId = id; }
    public static int getLiveType() { return liveType; }
    public static void setLiveType(int type) { liveType = type; }
    public static int getVideoSource() { return videoSource; }
    public static void setVideoSource(int source) { videoSource = source; }
    public static int getMembers() { return members; }
    public static void setMembers(int count) { members = count; }
    public static int getAdmires() { return admires; }
    public static void setAdmires(int count) { admires = count; }
    public static int getCommentCount() { return commentCount; }
    public static void setCommentCount(int count) { commentCount = count; }
    public static int getTimeSpan() { return timeSpan; }
    public static void setTimeSpan(int seconds) { timeSpan = seconds; }
    public static int getFansCount() { return fansCount; }
    public static void setFansCount(int count) { fansCount = count; }
    public static int getConcernCount() { return concernCount; }
    public static void setConcernCount(int count) { concernCount = count; }
    public static int getStatus() { return status; }
    public static void setStatus(int s) { status = s; }
    public static String getTitle() { return title; }
    public static void setTitle(String t) { title = t; }
    public static String getPlayUrl() { return playUrl; }
    public static void setPlayUrl(String url) { playUrl = url; }
    public static String getPushUrl() { return pushUrl; }
    public static void setPushUrl(String url) { pushUrl = url; }
    public static String getCoverurl() { return coverurl; }
    public static void setCoverurl(String url) { coverurl = url; }
    public static String getPlayPageUrl() { return playPageUrl; }
    public static void setPlayPageUrl(String url) { playPageUrl = url; }
    public static String getHostID() { return hostID; }
    public static void setHostID(String id) { hostID = id; }
    public static String getHostName() { return hostName; }
    public static void setHostName(String name) { hostName = name; }
    public static String getHostAvator() { return hostAvator; }
    public static void setHostAvator(String url) { hostAvator = url; }
    public static String getChatRoomId() { return chatRoomId; }
    public static void setChatRoomId(String id) { chatRoomId = id; }
    public static String getAddress() { return address; }
    public static void setAddress(String a) { address = a; }
    public static String getSignature() { return signature; }
    public static void setSignature(String s) { signature = s; }
}
