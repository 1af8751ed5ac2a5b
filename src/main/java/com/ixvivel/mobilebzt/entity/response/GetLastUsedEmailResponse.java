/*
 * Holds the last used email as one String. It stays null when its key is absent.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

public class GetLastUsedEmailResponse extends BaseResponse {

    /**
     * Email : 从未兑换过 或者有兑换过得邮箱
     */

    public String email;
}
