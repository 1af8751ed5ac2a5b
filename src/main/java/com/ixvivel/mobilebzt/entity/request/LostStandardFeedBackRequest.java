/*
 * Carries a standard name and a serial number, both strings stored as given at construction, with
 * no check for null or empty.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class LostStandardFeedBackRequest extends BaseRequest {
    private String standardName;
    private String serialnumber;

    public LostStandardFeedBackRequest(String standardName, String serialnumber) {
        this.standardName = standardName;
        this.serialnumber = serialnumber;
    }
}
