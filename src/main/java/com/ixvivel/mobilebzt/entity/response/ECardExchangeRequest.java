/*
 * Request body for exchanging an e-card, carrying the chosen card id and an email address.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class ECardExchangeRequest extends BaseRequest {
    public String eCardId;  // 兑换的面额id
    public String email;    // 邮箱
}
