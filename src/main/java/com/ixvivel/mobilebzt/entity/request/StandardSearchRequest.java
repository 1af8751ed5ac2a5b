/*
 * Bundles the filter, search, sort and paging values of a standard search. The full constructor
 * fills every field, taking areaname from Constants.CITY_NAME instead of an argument. The empty
 * constructor leaves strings null and ints zero, so callers fill them through setters. sortType
 * and areaname have no accessors, so only the full constructor can set them.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.entity.BaseRequest;

public class StandardSearchRequest extends BaseRequest {
    /**
     * Filled from the constructor's isSpecialStandard argument; the getter and setter use this
     * field name.
     */
    private int specialtype;
    private String state;
    private String area_id;
    private String standard_level;
    private String leveldetail;
    private String project_type;
    private String professional_type;
    private String service_object;
    private String business_category;
    private String searchKey;
    /**
     * sortCount is a String, while sortType below is an int that only the full constructor sets.
     */
    private String sortCount;
    /**
     * Page position and size are plain ints with no range check here, so callers must supply valid
     * values.
     */
    private int pageIndex;
    private int pageSize;
    private int sortType;
    private String areaname;


    public int getSpecialtype() {
        return specialtype;
    }

    public void setSpecialtype(int specialtype) {
        this.specialtype = specialtype;
    }

    /**
     * Leaves every field at its default, including areaname, which no setter can fill.
     */
    public StandardSearchRequest() {
    }

    /**
     * Arguments follow the field order except isSpecialStandard, which comes after sortCount and
     * lands in specialtype; there is no parameter for areaname.
     */
    public StandardSearchRequest(String state, String area_id, String standard_level, String leveldetail, String project_type,
                                 String professional_type, String service_object, String business_category, String searchKey, String sortCount, int isSpecialStandard,
                                 int pageIndex, int pageSize, int sortType) {
        this.state = state;
        this.area_id = area_id;
        this.standard_level = standard_level;
        this.leveldetail = leveldetail;
        this.project_type = project_type;
        this.professional_type = professional_type;
        this.service_object = service_object;
        this.business_category = business_category;
        this.searchKey = searchKey;
        this.sortCount = sortCount;
        this.specialtype = isSpecialStandard;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        // Takes the value Constants.CITY_NAME has when the object is built; no argument overrides
        // it.
        this.areaname = Constants.CITY_NAME;
        this.sortType = sortType;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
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

    public String getSortCount() {
        return sortCount;
    }

    public void setSortCount(String sortCount) {
        this.sortCount = sortCount;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
