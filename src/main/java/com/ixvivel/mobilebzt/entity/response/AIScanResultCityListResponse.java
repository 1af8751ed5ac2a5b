/*
 * Carries a list of AIScanResultCityBean under data, added to the fields BaseResponse declares.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.AIScanResultCityBean;
import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class AIScanResultCityListResponse extends BaseResponse{


    public List<AIScanResultCityBean> data;
}
