/*
 * Carries one news item from a server reply: ids, titles and links as strings, and counts and
 * flags mostly as ints, each with a getter and a setter. The field types are not uniform, so check
 * each field's type before comparing it.
 */
package com.ixvivel.mobilebzt.entity;

public class NewsBean {

    private String newsId;
    private String newsTitle;
    private String subTitle;
    private String newsUrl;
    private String imageUrl;
    /**
     * Kept as the text received; nothing here parses it into a date.
     */
    private String publishedTime;
    /**
     * The read count is a string while the other counts are ints, so it must be parsed before any
     * arithmetic.
     */
    private String newsReadCount;
    private int newsType;//1 行业新闻 2 国家政策 3 地方政策
    private int isTop;
    private int newsFabulousCount;//点赞数
    private int isComment;//是否已点赞
    /**
     * An int count, so it reads as 0 when the reply omits it.
     */
    private int favoriteCount;
    /**
     * Unlike the int isComment flag, this is a string, so tests compare it with "1", and a missing
     * value is null, not 0.
     */
    private String isFavorite;//1 已收藏 0 未收藏

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getNewsUrl() {
        return newsUrl;
    }

    public void setNewsUrl(String newsUrl) {
        this.newsUrl = newsUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPublishedTime() {
        return publishedTime;
    }

    public void setPublishedTime(String publishedTime) {
        this.publishedTime = publishedTime;
    }

    public String getNewsReadCount() {
        return newsReadCount;
    }

    public void setNewsReadCount(String newsReadCount) {
        this.newsReadCount = newsReadCount;
    }

    public int getNewsType() {
        return newsType;
    }

    public void setNewsType(int newsType) {
        this.newsType = newsType;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public int getNewsFabulousCount() {
        return newsFabulousCount;
    }

    public void setNewsFabulousCount(int newsFabulousCount) {
        this.newsFabulousCount = newsFabulousCount;
    }

    public int getIsComment() {
        return isComment;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public void setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public String getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(String isFavorite) {
        this.isFavorite = isFavorite;
    }
}
