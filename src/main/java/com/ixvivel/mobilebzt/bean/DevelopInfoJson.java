/*
 * Read-only response of a region's developer information: an app name plus two lists of company
 * entries sharing the CompanyInfo shape, all exposed through getters only.
 */
package com.ixvivel.mobilebzt.bean;

import java.util.List;

/**
 * 地区的开发单位信息（MobileEdu/getDevelopInfo）：errorCode 1 有数据，2 该地区没有数据
 */
public class DevelopInfoJson {
    private int errorCode;
    /** 该地区显示的应用名称 */
    private String appName;
    /**
     * Development units and technical supports use the same CompanyInfo entry of name, telephone
     * and address.
     */
    private List<CompanyInfo> developmentUnits;
    private List<CompanyInfo> technicalSupports;

    public int getErrorCode() {
        return errorCode;
    }

    public String getAppName() {
        return appName;
    }

    public List<CompanyInfo> getDevelopmentUnits() {
        return developmentUnits;
    }

    public List<CompanyInfo> getTechnicalSupports() {
        return technicalSupports;
    }

    public static class CompanyInfo {
        public String companyName;
        public String telephone;
        public String address;
    }
}
