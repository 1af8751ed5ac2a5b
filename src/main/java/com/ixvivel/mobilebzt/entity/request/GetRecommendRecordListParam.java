/*
 * Adds one public int status, set directly by the caller, to BaseRequest.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class GetRecommendRecordListParam extends BaseRequest{
    public int status;//推荐状态
}
