/*
 * Wraps invitation income under result: two counts of people as ints and two coin amounts as
 * doubles, so fractional coin values survive parsing.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

public class GetInvitationIncomeDetailResponse extends BaseResponse {

    public ResultDTO result;

    public static class ResultDTO {
        public int invitedPeople;
        public int paidUsers;
        public double unredeemedStandardCoins;
        public double accumulatedAcquisitionStandardCoins;
    }
}
