/*
 * Carries one chatbot question with the asked-more flag, the user, the session and the history id
 * of a request to resend.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.google.gson.annotations.SerializedName;
import com.ixvivel.mobilebzt.entity.BaseRequest;

/**新版智能机器人-问答*/
public class AIChatRequestNew extends BaseRequest{
    /**
     * The isAskMore argument is stored in the field named question, not in a field of its own
     * name.
     */
    public AIChatRequestNew(String questionContent, int isAskMore, String userId, String sessionId,String historyId){
        this.query =questionContent;
        this.question =isAskMore;
        this.userId = userId;
        this.sessionId =sessionId;
        this.historyId =historyId;
    }
    /**请求的内容*/
    public String query;
    /**是否是追问*/
    public int question;
    @SerializedName("UserId")
    public String userId;
    @SerializedName("SessionId")
    public String sessionId;
    /**要重发的请求id*/
    public String historyId;
}
