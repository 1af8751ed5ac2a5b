/*
 * Carries the carousel slides as a list of DataBean entries with plain accessors. data stays null
 * until it is set.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

//轮播图
public class BannerResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Each entry has only three string fields, and none of them is checked, so an empty url is
     * stored as is.
     */
    public static class DataBean {
        /**
         * title : 标题
         * imgurl : 图片地址
         * url : 点击跳转的网页地址
         */
        private String title;
        private String imgurl;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
