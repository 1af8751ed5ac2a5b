/*
 * Carries one hot-word string. To get the words, split it on commas after a null check, since
 * nothing here sets a default.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class TechHotWordResponse extends BaseResponse {

    private String hotWord;//逗号分隔

    public String getHotWord() {
        return hotWord;
    }

    public void setHotWord(String hotWord) {
        this.hotWord = hotWord;
    }
}
