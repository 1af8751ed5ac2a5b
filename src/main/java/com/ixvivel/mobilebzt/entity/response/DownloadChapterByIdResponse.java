/*
 * Returns a single string url and nothing else beyond BaseResponse. The url is null if it is never
 * set.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class DownloadChapterByIdResponse extends BaseResponse {

    private String url;//标准压缩包下载地址

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
