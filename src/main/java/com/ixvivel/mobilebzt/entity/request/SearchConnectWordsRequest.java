/*
 * Holds one keyWord string and does not extend BaseRequest.
 */
package com.ixvivel.mobilebzt.entity.request;

//搜索联想
public class SearchConnectWordsRequest {
    private String keyWord;

    public SearchConnectWordsRequest(String keyWord) {
        this.keyWord = keyWord;
    }
}
