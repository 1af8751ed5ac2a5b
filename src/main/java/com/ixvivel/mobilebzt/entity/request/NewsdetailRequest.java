/*
 * Gathers list filters and paging values in one constructor call. newsState and areaid are
 * strings, while articleType, newsType, pageNum and pageCount are ints. Because articleType and
 * newsType are both ints, passing them in the wrong order compiles without error, so callers must
 * follow the declared order.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

//请求参数

public class NewsdetailRequest extends BaseRequest {
    private int articleType;
    private String newsState;
    private int newsType;
    private int pageNum;
    private int pageCount;
    private String areaid;

    public NewsdetailRequest(int articleType, String newsState, int newsType, int pageNum, int pageCount, String areaid) {
        this.articleType = articleType;
        this.newsState = newsState;
        this.newsType = newsType;
        this.pageNum = pageNum;
        this.pageCount = pageCount;
        this.areaid = areaid;
    }
}
