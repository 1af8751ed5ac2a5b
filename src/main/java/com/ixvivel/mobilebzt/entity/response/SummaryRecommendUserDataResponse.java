/*
 * Holds recommendation and settlement totals in one ResultDTO under result. Every JSON key is
 * capitalised and bound by SerializedName. result is null if the reply lacks it.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.google.gson.annotations.SerializedName;
import com.ixvivel.mobilebzt.entity.BaseResponse;

public class SummaryRecommendUserDataResponse extends BaseResponse {

    public ResultDTO result;

    public static class ResultDTO {
        @SerializedName("Total")
        public int total;
        @SerializedName("OrderedCount")
        public int orderedCount;
        @SerializedName("UselessCount")
        public int uselessCount;
        @SerializedName("UsingCount")
        public int usingCount;
        /**
         * The money amounts are doubles, so binary rounding applies; a value such as 0.1 is not
         * held exactly. Round or format them before showing or comparing.
         */
        @SerializedName("SettlementMoney")
        public double settlementMoney;
        @SerializedName("SettlementCount")
        public int settlementCount;
        @SerializedName("WaitSettlementMoney")
        public double waitSettlementMoney;
        @SerializedName("WaitSettlementCount")
        public int waitSettlementCount;
        @SerializedName("RecommendCount")
        public int recommendCount;
    }
}
