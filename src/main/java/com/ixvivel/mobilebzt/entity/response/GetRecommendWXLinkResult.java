/*
 * Carries one link URL string, added to the fields BaseResponse declares.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

public class GetRecommendWXLinkResult extends BaseResponse {

    public String linkUrl;
}
