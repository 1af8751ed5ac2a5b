/*
 * Marks one message read by id and msgType, both fixed at construction and sent only through
 * serialization with the token.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

//消息已读
public class ReadMsgRequest extends BaseRequest {
    private String id;//消息id
    private int msgType;

    public ReadMsgRequest(String id, int msgType) {
        this.id = id;
        this.msgType = msgType;
    }
}
