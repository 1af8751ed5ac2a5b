/*
 * String codes for events sent through an event bus: an expired login, plus success or refresh
 * notices for recommendations, message read state and card exchange.
 */
package com.ixvivel.mobilebzt.utils;

public class EventBusCode {
    //登录失效
    public static final String LOGIN_LOSE_EFFICACY = "999";

    //添加推荐成功
    public static final String ADD_RECOMMEND_SUCCESS = "1000";

    //删除推荐记录成功
    public static final String DELETE_RECOMMEND_SUCCESS = "1001";

    //推荐记录列表刷新
    public static final String RECOMMEND_RECORD_LIST_REFRESH = "1002";

    //更新消息已读状态
    public static final String READ_MESSAGE = "1003";

    //刷新e卡兑换界面
    public static final String E_CARD_EXCHANGE = "1004";
}
