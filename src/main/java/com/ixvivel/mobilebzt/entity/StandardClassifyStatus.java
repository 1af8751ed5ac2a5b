/*
 * Declares an enum with no constants, so values() returns an empty array.
 */
package com.ixvivel.mobilebzt.entity;

/**
 * 标准
 */
public enum StandardClassifyStatus {
    ;
}
