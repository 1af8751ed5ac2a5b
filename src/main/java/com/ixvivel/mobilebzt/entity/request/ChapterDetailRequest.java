/*
 * Carries the id of the single chapter whose detail is requested; the constructor sets it once.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class ChapterDetailRequest extends BaseRequest {
    /**
     * chapterId : 060a5573f42845218bc0604caad92826
     */

    private String chapterId;

    public ChapterDetailRequest(String chapterId){
        this.chapterId = chapterId;
    }
}
