/*
 * Carries a feedback submission: the description, a type code, the app version, the system version
 * and the phone model.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class AddOpinionRequest extends BaseRequest{
    private String feedbackDescribe;
    private int feedbackType;
    private String Version;
    private String systemVersion;
    private String PhoneModel;

    /**
     * Arguments are stored in the same order as the parameters, and the capitalised names Version
     * and PhoneModel are kept as the field names.
     */
    public AddOpinionRequest(String feedbackDescribe,int feedbackType,String Version,String systemVersion,String PhoneModel){
        this.feedbackDescribe = feedbackDescribe;
        this.feedbackType = feedbackType;
        this.Version = Version;
        this.systemVersion = systemVersion;
        this.PhoneModel = PhoneModel;
    }
}
