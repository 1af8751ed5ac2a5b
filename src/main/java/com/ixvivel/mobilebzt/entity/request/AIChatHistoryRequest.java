/*
 * Holds a paged chat history query keyed by user rather than by session.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.google.gson.annotations.SerializedName;
import com.ixvivel.mobilebzt.entity.BaseRequest;

/**新版智能机器人-获取聊天纪录*/
public class AIChatHistoryRequest extends BaseRequest {
    public AIChatHistoryRequest(String userId, int pageIndex,int pageSize){
        this.userId=userId;
        this.PageIndex=pageIndex;
        this.PageSize=pageSize;
    }
    /**
     * Gson writes this field under the key UserId, so the capitalised key differs from the Java
     * field name userId.
     */
    @SerializedName("UserId")
    public String userId;
    @SerializedName("PageIndex")
    public int PageIndex;
    @SerializedName("PageSize")
    public int PageSize;
}
