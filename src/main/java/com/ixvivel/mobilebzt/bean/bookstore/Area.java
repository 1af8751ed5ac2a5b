/*
 * One named region level with its id; Serializable for use inside AddressInfo.
 */
package com.ixvivel.mobilebzt.bean.bookstore;

import java.io.Serializable;

/**
 * 地区（省、市、区县、街道中的一级）
 */
public class Area implements Serializable {
    public String areaId;
    public String name;
}
