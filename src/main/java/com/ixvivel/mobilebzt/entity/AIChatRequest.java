/*
 * Builds a chat request from a key, a user id and a nested body that carries the query text, a
 * question number, a history id and a stop flag.
 */
package com.ixvivel.mobilebzt.entity;

public class AIChatRequest {

    /**
     * key : 关键字
     * Extension : { "question": 1,"query": "验收标准是什么"}
     */

    private String key;
    private String userId;
    private AiChatBodyData Extension;

    public AIChatRequest(String key, AiChatBodyData Extension, String userId) {
        this.key = key;
        this.Extension = Extension;
        this.userId = userId;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * The accessors are named getBody and setBody while the field is Extension, so tools that map
     * by field name see Extension but bean-property tools see body.
     */
    public AiChatBodyData getBody() {
        return Extension;
    }

    public void setBody(AiChatBodyData Extension) {
        this.Extension = Extension;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * question : 1
     * query : 验收标准是什么
     */

    public static class AiChatBodyData {
        public String query;
        public int question;
        public String historyId;
        public int isStop;

        /**
         * This constructor leaves isStop at its default of 0; use the four-argument one to set it.
         */
        public AiChatBodyData(String query, int question, String historyId) {
            this.query = query;
            this.question = question;
            this.historyId = historyId;
        }

        public AiChatBodyData(String query, int question, String historyId, int isStop) {
            this.query = query;
            this.question = question;
            this.historyId = historyId;
            this.isStop = isStop;
        }
    }
}
