/*
 * Gson maps a chat-history reply onto this class. Each @SerializedName key fills one field, and
 * Data becomes a list of past questions, each carrying its own list of matched records.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.google.gson.annotations.SerializedName;
import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class AIChatHistoryInfoResponseNew extends BaseResponse {

    @SerializedName("Timestamp")
    public long timestamp;
    @SerializedName("StatusCode")
    public int statusCode;
    @SerializedName("Succeeded")
    public boolean succeeded;
    @SerializedName("Errors")
    public String errorsX;
    @SerializedName("Data")
    public List<DataDTO> data;
    @SerializedName("Extras")
    public String extras;

    public static class DataDTO {


        @SerializedName("Id")
        public String id;
        @SerializedName("Question")
        public String question;
        @SerializedName("CreatedTime")
        public String createdTime;
        /**
         * Reuses the record type nested in AIChatResponseNew, so a history entry and a live answer
         * share the same record fields; changing that type changes both.
         */
        @SerializedName("RecordList")
        public List<AIChatResponseNew.DataDTO.RecordListDTO> recordList;


    }



}
