/*
 * Holds one type string and does not extend BaseRequest.
 */
package com.ixvivel.mobilebzt.entity.request;

public class SearchHotRequest {
    private String type;

    public SearchHotRequest(String type) {
        this.type = type;
    }
}
