/*
 * Wrapper whose single productInfo field holds the book detail.
 */
package com.ixvivel.mobilebzt.bean.bookstore;

/**
 * getBookDetail 的返回
 */
public class BookDetailInfoNet {
    public BookDetailInfo productInfo;
}
