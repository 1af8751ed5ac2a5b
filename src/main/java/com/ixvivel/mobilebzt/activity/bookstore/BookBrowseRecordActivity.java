/*
 * Reuses the favorites screen and changes only the record type sent to getBookRecords and the
 * title.
 */
package com.ixvivel.mobilebzt.activity.bookstore;

/**
 * 浏览记录（图书）：看过详情的图书，最近的在前
 */
public class BookBrowseRecordActivity extends BookFavoriteRecordActivity {

    /** getBookRecords 的记录类型：4 浏览记录 */
    @Override
    protected int recordType() {
        return 4;
    }

    @Override
    protected String title() {
        return "浏览记录";
    }
}
