/*
 * Wraps one int, buyState. It reads 0 when never set, so 0 also stands for a missing value.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

public class StandardBuyStateResponse extends BaseResponse {

    private int buyState;

    public int getBuyState() {
        return buyState;
    }

    public void setBuyState(int buyState) {
        this.buyState = buyState;
    }
}
