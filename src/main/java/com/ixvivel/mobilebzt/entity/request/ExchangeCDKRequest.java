/*
 * Carries only the activation code to redeem, set once in the constructor.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class ExchangeCDKRequest extends BaseRequest{

    private String activationCode;

    public ExchangeCDKRequest(String activationCode){
        this.activationCode = activationCode;
    }
}
