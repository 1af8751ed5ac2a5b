/*
 * Carries the area name and the paid amount after a successful charge; Gson writes them as
 * AreaName and PayMoney.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.google.gson.annotations.SerializedName;
import com.ixvivel.mobilebzt.entity.BaseRequest;

public class ChargeSuccessCallbackRequest extends BaseRequest{
    @SerializedName("AreaName")
    public String areaName;
    @SerializedName("PayMoney")
    public double payMoney;
}
