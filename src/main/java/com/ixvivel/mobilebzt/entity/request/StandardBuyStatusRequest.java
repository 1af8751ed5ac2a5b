/*
 * Stores the standard id in a field named Id, set once by the constructor.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

//标准购买状态
public class StandardBuyStatusRequest extends BaseRequest {
    /**
     * 标准id
     */
    private String Id;

    public StandardBuyStatusRequest(String id) {
        Id = id;
    }
}
