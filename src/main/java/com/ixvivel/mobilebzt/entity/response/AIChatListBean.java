/*
 * Wraps an ordered list of AIChatItemBean rows, and being Serializable, lets the whole
 * conversation be serialized as one object.
 */
package com.ixvivel.mobilebzt.entity.response;

import java.io.Serializable;
import java.util.List;

public class AIChatListBean implements Serializable {


    private List<AIChatItemBean> chatList;

    public List<AIChatItemBean> getChatList() {
        return chatList;
    }

    public void setChatList(List<AIChatItemBean> chatList) {
        this.chatList = chatList;
    }
}
