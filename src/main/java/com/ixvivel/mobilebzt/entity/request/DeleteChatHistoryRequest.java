/*
 * Carries the user id and the session id of the chat history to delete.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

/**新版智能机器人-删除聊天记录*/
public class DeleteChatHistoryRequest extends BaseRequest{
    public String UserId;//	用户Id
    public String SessionId;//	会话session
}
