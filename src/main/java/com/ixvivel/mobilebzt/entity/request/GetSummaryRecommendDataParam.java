/*
 * Declares no fields of its own, so it holds only what BaseRequest holds.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class GetSummaryRecommendDataParam extends BaseRequest{
    //获取用户推荐信息
}
