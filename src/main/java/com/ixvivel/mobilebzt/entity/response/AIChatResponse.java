/*
 * Gson maps a chat reply onto this class. Data holds the matched standards in ResData, the answer
 * text with its id in ResText, and an end flag. Unlike AIChatResponseNew, it declares no Errors
 * field.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.google.gson.annotations.SerializedName;
import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class AIChatResponse extends BaseResponse {


    @SerializedName("Timestamp")
    public long timestamp;
    @SerializedName("StatusCode")
    public int statusCode;
    @SerializedName("Succeeded")
    public boolean succeeded;

    @SerializedName("Data")
    public DataDTO data;
    @SerializedName("Extras")
    public String extras;

    public static class DataDTO {
        @SerializedName("ResData")
        public List<ResDataDTO> resData;

        @SerializedName("ResText")
        public ResTextDTO resText;

        public boolean IsEnd;


        public static class ResDataDTO {
            @SerializedName("StandardId")
            public String standardId;
            @SerializedName("StandardName")
            public String standardName;
            @SerializedName("StandardContent")
            public String standardContent;

            public String chapterId;

            public String standardSerialNumber;

        }

        public static class ResTextDTO {


            @SerializedName("Id")
            public String id;
            @SerializedName("Answer")
            public String answer;
        }
    }



}
