/*
 * Response for one page of watched courses. data holds a count and the VideoListBean items, in the
 * same shape as FavorVideoListResponse.DataBean but as a separate class.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.entity.response.VideoListBean;

import java.util.List;

//课程观看记录
public class VideoHistoryResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        public int totalCount;
        public List<VideoListBean> items;
    }
}
