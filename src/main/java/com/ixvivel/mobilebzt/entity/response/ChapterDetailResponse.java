/*
 * Holds two URLs for a chapter, one for its caption and one for its content, plus an isMarked
 * flag, each behind a getter and setter.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.google.gson.annotations.SerializedName;
import com.ixvivel.mobilebzt.entity.BaseResponse;

/**
 * GetChapterDetail 接口返回数据样例
 */
public class ChapterDetailResponse extends BaseResponse {
    @SerializedName("CaptionUrl")
    private String captionUrl;
    @SerializedName("ContentUrl")
    private String contentUrl;

    private int isMarked;

    public int getIsMarked() {
        return isMarked;
    }

    public void setIsMarked(int isMarked) {
        this.isMarked = isMarked;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getCaptionUrl() {
        return captionUrl;
    }

    public void setCaptionUrl(String captionUrl) {
        this.captionUrl = captionUrl;
    }

}
