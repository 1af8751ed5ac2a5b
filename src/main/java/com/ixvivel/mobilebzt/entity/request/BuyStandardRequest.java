/*
 * Carries a standard purchase with the standard id and the payment type.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class BuyStandardRequest extends BaseRequest {
    /**
     * standardId : 6ec65436f8844ec99a220c2da077aaf3
     * payType : 1
     */

    private String standardId;
    private int payType;
    private String phoneId;

    /**
     * Only standardId and payType are set here; phoneId keeps the Java default of null.
     */
    public BuyStandardRequest(String standardId, int payType){
        this.standardId = standardId;

        this.payType = payType;
    }


}
