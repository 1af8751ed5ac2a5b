/*
 * Groups videos in two levels: the response holds a list of DataBean categories, and each DataBean
 * pairs a name with its own list of RecommendVideoListBean entries.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;
import java.util.List;

public class RecommendVideoResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String name;//分类名称
        /**
         * videoList is null until set; nothing here replaces a null with an empty list.
         */
        private List<RecommendVideoListBean> videoList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<RecommendVideoListBean> getVideoList() {
            return videoList;
        }

        public void setVideoList(List<RecommendVideoListBean> videoList) {
            this.videoList = videoList;
        }
    }
}
