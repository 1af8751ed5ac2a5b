/*
 * Holds a standard's id, name and serial number as public Strings that start null.
 */
package com.ixvivel.mobilebzt.entity;

/**
 * 描述：脚手架标准
 */
public class ScaffoldStandardBean {
    public String standardId;
    public String standardName;
    public String serialNumber;
}
