/*
 * Carries one photo upload: the file content as a String, its extension, and four ids. The
 * constructor sets all six fields in declaration order, and the setters let any of them change
 * later.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class UploadPhotoRequest extends BaseRequest {

    private String id;
    /**
     * Three separate record ids sit side by side; nothing here requires any of them, so unused
     * ones may be passed as null.
     */
    private String spotCheckRecordsId;
    private String reviewRecordsId;
    private String standardFeedbackId;
    /**
     * File content is held as a String rather than bytes, so the caller converts the file to text
     * before building the request.
     */
    private String fileStream;
    private String extension;

    public UploadPhotoRequest(String id, String spotCheckRecordsId,
                              String reviewRecordsId, String standardFeedbackId,
                              String fileStream, String extension) {
        this.id = id;
        this.spotCheckRecordsId = spotCheckRecordsId;
        this.reviewRecordsId = reviewRecordsId;
        this.standardFeedbackId = standardFeedbackId;
        this.fileStream = fileStream;
        this.extension = extension;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSpotCheckRecordsId() {
        return spotCheckRecordsId;
    }

    public void setSpotCheckRecordsId(String spotCheckRecordsId) {
        this.spotCheckRecordsId = spotCheckRecordsId;
    }

    public String getReviewRecordsId() {
        return reviewRecordsId;
    }

    public void setReviewRecordsId(String reviewRecordsId) {
        this.reviewRecordsId = reviewRecordsId;
    }

    public String getStandardFeedbackId() {
        return standardFeedbackId;
    }

    public void setStandardFeedbackId(String standardFeedbackId) {
        this.standardFeedbackId = standardFeedbackId;
    }

    public String getFileStream() {
        return fileStream;
    }

    public void setFileStream(String fileStream) {
        this.fileStream = fileStream;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}
