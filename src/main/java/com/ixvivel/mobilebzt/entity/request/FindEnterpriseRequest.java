/*
 * Carries a paged company search by area and keyword, with the area id turned into a string.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class FindEnterpriseRequest extends BaseRequest{
    public FindEnterpriseRequest(int areaId,String keyword,int pageNum,int pageCount){
        // area 35 means no area filter
        this.areaId = areaId == 35 ? "" : String.valueOf(areaId);
        this.keyword = keyword;
        this.pageNum = pageNum;
        this.pageCount = pageCount;
    }

    private String areaId;
    private String keyword;
    private int pageNum;
    private int pageCount;
}
