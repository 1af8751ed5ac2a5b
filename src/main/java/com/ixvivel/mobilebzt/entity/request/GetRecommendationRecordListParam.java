/*
 * Paging request with a type filter; pageNum starts at 0 unless set, and pageCount at 20.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class GetRecommendationRecordListParam extends BaseRequest {
    public int type;
    public int pageNum;//当前页
    public int pageCount = 20;//个数
}
