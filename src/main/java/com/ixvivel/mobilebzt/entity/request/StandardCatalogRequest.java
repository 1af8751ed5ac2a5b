/*
 * Holds the id of one standard, fixed at construction with no accessor.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

//标准目录请求
public class StandardCatalogRequest extends BaseRequest {
    private String standardId;

    public StandardCatalogRequest(String standardId) {
        this.standardId = standardId;
    }
}
