/*
 * The fields have only getters and are filled by deserialization; an int missing from the reply
 * stays 0, which matches no success value.
 */
package com.ixvivel.mobilebzt.entity;

/**
 * 所有接口返回的公共字段，子类把各自的字段平铺在同一层。
 * errorCode 为 1（或 200）、code 为 200 表示成功；99 表示登录失效；msg、errors 为失败提示。
 */
public class BaseResponse {
    private int errorCode;
    private int code;
    private String msg;
    private String errors;

    public int getErrorCode() {
        return errorCode;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getErrors() {
        return errors;
    }
}
