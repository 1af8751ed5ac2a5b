/*
 * Wrapper for one page of search result books.
 */
package com.ixvivel.mobilebzt.bean.bookstore;

import java.util.List;

/**
 * getSearchBooks 的返回：一页图书
 */
public class SearchBookInfoJson {
    public List<Book> data;
}
