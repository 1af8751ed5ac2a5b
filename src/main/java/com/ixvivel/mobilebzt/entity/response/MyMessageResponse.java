/*
 * Holds a list of DataBean messages, each with an int msg_type, a content text, a date String and
 * an int unread value.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class MyMessageResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
    public static class DataBean {

        /**
         * The underscore in msg_type carries into the accessor names getMsg_type and setMsg_type;
         * an unset int reads 0, which matches neither code listed beside it.
         */
        private int msg_type;//1 回复我的 2 系统消息
        private String content;
        private String date;
        /**
         * unread is an int, not a boolean, so callers test it by value.
         */
        private int unread;

        public int getMsg_type() {
            return msg_type;
        }

        public void setMsg_type(int msg_type) {
            this.msg_type = msg_type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getUnread() {
            return unread;
        }

        public void setUnread(int unread) {
            this.unread = unread;
        }
    }
}
