/*
 * Book list entry, Serializable so it can travel in Intent extras.
 */
package com.ixvivel.mobilebzt.bean.bookstore;

import java.io.Serializable;

/**
 * 图书商城列表中的一本书
 */
public class Book implements Serializable {
    public String productId;
    public String name;
    public String imageUrl;
    public String publishInfo;
    public double price;
}
