/*
 * Carries the id of the standard whose chapters are downloaded.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class DownloadChapterByIdRequest extends BaseRequest {
    /**
     * phoneId :
     * standardId : 949333a44ca44823ac13b536002684ed
     */

    private String phoneId = "";
    private String standardId;

    /**
     * Sets only standardId; phoneId stays the empty string it starts with.
     */
    public DownloadChapterByIdRequest(String standardId) {
        this.standardId = standardId;
    }
}
