/*
 * Request body that asks for the clauses of one standard that are linked to inspection items, one
 * page at a time. It has setters but no getters, so app code can fill it but not read it back.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

//现场检查: 标准下与检查项关联的条文
public class StandardCheckChapterRequest extends BaseRequest {
    private String standardId;
    private String isForced;//"1" 只要强制性条文
    /**
     * Several item ids go in one string joined by commas. For example, "12,15" asks for two items.
     */
    private String itemId;//检查项id, 逗号分隔
    /**
     * pageNum and pageCount are ints, so each stays 0 until its setter is called.
     */
    private int pageNum;
    private int pageCount;

    public void setStandardId(String standardId) {
        this.standardId = standardId;
    }

    public void setIsForced(String isForced) {
        this.isForced = isForced;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }
}
