/*
 * Carries only an id, in the capitalised field Id, for the purchase info query.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class GetBuyStandardInfoRequest extends BaseRequest{
    public GetBuyStandardInfoRequest(String id){
        Id = id;
    }
    private String Id;
}
