/*
 * Carries a chapter id and a type code for adding a bookmark; both are set once in the constructor
 * and never changed.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class AddChapterBookmarkRequest extends BaseRequest{
    /**
     * chapterId : ..
     * type : ..
     */

    private String chapterId;
    private int type;

    public AddChapterBookmarkRequest(String chapterId, int type) {
        this.chapterId = chapterId;
        this.type = type;
    }
}
