/*
 * Carries a PDF standard purchase; all four of its values are strings.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

/**购买pdf标准*/
public class BuyPDFStandardRequest extends BaseRequest{
    /**
     * Parameters are stored in order into stands, years, titile and address, with no checking or
     * conversion.
     */
    public BuyPDFStandardRequest(String stands,String years,String titile,String address){
        this.stands = stands;
        this.years = years;
        this.titile = titile;
        this.address = address;
    }

    /**标准列表，中间英文逗号分隔*/
    private String stands;
    /**总金额*/
    private String years;
    /**纸质标准纸张类型 0=>单色，1=>彩色*/
    private String titile;
    /**收货人地址*/
    private String address;
}
