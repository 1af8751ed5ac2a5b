/*
 * Carries a new chapter annotation: the comment text, the chapter id and a type code.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class AddAnnotationRequest extends BaseRequest{
    /**
     * commentContent : ..
     * chapterId : 06bf9bc205cd49c1b79fb9a71b8f0050
     * type : 1
     */

    private String commentContent;
    private String chapterId;
    private int type;

    /**
     * The fields are private with no getters, so after construction they can be reached only by
     * reflection.
     */
    public AddAnnotationRequest(String commentContent, String chapterId, int type) {
        this.commentContent = commentContent;
        this.chapterId = chapterId;
        this.type = type;
    }
}
