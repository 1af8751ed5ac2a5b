/*
 * Maps the AI chat session history reply. Gson's @SerializedName binds each field to a capitalised
 * JSON key such as "Data", and each list entry describes one session.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.google.gson.annotations.SerializedName;
import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

//AI 问答历史会话列表
public class AIChatHistoryResponse extends BaseResponse {

    @SerializedName("Timestamp")
    public long timestamp;
    @SerializedName("StatusCode")
    public int statusCode;
    @SerializedName("Succeeded")
    public boolean succeeded;
    @SerializedName("Errors")
    public Object errorsX;
    @SerializedName("Data")
    public List<DataDTO> data;
    @SerializedName("Extras")
    public Object extras;

    /**
     * One session entry. createdTime is kept as the raw string and is not parsed into a date.
     */
    public static class DataDTO {
        @SerializedName("SessionId")
        public String sessionId;
        @SerializedName("Content")
        public String content;
        @SerializedName("CreatedTime")
        public String createdTime;
    }
}
