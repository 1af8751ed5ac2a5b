/*
 * Carries the discount and revenue as Strings, so values like 15% keep their percent sign. The
 * activity rule comes as plain text.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

public class GetRecommendDiscountAndRevenueCountResponse extends BaseResponse{

    /**
     * DiscountCount : 15%
     * RevenueCount : 10%
     * ActivityRule : 活动规则
     */

    public String discountCount;
    public String revenueCount;
    public String activityRule;
}
