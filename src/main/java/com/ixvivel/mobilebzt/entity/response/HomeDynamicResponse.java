/*
 * Groups the home-page news into titled sections, each holding its own list of NewsBean items. The
 * layout is therefore two levels deep: section, then item.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.entity.NewsBean;

import java.util.List;

public class HomeDynamicResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
    public static class DataBean {

        private String titleName;
        /**
         * Uses the same NewsBean type as DynamicListResponse.news.
         */
        private List<NewsBean> secArray;

        public String getTitleName() {
            return titleName;
        }

        public void setTitleName(String titleName) {
            this.titleName = titleName;
        }

        public List<NewsBean> getSecArray() {
            return secArray;
        }

        public void setSecArray(List<NewsBean> secArray) {
            this.secArray = secArray;
        }
    }
}
