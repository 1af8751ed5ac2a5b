package com.ixvivel.mobilebzt.entity;

/**
 * 描述：系别对象
 */
public class AdvancedSearchInfo {

    /**
     * 0--day; 1--week; 2--month
     */
    public static int mSortType = 0;
    /**
     * Every field is static, so one set of search filters is shared across the whole process and
     * stays until it is overwritten.
     */
    public static String areaId = ""; // 首页传递过来的标准地区id
    public static String levelDetail = ""; // 首页传递过来的标准名分类 staad，isspc
    public static String hotTypeName = ""; // 首页传递过来的热点推荐类型
    /**
     * The default "0" is the id that StandardLevelEnum.ALL carries.
     */
    public static String standardLevel = "0"; // 标准等级
    public static String standardLevelName = ""; // 标准等级
    public static String projectType = ""; // 工程类别
    public static String projectTypeName = ""; // 工程类别
    public static String standardStateCode = ""; // 标准状态
    public static String standardStateName = ""; // 标准状态
    public static String professionalType = ""; // 专业类型
    public static String professionalTypeName = ""; // 专业类型
    public static String businessCategory = ""; // 业务分类
    public static String businessCategoryName = "";// 业务分类
    public static String serviceObject = ""; // 服务对象
    public static String serviceObjectName = ""; // 服务对象
}
