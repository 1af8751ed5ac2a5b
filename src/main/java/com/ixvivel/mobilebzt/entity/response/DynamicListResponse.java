/*
 * Wraps a list of NewsBean items under the field news rather than data, so it is read through
 * getNews.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.entity.NewsBean;

import java.util.List;

public class DynamicListResponse extends BaseResponse {

    private List<NewsBean> news;

    public List<NewsBean> getNews() {
        return news;
    }

    public void setNews(List<NewsBean> news) {
        this.news = news;
    }
}
