/*
 * Holds string constants used as keys. The standard filter keys come in INDEX, CODE and NAME
 * triples per filter group, and most values repeat their constant names.
 */
package com.ixvivel.mobilebzt.utils.constant;

public class ExtraKey {

    /**
     * Every value in this class is distinct. If two keys shared a value, data stored under one
     * would overwrite or be read as the other wherever both are used in the same container.
     */
    public static final String KEY_DATA = "key_data";
    public static final String DYNAMIC_PAGE_TYPE = "DYNAMIC_PAGE_TYPE";

    //region 国标新征集
    public final static String STANDARD_NOVELTY_SEARCH_RESULT = "STANDARD_NOVELTY_SEARCH_RESULT";

    //region 地区
    public final static String STANDARD_AREA_INDEX = "STANDARD_AREA_INDEX";

    public final static String STANDARD_AREA_CODE = "STANDARD_AREA_CODE";

    public final static String STANDARD_AREA_NAME = "STANDARD_AREA_NAME";
    //endregion

    //region 标准化热搜专题
    public final static String STANDARD_HOT_TOPIC_INDEX= "STANDARD_HOT_TOPIC_INDEX";

    public final static String STANDARD_HOT_TOPIC_CODE = "STANDARD_HOT_TOPIC_CODE";

    public final static String STANDARD_HOT_TOPIC_NAME = "STANDARD_HOT_TOPIC_NAME";
    //endregion

    //region 状态
    public final static String STANDARD_STATE_INDEX= "STANDARD_STATE_INDEX";

    public final static String STANDARD_STATE_CODE = "STANDARD_STATE_CODE";

    public final static String STANDARD_STATE_NAME = "STANDARD_STATE_NAME";
    //endregion

    //region 行业分类
    public final static String STANDARD_INDUSTRY_TYPE_INDEX= "STANDARD_INDUSTRY_TYPE_INDEX";

    public final static String STANDARD_INDUSTRY_TYPE_CODE = "STANDARD_INDUSTRY_TYPE_CODE";

    public final static String STANDARD_INDUSTRY_TYPE_NAME = "STANDARD_INDUSTRY_TYPE_NAME";
    //endregion

    //region 专业分类
    public final static String STANDARD_SPECIALITY_TYPE_INDEX= "STANDARD_SPECIALITY_TYPE_INDEX";

    public final static String STANDARD_SPECIALITY_TYPE_CODE = "STANDARD_SPECIALITY_TYPE_CODE";

    public final static String STANDARD_SPECIALITY_TYPE_NAME = "STANDARD_SPECIALITY_TYPE_NAME";
    //endregion

    //region 层级
    public final static String STANDARD_LEVEL_INDEX= "STANDARD_LEVEL_INDEX";

    public final static String STANDARD_LEVEL_CODE = "STANDARD_LEVEL_CODE";

    public final static String STANDARD_LEVEL_NAME = "STANDARD_LEVEL_NAME";
    //endregion

    //region 标准业务分类
    public final static String STANDARD_BUSINESS_TYPE_INDEX= "STANDARD_BUSINESS_TYPE_INDEX";

    public final static String STANDARD_BUSINESS_TYPE_CODE = "STANDARD_BUSINESS_TYPE_CODE";

    public final static String STANDARD_BUSINESS_TYPE_NAME = "STANDARD_BUSINESS_TYPE_NAME";
    //endregion

    //region 服务对象
    public final static String STANDARD_SERVICE_OBJECT_INDEX= "STANDARD_SERVICE_OBJECT_INDEX";

    public final static String STANDARD_SERVICE_OBJECT_CODE = "STANDARD_SERVICE_OBJECT_CODE";

    public final static String STANDARD_SERVICE_OBJECT_NAME = "STANDARD_SERVICE_OBJECT_NAME";
    //endregion
    //endregion

    public final static String VIP_FROM_STANDARD_INFO = "vip_from_standard_info";
}
