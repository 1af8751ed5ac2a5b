/*
 * Global keys and mutable session state. The final strings name storage and Intent entries, while
 * the non-final static fields hold the logged-in user, payment and page-sharing values in memory
 * for the whole process.
 */
package com.ixvivel.mobilebzt.common;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局常量：MMKV 键、Intent 参数键、分页默认值，以及登录后由用户信息接口填充的会话字段
 */
public class Constants {

    // ---------- MMKV 键 ----------
    /** 登录凭证 */
    public static final String TOKEN = "token";
    /**
     * Storage key names; changing a value makes entries saved under the old name unreachable
     * through these constants.
     */
    public static final String KEY_USER_ID = "key_user_id";
    public static final String KEY_USER_AREAID = "key_user_areaid";
    public static final String KEY_USER_TYPE = "key_user_type";
    public static final String KEY_BALANCE = "key_balance";
    public static final String KEY_COUPON_NUM = "key_coupon_num";
    public static final String KEY_INTEGRAL = "key_integral";
    public static final String KEY_ISSIGN = "key_issign";

    // ---------- Intent / Bundle 键 ----------
    public static final String INTENT_KEY_STANDARD_ID = "standardId";
    public static final String INTENT_KEY_STANDARD_NAME = "standardName";
    public static final String INTENT_KEY_SERIAL_NUMBER = "serialNumber";
    public static final String INTENT_KEY_CHAPTER_ID = "chapterId";
    public static final String INTENT_KEY_CONTENT_ID = "contentId";
    public static final String KEY_NEWS_TYPE = "news_type";
    public static final String KEY_UID = "uid";
    public static final String KEY_ACCESS_TOKEN = "access_token";

    // ---------- 分页 ----------
    public static final int DEFAULT_PAGE_NUMBER = 1;
    public static final int DEFAULT_PAGE_COUNT = 20;

    // ---------- 当前登录用户（用户信息接口返回后填充） ----------
    public static String U_NICK_NAME;
    public static String U_IMG_URL;
    /** 1 企业用户，2 个人用户，3 专家，4 企业子账号 */
    public static int U_USER_TYPE;
    /** 1 男 */
    public static int USER_SEX;
    public static int U_INTEGRAL;
    public static float U_BALANCE;
    /** 0 未签到，1 已签到 */
    public static int U_ISSIGN;
    /** 1 已开通VIP */
    public static int U_ISVIP;
    public static String U_VIP_REMAIN_DAYS;
    public static String U_ORGRNAME;
    public static int U_COUPON_NUM;
    public static int U_IS_NEW_USER_DISCOUNT_EFFECTIVE;
    public static float U_JKY_MONEY_BALANCE;
    public static String COMPANY_NAME;
    public static String COMPANY_VIP_END_DATE;
    public static String RECOMMEND_LINK_URL;
    public static String CITY_NAME;

    // ---------- 推荐折扣 ----------
    /** 受邀新用户折扣（几折） */
    public static float DISCOUNT_COUNT = 10;
    public static String REVENUE_COUNT;

    // ---------- 支付 ----------
    /** 1 充值，2 国际标准（PDF），3 书城产品，4 VIP */
    public static int BUY_CONTENT;
    public static String ORDER_NUM;
    public static double VX_BUY_PRICE;

    // ---------- 页面间共享 ----------
    public static int TAG;
    public static int VIDEO_TYPE;
    public static String VIDEO_ID;
    public static String standardId;
    /**
     * Created once and never replaced here, so callers can add to it without a null check; items
     * stay until removed.
     */
    public static List<String> selectAiPhotoList = new ArrayList<>();
}
