/*
 * Carries a paged banner query filtered by category and area id; the constructor order is
 * category, page number, page size, then area.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class BannerRequest extends BaseRequest{
    private String catory;
    private int pageNum;
    private int pageCount;
    private String areaid;

    public BannerRequest(String catory,int pageNum,int pageCount,String areaid){
        this.catory = catory;
        this.pageNum = pageNum;
        this.pageCount = pageCount;
        this.areaid = areaid;
    }
}
