/*
 * Shipping address; because it and its Area list are Serializable, it can be passed whole in an
 * Intent or Bundle.
 */
package com.ixvivel.mobilebzt.bean.bookstore;

import java.io.Serializable;
import java.util.List;

/**
 * 收货地址
 */
public class AddressInfo implements Serializable {
    public String addressId;
    public String userName;
    public String phone;
    /** 省到区县（或街道）的地区，依次排列 */
    public List<Area> areaIds;
    public String address;
    /** 1 默认地址 */
    public int isDefault;
    /** 仅在客户端使用：地址列表中是否选中 */
    public boolean isSelected;
}
