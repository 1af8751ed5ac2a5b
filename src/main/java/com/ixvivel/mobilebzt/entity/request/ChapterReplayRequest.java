/*
 * Carries a standard id and a chapter id for a version comparison.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

/**版本对比接口(历史版本对比)*/
public class ChapterReplayRequest extends BaseRequest{
    private String standardId;
    private String ChapterId;

    /**
     * The chapterId argument is stored in the capitalised field ChapterId.
     */
    public ChapterReplayRequest(String standardId,String chapterId){
        this.standardId = standardId;
        this.ChapterId = chapterId;
    }
}
