/*
 * Holds a list of system messages. Each DataBean puts fields for several kinds of message side by
 * side: a news title and link, integral, payment amounts, VIP data and a last date, next to an int
 * type. Nothing in these classes links type to which fields are filled, so expect many fields to
 * be null for any one message. Only plain getters and setters.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class SystemMessageResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
    public static class DataBean {

        /**
         * msg_id and create_time keep underscore names, and so do their accessors getMsg_id and
         * getCreate_time; renaming a field here also changes the accessor names that callers use.
         */
        private String msg_id;
        private int type;
        /**
         * int, so a missing flag reads as 0, which is not the read value.
         */
        private int isRead;//1 已读
        private String newsTitle;
        private String newsUrl;
        private String create_time;
        /**
         * integral, payMoney, vipPay and vipType are Strings, so arithmetic needs parsing and must
         * handle null or non-numeric text.
         */
        private String integral;
        private String payMoney;
        private String vipPay;
        private String vipType;
        /**
         * vipRecType is an int while vipType is a String; compare each in its own type.
         */
        private int vipRecType;
        private String lastDate;

        public String getMsg_id() {
            return msg_id;
        }

        public void setMsg_id(String msg_id) {
            this.msg_id = msg_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getIsRead() {
            return isRead;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public String getNewsTitle() {
            return newsTitle;
        }

        public void setNewsTitle(String newsTitle) {
            this.newsTitle = newsTitle;
        }

        public String getNewsUrl() {
            return newsUrl;
        }

        public void setNewsUrl(String newsUrl) {
            this.newsUrl = newsUrl;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(String payMoney) {
            this.payMoney = payMoney;
        }

        public String getVipPay() {
            return vipPay;
        }

        public void setVipPay(String vipPay) {
            this.vipPay = vipPay;
        }

        public String getVipType() {
            return vipType;
        }

        public void setVipType(String vipType) {
            this.vipType = vipType;
        }

        public int getVipRecType() {
            return vipRecType;
        }

        public void setVipRecType(int vipRecType) {
            this.vipRecType = vipRecType;
        }

        public String getLastDate() {
            return lastDate;
        }

        public void setLastDate(String lastDate) {
            this.lastDate = lastDate;
        }
    }
}
