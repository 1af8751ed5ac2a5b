/*
 * Mutable message row of sender name, text and type code, set through plain setters with no
 * checks.
 */
package com.ixvivel.mobilebzt.bean.living;

/** 直播间消息列表的一条：type 0 聊天，1 加入，2 退出 */
public class TCChatEntity {
    private String senderName;
    private String context;
    private int type;

    public String getSenderName() { return senderName; }
    public void setSenderName(String senderName) { this.senderName = senderName; }
    public String getContext() { return context; }
    public void setContext(String context) { this.context = context; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
}
