/*
 * Gson maps the exchange record list onto this class. Data is a list of records, each with an id,
 * title, content, explanation, redemption time and an int type.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.google.gson.annotations.SerializedName;
import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class GetExchangeRecordListResponse extends BaseResponse {
    @SerializedName("Data")
    public List<DataDTO> data;

    public static class DataDTO {
        /**
         * Id : guid
         * Title : string   标题
         * Content : 0     内容
         * Explanation : 0    兑换说明
         * RedemptionTime : string      兑换时间（2023-01-20 16:57:03）
         * Type : 0     类型（1 代金券、 2 N码 默认显示N码，点击代金券时显示详细信息）
         */

        @SerializedName("Id")
        public String id;
        @SerializedName("Title")
        public String title;
        @SerializedName("Content")
        public String content;
        @SerializedName("Explanation")
        public String explanation;
        @SerializedName("RedemptionTime")
        public String redemptionTime;
        /**
         * Per the note above, 1 and 2 select the record kind. An absent Type leaves 0, which is
         * neither.
         */
        @SerializedName("Type")
        public int type;
    }
}
