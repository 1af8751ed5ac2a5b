/*
 * Live trailer detail; liveDate is text in the noted pattern rather than a date type, and
 * reservationCount is the booking total.
 */
package com.ixvivel.mobilebzt.bean.living;

/**
 * 直播预告详情（getTrailerDetail 的返回）。
 */
public class TrailerDetail {
    public String id;
    /** 预告人的uid */
    public String userId;
    public String nickName;
    public String headPotraitUrl;
    public String title;
    public String speaker;
    public String mainContent;
    public String place;
    public String coverUrl;
    /** "yyyy-M-d H:mm" */
    public String liveDate;
    /** 1：未报名，2：已经报名 */
    public int status;
    public int reservationCount;
}
