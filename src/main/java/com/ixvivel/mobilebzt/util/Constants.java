package com.ixvivel.mobilebzt.util;

/**
 * 旧版本的全局常量与登录状态（旧页面在登录、取 token 后写入）
 */
public class Constants {
    /** 当前登录的 token，未登录时为空 */
    public static String U_TOKEN = "";
}
