/*
 * Describes one video entry by liveId, name, cover URL, watch count, two prices and an int isbuy
 * flag; unlike the response types around it, it does not extend BaseResponse and serves here as
 * the element type of RecommendVideoResponse.DataBean.videoList.
 */
package com.ixvivel.mobilebzt.entity.response;

public class RecommendVideoListBean {

    private String liveId;//课程id
    private String name;
    private String coverUrl;
    private int watchCount;
    /**
     * Both prices are Strings, so arithmetic or ordering needs parsing first; as text, "100.00"
     * sorts before "99.00".
     */
    private String fullPrice;
    private String discountPrice;
    private int isbuy;//1 已购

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
}
