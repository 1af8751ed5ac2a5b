/*
 * Parses a list of live shows from the lower-case "data" key; each entry's keys are capitalized,
 * so every DataDTO field is bound by @SerializedName. Entries keep the order the server sends, and
 * sortNum is only carried here, not applied.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.google.gson.annotations.SerializedName;
import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class LiveShowListResult extends BaseResponse{
    public List<DataDTO> data;

    /**
     * Title : 以案促学，巩固深化主题教育成果——党外代表人士警示教育座谈会
     * BannerUrl :
     * LiveTime : 2024-04-07 14:30:10
     * CreateTime : 2024-04-07 14:53:45
     * IsValid : 1
     * SortNum : 0
     * LiveUrl :
     * Id : eb3d336a-0052-ef11-a6fa-0a5a8ae890b6
     */
    public static class DataDTO {
        @SerializedName("Title")
        public String title;
        @SerializedName("BannerUrl")
        public String bannerUrl;
        @SerializedName("LiveTime")
        public String liveTime;
        @SerializedName("CreateTime")
        public String createTime;
        /**
         * An int flag, so a missing key reads as 0.
         */
        @SerializedName("IsValid")
        public int isValid;
        @SerializedName("SortNum")
        public int sortNum;
        @SerializedName("LiveUrl")
        public String liveUrl;
        @SerializedName("Id")
        public String id;
    }
}
