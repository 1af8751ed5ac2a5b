/*
 * Carries a title, file path and int type, all set once by the constructor in field order, with no
 * accessors.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class UpdateKnowledgeBaseRequest extends BaseRequest {
    private String title;
    private String filepath;
    private int type;

    public UpdateKnowledgeBaseRequest(String title, String filepath, int type) {
        this.title = title;
        this.filepath = filepath;
        this.type = type;
    }
}
