/*
 * Collects the filters for a standard search: state, level, level detail, project type,
 * professional type, service object, business category, keyword, special type, paging and sort
 * values. It can be built empty and filled through setters, or built in one call with all thirteen
 * values. Unlike SearchStandardListRequest, it carries no area fields.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

//此类为智能搜索和精准搜索所需要的类

public class SearchStandardListAccurateRequest extends BaseRequest {
      private String state;   //状态
      private String standard_level; //--标准级别
        private String leveldetail; //--级别详情
        private String project_type; //--工程类型
        private String professional_type;
        //专业类型
        private String service_object; //--服务对象
        private String business_category;
        //--业务大类
        private String searchKey;
        //--关键字
        private String pageIndex;

      // 页码

         private String pageSize; //每页条数

        /**
         * sortCount and sortType stay 0 when the no-argument constructor is used.
         */
        private int sortCount;
        private int sortType;
     /**
      * Stays 0 after the no-argument constructor; the full constructor takes it from its ninth
      * argument.
      */
     private int specialtype;

    /**
     * Leaves every String filter null and every int 0, for callers that fill fields through
     * setters.
     */
    public SearchStandardListAccurateRequest(){}
    /**
     * Argument order differs from field order: specialtype comes ninth, between searchKey and
     * pageIndex, so calls must follow this list, not the field declarations. String arguments are
     * stored as given, null included.
     */
    public SearchStandardListAccurateRequest(String state, String standard_level, String leveldetail, String project_type,
                                             String professional_type, String service_object, String business_category, String searchKey,
                                             int specialtype,String pageIndex, String pageSize, int sortCount,
                                             int sortType) {
        this.state = state;
        this.standard_level = standard_level;
        this.leveldetail = leveldetail;
        this.project_type = project_type;
        this.professional_type = professional_type;
        this.service_object = service_object;
        this.business_category = business_category;
        this.searchKey = searchKey;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.sortCount = sortCount;
        this.sortType = sortType;
        this.specialtype=specialtype;

    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getSpecialtype() {
        return specialtype;
    }

    public void setSpecialtype(int specialtype) {
        this.specialtype = specialtype;
    }

    public String getStandard_level() {
        return standard_level;
    }

    public void setStandard_level(String standard_level) {
        this.standard_level = standard_level;
    }

    public String getLeveldetail() {
        return leveldetail;
    }

    public void setLeveldetail(String leveldetail) {
        this.leveldetail = leveldetail;
    }

    public String getProject_type() {
        return project_type;
    }

    public void setProject_type(String project_type) {
        this.project_type = project_type;
    }

    public String getProfessional_type() {
        return professional_type;
    }

    public void setProfessional_type(String professional_type) {
        this.professional_type = professional_type;
    }

    public String getService_object() {
        return service_object;
    }

    public void setService_object(String service_object) {
        this.service_object = service_object;
    }

    public String getBusiness_category() {
        return business_category;
    }

    public void setBusiness_category(String business_category) {
        this.business_category = business_category;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public int getSortCount() {
        return sortCount;
    }

    public void setSortCount(int sortCount) {
        this.sortCount = sortCount;
    }

}
