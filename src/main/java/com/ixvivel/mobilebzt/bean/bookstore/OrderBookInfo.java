/*
 * A book line inside an order with its count; it has the same fields as ShoppingCartBookInfo but
 * is a separate type.
 */
package com.ixvivel.mobilebzt.bean.bookstore;

import java.io.Serializable;

/**
 * 订单中的一种图书及数量
 */
public class OrderBookInfo implements Serializable {
    public String productId;
    public String name;
    public String brief;
    public int count;
    public String imageUrl;
    public double price;
    public double originPrice;
    public String publishInfo;
}
