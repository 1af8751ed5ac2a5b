/*
 * Wraps a page of package-level VideoListBean course items with totalCount, in a DataBean with
 * public fields.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class VideoListResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Separate from items, so totalCount can be larger than items.size() when only one page is
         * returned.
         */
        public int totalCount;
        public List<VideoListBean> items;
    }
}
