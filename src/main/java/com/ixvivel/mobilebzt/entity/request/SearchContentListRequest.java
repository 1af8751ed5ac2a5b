/*
 * Sends a content search with nine string filters, string paging and three int options, all fixed
 * in one constructor; with no setters or getters, a changed filter needs a new instance.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

//条文内容搜索, 筛选项与 SearchStandardListRequest 相同
public class SearchContentListRequest extends BaseRequest {
    private String state;   //状态
    private String area_id; //--地区
    private String standard_level; //--标准级别
    private String leveldetail; //--级别详情
    private String project_type; //--工程类型
    private String professional_type; //--专业类型
    private String service_object; //--服务对象
    private String business_category; //--业务大类
    private String searchKey; //--关键字
    /**
     * Unlike the string filters it is an int, so it cannot be null or empty.
     */
    private int specialtype;  //特殊标准
    /**
     * Paging is sent as strings here, unlike the int paging of LawRequest and GetMsgForMeRequest.
     */
    private String pageIndex; // 页码
    private String pageSize; //每页条数
    /**
     * sortCount and sortType are ints passed through unchanged, with no range checked here.
     */
    private int sortCount;
    private int sortType;

    /**
     * Fourteen positional arguments, eleven of them strings, so swapping two neighbours such as
     * project_type and professional_type still compiles.
     */
    public SearchContentListRequest(String state, String area_id, String standard_level, String leveldetail,
                                    String project_type, String professional_type, String service_object,
                                    String business_category, String searchKey, int specialtype,
                                    String pageIndex, String pageSize, int sortCount, int sortType) {
        this.state = state;
        this.area_id = area_id;
        this.standard_level = standard_level;
        this.leveldetail = leveldetail;
        this.project_type = project_type;
        this.professional_type = professional_type;
        this.service_object = service_object;
        this.business_category = business_category;
        this.searchKey = searchKey;
        this.specialtype = specialtype;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.sortCount = sortCount;
        this.sortType = sortType;
    }
}
