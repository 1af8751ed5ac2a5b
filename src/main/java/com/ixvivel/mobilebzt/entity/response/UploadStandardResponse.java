/*
 * Returns the stored path of an uploaded standard file together with its page count.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class UploadStandardResponse extends BaseResponse {

    private String filepath;
    /**
     * int, so a missing count reads as 0.
     */
    private int pages;//文档页数

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
