/*
 * Carries only a mobile number and does not extend BaseRequest.
 */
package com.ixvivel.mobilebzt.entity.request;

public class CheckPhoneRequest {
    public String Mobile;
}
