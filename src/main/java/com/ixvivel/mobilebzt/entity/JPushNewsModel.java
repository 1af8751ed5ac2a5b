/*
 * Carries the data of one push message as public, serializable fields. Every String field is
 * preset to "" or "0", so reading an unset field gives an empty or zero string rather than null.
 */
package com.ixvivel.mobilebzt.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：点击信鸽消息跳转
 */
public class JPushNewsModel implements Serializable {
    public String tag = "", url = "", newsId = "", newsTitle = "", isComment = "0", newsFabulousCount = "0", standardId = "", standardSerialnumber = "", standardName = "", datamode = "", id = "", date = "", chapterId = "", chapterSerialnumber = "", chapterContent = "", notSeeCount = "0", userId = "", userName = "", state = "0", feedBackTo = "0", feedBackToName = "", FeedbackType = "0", questionDes = "", latestReplyContent = "", integral = "0", headerUrl = "", isRead = "0", standardType = "", listquestionDes = "";
    /**
     * Starts as an empty, modifiable ArrayList, so callers can add pictures without a null check.
     */
    public List<String> FeedbackPics = new ArrayList<>();
    public String auditdate = "";
    public String header_img = "", name = "", create_time = "", newsUrl = "", msg_id = "", content = "";
    public String payMoney = "";
    public String type = "0";// 0->正常推送打开app，1-》使用VIP权限引导页
    public String lastDate = "";//最新通知时间
    public String vipType = "";//成为VIP原因
    public String vipPay = "";//vip支付展示
    public String vipRecType = "0";//vip推荐 vip普通用户右侧推荐vip

    public String serialnumber = "";
    public String feedcontent = "";
    /**
     * Counts are held as strings, so a caller must parse them before doing arithmetic; for
     * example, Integer.parseInt("0") gives 0.
     */
    public String standSummary = "0";// 标准提醒 条数
    public String industrySummary = "0";// 行业消息 条数
    public String dynamicsSummary = "0";// 动态通知 条数
}
