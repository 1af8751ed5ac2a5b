/*
 * Order confirmation data; freight is a float here, while prices elsewhere are double.
 */
package com.ixvivel.mobilebzt.bean.bookstore;

/**
 * getOrderPreparationInfo 的返回：运费及已保存的收货地址
 */
public class OrderConfirmInfoNet {
    public float freight;
    public AddressInfo receiptAddress;
}
