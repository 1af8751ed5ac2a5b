/*
 * Wrapper for one titled group of recommended books.
 */
package com.ixvivel.mobilebzt.bean.bookstore;

import java.util.List;

/**
 * getRecommendBooks 的返回
 */
public class RecommendBooksInfoNet {
    public RecommendBooksInfo data;

    public static class RecommendBooksInfo {
        public String title;
        public List<Book> products;
    }
}
