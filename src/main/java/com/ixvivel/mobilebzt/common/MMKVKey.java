package com.ixvivel.mobilebzt.common;

/**
 * MMKV 存储键
 */
public class MMKVKey {
    /** 用户信息（JSON） */
    public static final String USER_INFO = "USER_INFO";
    /** 用户ID，与 Constants.KEY_USER_ID 同一个键 */
    public static final String USER_ID = Constants.KEY_USER_ID;
}
