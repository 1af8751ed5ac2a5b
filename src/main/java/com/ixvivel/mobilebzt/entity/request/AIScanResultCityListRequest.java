/*
 * Holds the level flag and search key for the supported-city list query.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

/**智能识别支持城市列表*/
public class AIScanResultCityListRequest extends BaseRequest{
    /**0 省份 1 城市*/
    public int state=0;
    public String searchKey;
}
