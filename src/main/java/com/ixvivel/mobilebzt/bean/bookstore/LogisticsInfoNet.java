/*
 * Shipment tracking: carrier number, name and phone, delivery address, and the tracking records.
 */
package com.ixvivel.mobilebzt.bean.bookstore;

import java.util.List;

/**
 * getLogisticsInfo 的返回
 */
public class LogisticsInfoNet {
    public String distributeNumber;
    public String distributeName;
    public String distributeTel;
    /** 收货地址 */
    public String address;
    public List<LogisticsInfo> data;
}
