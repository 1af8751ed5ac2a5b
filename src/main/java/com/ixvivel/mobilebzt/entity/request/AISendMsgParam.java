/*
 * Field holder for a chatbot question; callers set the user, session, text and area fields
 * directly.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

/**
 * 智能机器人提问
 */
public class AISendMsgParam extends BaseRequest {
    public String UserId;
    public String SessionId;
    public String Content;

    public int AreaId;

    public String AreaName;
}
