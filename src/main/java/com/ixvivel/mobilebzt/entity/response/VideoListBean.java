/*
 * Course list item with id, name, cover, counts, two prices, a purchase flag, a watch time and a
 * length. It does not extend BaseResponse; it is the element type of
 * VideoListResponse.DataBean.items and VideoDetailResponse's relevantVideoList.
 */
package com.ixvivel.mobilebzt.entity.response;

//课程列表项 (标准课程 / 收藏 / 观看记录 / 相关课程)
public class VideoListBean {

    private String liveId;//课程id
    private String name;
    private String coverUrl;
    private int watchCount;
    /**
     * Both prices are Strings; parse them before comparing or summing, and handle null.
     */
    private String fullPrice;//原价
    private String discountPrice;//优惠价
    private int isbuy;//1 已购
    /**
     * The admirCount spelling carries over to getAdmirCount and setAdmirCount, while the detail
     * response spells its similar counter admireCount.
     */
    private int admirCount;//点赞数
    private String watchTime;//观看时间
    /**
     * long here, while CourseBean.VideoListBean.timeSpan is an int; e.g. 3725 seconds is 1 h 2 min
     * 5 s.
     */
    private long timeSpan;//时长(秒)

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getWatchCount() {
        return watchCount;
    }

    public void setWatchCount(int watchCount) {
        this.watchCount = watchCount;
    }

    public String getFullPrice() {
        return fullPrice;
    }

    public void setFullPrice(String fullPrice) {
        this.fullPrice = fullPrice;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public int getIsbuy() {
        return isbuy;
    }

    public void setIsbuy(int isbuy) {
        this.isbuy = isbuy;
    }

    public int getAdmirCount() {
        return admirCount;
    }

    public void setAdmirCount(int admirCount) {
        this.admirCount = admirCount;
    }

    public String getWatchTime() {
        return watchTime;
    }

    public void setWatchTime(String watchTime) {
        this.watchTime = watchTime;
    }

    public long getTimeSpan() {
        return timeSpan;
    }

    public void setTimeSpan(long timeSpan) {
        this.timeSpan = timeSpan;
    }
}
