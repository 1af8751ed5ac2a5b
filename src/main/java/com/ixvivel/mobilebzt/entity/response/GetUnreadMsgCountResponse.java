package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

/**
 * Description:This is GetUnreadMsgCountResponse
 */
public class GetUnreadMsgCountResponse extends BaseResponse{

    /**
     * code : 1
     * data : 0
     * msg : 发送短信
     */

    public int data;
}
