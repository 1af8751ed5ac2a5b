/*
 * One tracking record: time, status text and description.
 */
package com.ixvivel.mobilebzt.bean.bookstore;

/**
 * 物流跟踪中的一条记录
 */
public class LogisticsInfo {
    public String createTime;
    public String statusDes;
    public String des;
}
