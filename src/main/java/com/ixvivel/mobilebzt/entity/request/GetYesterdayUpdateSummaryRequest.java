/*
 * Wraps one message id, passed to the constructor and public so it can be replaced later.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class GetYesterdayUpdateSummaryRequest extends BaseRequest {
    public String msg_id;

    public GetYesterdayUpdateSummaryRequest(String msg_id) {
        this.msg_id = msg_id;
    }
}
