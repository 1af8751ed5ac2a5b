/*
 * Carries the rating of one chatbot answer; the constructor stores the answer's history id and the
 * evaluation code in public fields.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

/**新版智能机器人回答点赞或点踩*/
public class AIChatAnswerLikeOrDislikeRequest extends BaseRequest{
    public AIChatAnswerLikeOrDislikeRequest(String historyId, int Evaluate){
        this.Evaluate=Evaluate;
        this.historyId=historyId;
    }

    public int Evaluate;//0什么都没做，1点赞，2 点踩，3 评价
    public String historyId;
}
