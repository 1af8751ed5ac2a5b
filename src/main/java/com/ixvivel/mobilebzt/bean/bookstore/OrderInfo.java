/*
 * A book order with its status, prices, creation time and the book lines it contains.
 */
package com.ixvivel.mobilebzt.bean.bookstore;

import java.util.List;

/**
 * 图书订单
 */
public class OrderInfo {
    public String orderId;
    /** 1 待付款，2 待收货，3 已完成，4 已取消 */
    public int status;
    public String statusDes;
    public double totalPrice;
    public double freight;
    public String createTime;
    public List<OrderBookInfo> products;
}
