/*
 * Carries only the id of the goods item to exchange, set in the constructor.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class ExchangeGoodsRequest extends BaseRequest {
    /**
     * id : ..
     */

    private String id;

    public ExchangeGoodsRequest(String id) {
        this.id = id;
    }
}
