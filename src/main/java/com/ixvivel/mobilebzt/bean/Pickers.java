/*
 * Picker entry that pairs the displayed text with its id; pinyin and sortLetter are stored
 * alongside so entries can be sorted and grouped by first letter.
 */
package com.ixvivel.mobilebzt.bean;

/**
 * 选择器中的一项：显示的文字、对应的 id，以及排序用的拼音和首字母
 */
public class Pickers {
    /**
     * The field's spelling is carried into the accessor names getShowConetnt and setShowConetnt,
     * so renaming it changes them for every caller.
     */
    private String showConetnt;
    private String showId;
    private String pinyin;
    private String sortLetter;

    public String getShowConetnt() {
        return showConetnt;
    }

    public void setShowConetnt(String showConetnt) {
        this.showConetnt = showConetnt;
    }

    public String getShowId() {
        return showId;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getSortLetter() {
        return sortLetter;
    }

    public void setSortLetter(String sortLetter) {
        this.sortLetter = sortLetter;
    }
}
