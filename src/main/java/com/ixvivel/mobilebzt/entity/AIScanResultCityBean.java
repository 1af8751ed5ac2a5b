package com.ixvivel.mobilebzt.entity;

public class AIScanResultCityBean {
    /**
     * Id : 2P2098
     * AreaName : 上海
     */

    public String Id;
    /**
     * Both fields keep the capitalised names Id and AreaName, as in the sample above.
     */
    public String AreaName;
}
