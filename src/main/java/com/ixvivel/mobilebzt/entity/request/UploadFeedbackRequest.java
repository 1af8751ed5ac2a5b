/*
 * Holds a feedback submission that is built empty and then filled through setters, since there is
 * no constructor with arguments. Every field is a String and stays null until set.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class UploadFeedbackRequest extends BaseRequest {
    private String id;

    /**
     * Type and target are free-form Strings here; nothing in this class checks their values.
     */
    private String feedbackType;

    private String feedbackTo;

    /**
     * chapterId and standardId are set independently, and either may stay null.
     */
    private String chapterId;

    private String standardId;

    private String feedbackDescribe;

    /**
     * Version, SystemVersion and PhonModel keep their capitalized names. Their accessors use the
     * usual lowercase bean names, and each setter assigns without this. because its parameter
     * differs from the field by case alone.
     */
    private String Version;

    private String SystemVersion;

    private String PhonModel;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFeedbackType() {
        return feedbackType;
    }

    public void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public String getFeedbackTo() {
        return feedbackTo;
    }

    public void setFeedbackTo(String feedbackTo) {
        this.feedbackTo = feedbackTo;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getStandardId() {
        return standardId;
    }

    public void setStandardId(String standardId) {
        this.standardId = standardId;
    }

    public String getFeedbackDescribe() {
        return feedbackDescribe;
    }

    public void setFeedbackDescribe(String feedbackDescribe) {
        this.feedbackDescribe = feedbackDescribe;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }

    public String getSystemVersion() {
        return SystemVersion;
    }

    public void setSystemVersion(String systemVersion) {
        SystemVersion = systemVersion;
    }

    public String getPhonModel() {
        return PhonModel;
    }

    public void setPhonModel(String phonModel) {
        PhonModel = phonModel;
    }

}
