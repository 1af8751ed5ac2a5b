/*
 * Wraps a single code string handed to the constructor and stored without any check.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class JoinEnterpriseRequest extends BaseRequest {
    private String code;

    public JoinEnterpriseRequest(String code) {
        this.code = code;
    }
}
