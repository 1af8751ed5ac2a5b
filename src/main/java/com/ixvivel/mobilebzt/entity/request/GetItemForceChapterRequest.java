/*
 * Holds item ids, stand ids and paging values for one request. Unlike most requests here, every
 * field has a getter and a setter, so a caller can build it once and then change a single value,
 * such as pageNum for the next page, before using it again.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class GetItemForceChapterRequest extends BaseRequest {
    private String itemIds;
    private String standIds;
    private int pageNum;
    private int pageCount;

    /**
     * Values are stored as given, with no check for null, empty or negative input.
     */
    public GetItemForceChapterRequest(String itemIds, String standIds, int pageNum, int pageCount) {
        this.itemIds = itemIds;
        this.standIds = standIds;
        this.pageNum = pageNum;
        this.pageCount = pageCount;
    }

    public String getItemIds() {
        return itemIds;
    }

    public void setItemIds(String itemIds) {
        this.itemIds = itemIds;
    }

    public String getStandIds() {
        return standIds;
    }

    public void setStandIds(String standIds) {
        this.standIds = standIds;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }
}
