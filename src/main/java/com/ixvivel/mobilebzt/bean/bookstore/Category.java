/*
 * One level of a book's category path, Serializable.
 */
package com.ixvivel.mobilebzt.bean.bookstore;

import java.io.Serializable;

/**
 * 图书分类（详情页的分类路径中的一级）
 */
public class Category implements Serializable {
    public String categoryId;
    public String name;
}
