/*
 * Carries a chapter-loading query whose fields are all Strings and are set only through the
 * setters.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class ChapterRequest extends BaseRequest{
    private String standardId;
    private String keywords;
    private String isForced;
    private String ChapterId;
    private String isCatalog;
    private String isPullDown;
    private String count;
    private String isFirst;

    /**
     * Every field starts as null, so any setter that is not called leaves its value null in the
     * request.
     */
    public ChapterRequest() {
    }
    /**标准ID*/
    public void setStandardId(String standardId) {
        this.standardId = standardId;
    }
    /**检索关键字*/
    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }
    /**是否必填项*/
    public void setIsForced(String isForced) {
        this.isForced = isForced;
    }
    /**起始章节ID */
    public void setChapterId(String chapterId) {
        // This writes the capitalised field ChapterId; the parameter differs from it only in case,
        // so no this prefix is needed.
        ChapterId = chapterId;
    }
    /**是否包含目录*/
    public void setIsCatalog(String isCatalog) {
        this.isCatalog = isCatalog;
    }
    /**是否向下拉取*/
    public void setIsPullDown(String isPullDown) {
        this.isPullDown = isPullDown;
    }
    /**拉取条数 */
    public void setCount(String count) {
        // The count is kept as text, so a caller passes the number as a string such as "20".
        this.count = count;
    }
    /**是否第一次进入 false防止数据紊乱 */
    public void setIsFirst(String isFirst) {
        this.isFirst = isFirst;
    }
}
