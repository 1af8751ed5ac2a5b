/*
 * Gson maps the recommendation records onto this class. Data is a list of invited users, each with
 * a phone, a consumption flag and amount, an order id, revenue, an invite time and an inviter id.
 * Three further fields carry meaning only when the consumption flag is 1.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.google.gson.annotations.SerializedName;
import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class GetRecommendationRecordListResponse extends BaseResponse {
    /**
     * Data : [{"UserPhone":"手机号","IsConsumption":0,"ConsumptionMoney":125.6,"Id":"orderId","Revenue":35.56,"InvitedTime":"string","NewInviteUserId":"邀请人"}]
     */

    @SerializedName("Data")
    public List<DataDTO> data;

    public static class DataDTO {
        /**
         * UserPhone : 手机号
         * IsConsumption : 0
         * ConsumptionMoney : 125.6
         * Id : orderId
         * Revenue : 35.56
         * InvitedTime : string
         * NewInviteUserId : 邀请人
         */

        @SerializedName("UserPhone")
        public String userPhone;
        @SerializedName("IsConsumption")
        public int isConsumption;
        /**
         * consumptionMoney and revenue are doubles, so amounts like 125.6 and 35.56 keep their
         * fractions.
         */
        @SerializedName("ConsumptionMoney")
        public double consumptionMoney;
        @SerializedName("Id")
        public String id;
        @SerializedName("Revenue")
        public double revenue;
        @SerializedName("InvitedTime")
        public String invitedTime;
        @SerializedName("NewInviteUserId")
        public String newInviteUserId;

        public int isVip;  // 当用户is_consumption为1时有效，0 不是会员，1是会员
        public int sex;    // 当用户is_consumption为1时有效，0 未知，1男，2女
        public String headerimg;  // 当用户is_consumption为1时有效，头像
    }
}
