/*
 * Carries a sign-in status as three plain ints. A field that is never set reads 0, which is the
 * same as a real zero day count or flag.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

public class SignInfoResponse extends BaseResponse {

    private int signInDays;
    private int todayIsSignin;
    private int isFinish;

    public int getSignInDays() {
        return signInDays;
    }

    public void setSignInDays(int signInDays) {
        this.signInDays = signInDays;
    }

    public int getTodayIsSignin() {
        return todayIsSignin;
    }

    public void setTodayIsSignin(int todayIsSignin) {
        this.todayIsSignin = todayIsSignin;
    }

    public int getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(int isFinish) {
        this.isFinish = isFinish;
    }
}
