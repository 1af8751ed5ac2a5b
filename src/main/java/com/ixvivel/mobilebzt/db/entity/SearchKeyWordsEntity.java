/*
 * Holds one search-history row as a keyword string and an int searchType; with only the implicit
 * constructor, keyWord is null and searchType is 0 until they are set.
 */
package com.ixvivel.mobilebzt.db.entity;

/***
 * 对应本地表 searchKeyWords 搜索历史
 * 列: keyWord (主键), searchType
 */
public class SearchKeyWordsEntity {

    /***
     * 搜索关键字
     */
    private String keyWord;

    /***
     * 搜索类型
     */
    private int searchType;

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }
}
