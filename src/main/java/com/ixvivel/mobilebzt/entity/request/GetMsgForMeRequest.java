/*
 * Carries two paging ints, fixed in the constructor, along with the inherited token; there are no
 * getters, so they leave only through serialization.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

//消息列表 (回复我的 / 系统消息 / 更新汇总)
public class GetMsgForMeRequest extends BaseRequest {
    private int pageNum;
    private int pageCount;

    public GetMsgForMeRequest(int pageNum, int pageCount) {
        this.pageNum = pageNum;
        this.pageCount = pageCount;
    }
}
