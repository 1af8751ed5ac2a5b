/*
 * Holds a mobile phone number and a flag string, both set once by the constructor with no check
 * for null or format.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class SendVerificationCodeRequest extends BaseRequest {
    private String mobilePhone;
    private String flag;
    public SendVerificationCodeRequest(String mobilePhone,String flag){
        this.mobilePhone = mobilePhone;
        this.flag = flag;

    }
}
