/*
 * Holds the paging query for one chat session's history. The constructor fills all three fields,
 * and the SerializedName annotations fix their Gson JSON keys.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.google.gson.annotations.SerializedName;
import com.ixvivel.mobilebzt.entity.BaseRequest;

/**新版智能机器人-获取聊天纪录*/
public class AIChatHistoryInfoRequest extends BaseRequest {
    public AIChatHistoryInfoRequest(String sessionId, int PageIndex,int PageSize){
        this.sessionId=sessionId;
        this.PageIndex=PageIndex;
        this.PageSize=PageSize;
    }
    @SerializedName("sessionId")
    public String sessionId;
    @SerializedName("PageIndex")
    public int PageIndex;
    @SerializedName("PageSize")
    public int PageSize;

}
