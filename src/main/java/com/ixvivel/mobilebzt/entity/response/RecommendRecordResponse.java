/*
 * Parses recommendation records from the lower-case "result" key; each entry's capitalized keys
 * are bound to lower-case fields by @SerializedName.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.google.gson.annotations.SerializedName;
import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class RecommendRecordResponse extends BaseResponse{

    public List<ResultDTO> result;

    /**
     * SettlementTime : null
     * RewardMoney : 30.0
     * SettlementStatus : 1
     * NewInviteName :
     * NewInvitePhone :
     * Id : 7
     * RecommendUserStatus : 1
     */


    public static class ResultDTO {
        /**
         * Typed as Object because the sample value is null. Gson then builds a String, a Double or
         * a map depending on what the server sends, so callers must check the type before use.
         */
        @SerializedName("SettlementTime")
        public Object settlementTime;
        @SerializedName("RewardMoney")
        public double rewardMoney;
        @SerializedName("SettlementStatus")
        public int settlementStatus;
        @SerializedName("NewInviteName")
        public String newInviteName;
        @SerializedName("NewInvitePhone")
        public String newInvitePhone;
        @SerializedName("Id")
        public int id;
        @SerializedName("RecommendUserStatus")
        public int recommendUserStatus;
    }
}
