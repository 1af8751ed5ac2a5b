/*
 * Gson maps Data onto a nested object with two int counts, total invitations and paid users, each
 * mapped through @SerializedName.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.google.gson.annotations.SerializedName;
import com.ixvivel.mobilebzt.entity.BaseResponse;

public class GetRecommendationRecordCountDetailResponse extends BaseResponse {

    /**
     * Data : {"AllInvitationCount":150,"PaidUsersCount":100}
     */

    @SerializedName("Data")
    public DataDTO data;

    public static class DataDTO {
        /**
         * AllInvitationCount : 150
         * PaidUsersCount : 100
         */

        @SerializedName("AllInvitationCount")
        public int allInvitationCount;
        /**
         * An int, so a missing key leaves 0 rather than null.
         */
        @SerializedName("PaidUsersCount")
        public int paidUsersCount;
    }
}
