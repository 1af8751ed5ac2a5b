/*
 * Collects the filters for a standard search by area. It has the same criteria as
 * SearchStandardListAccurateRequest plus area_id, areaname and isAreaName. It can be built empty
 * and filled through setters, or built in one call with fifteen values.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.entity.BaseRequest;

//此类为智能搜索和精准搜索所需要的类

public class SearchStandardListRequest extends BaseRequest {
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
         * Page index and page size are strings, so the class does no parsing and keeps whatever
         * text the caller gives, for example "1" and "20".
         */
        private String pageIndex; // 页码

         private String pageSize; //每页条数

        private int sortCount;
        private int sortType;
        /**
         * Filled only by the full constructor, so it stays null after the no-argument constructor.
         */
        private String areaname;
        /**
         * Starts at 0, and the full constructor replaces it with its last argument.
         */
        private int isAreaName = 0  ;
     private int specialtype;  //特殊标准
    /**
     * Leaves strings null, ints 0 and areaname unset, for callers that fill fields through
     * setters.
     */
    public SearchStandardListRequest(){}
    /**
     * Argument order differs from field order: specialtype is tenth, after searchKey and before
     * pageIndex, and isAreaName is last. Example: new SearchStandardListRequest(state, area,
     * level, detail, project, prof, service, business, "pipe", 0, "1", "20", 0, 0, 1) asks for
     * page "1" with "20" rows, sortCount and sortType 0, and isAreaName 1.
     */
    public SearchStandardListRequest(String state, String area_id, String standard_level, String leveldetail, String project_type,
                                     String professional_type, String service_object, String business_category, String searchKey,
                                     int specialtype,String pageIndex, String pageSize, int sortCount,
                                     int sortType,int isAreaName) {
        this.state = state;
        this.area_id = area_id;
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
        // Reads the constant once at construction, so an existing instance keeps that value even
        // if Constants.CITY_NAME is reassigned later.
        this.areaname= Constants.CITY_NAME;
        this.sortType = sortType;
        this.isAreaName= isAreaName;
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

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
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
