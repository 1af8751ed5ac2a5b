/*
 * Wrapper that holds one page of book orders in data.
 */
package com.ixvivel.mobilebzt.bean.bookstore;

import java.util.List;

/**
 * getBookOrderList 的返回：一页订单
 */
public class BookOrderInfoNet {
    public List<OrderInfo> data;
}
