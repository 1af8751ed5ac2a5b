/*
 * Wrapper that holds the saved shipping address list in data.
 */
package com.ixvivel.mobilebzt.bean.bookstore;

import java.util.List;

/**
 * getAddressList 的返回
 */
public class DeliveryAddressNet {
    public List<AddressInfo> data;
}
