/*
 * Static fields that any code can read and overwrite: the old preference file and key names, the
 * logged-in user's details, and share, purchase and shop state. The defaults, empty strings, "0",
 * 0, -1 and false, are what code sees before anything is written.
 */
package com.ixvivel.mobilebzt.util;

/**
 * 旧版本的全局常量与登录状态（旧页面在登录、取 token 后写入；当前版本登录时由 utils.LoginUtils 一并写入）
 */
public class Constants {
    /** 旧版本 SharedPreferences 文件名与键 */
    public static final String SP_FILE_NAME = "mobilebzt_old";
    /**
     * Key names within the SP_FILE_NAME preferences.
     */
    public static final String KEY_USER_TOKEN = "key_user_token";
    public static final String KEY_USER_AREAID = "key_user_areaid";
    public static final String SAVE_APP_NAME = "save_app_name";

    /** 当前登录的 token，未登录时为空 */
    public static String U_TOKEN = "";
    public static String U_USER_ID = "";
    public static String U_PHONE_NUMBER = "";
    /** 未登录为 -1 */
    public static int U_USER_TYPE = -1;
    public static String U_NICK_NAME = "";
    public static String U_IMG_URL = "";
    public static String U_SIGNATURE = "";
    /**
     * Counts are kept as strings, starting at "0".
     */
    public static String U_CONCERNCOUNT = "0";
    /** 单位名称、积分（取用户信息时写入） */
    public static String U_ORGRNAME = "";
    public static String U_INTEGRAL = "0";
    public static String U_FANSCOUNT = "0";
    /** 是否可以创建直播（取 token 时返回） */
    public static int CREATELIVE = 0;

    /** 分享渠道、分享的内容 */
    public static int SHARE_FLAG = 0;
    /**
     * Starts at -1, unlike the other share and purchase ints, which start at 0.
     */
    public static int TAG = -1;
    public static int BUY_CONTENT = 0;
    public static String ORDER_NUM = "";
    public static String VIDEO_ID = "";
    public static int VIDEO_TYPE = 0;

    /** 图书商城：购物车数量、收货地区 */
    public static int shoppingCartCount = 0;
    public static String areaIds = "";
    /**
     * Both flags start false and change only when other code sets them.
     */
    public static boolean isGetFirstAreaList = false;
    public static boolean isGetFirstAreaSuccess = false;
}
