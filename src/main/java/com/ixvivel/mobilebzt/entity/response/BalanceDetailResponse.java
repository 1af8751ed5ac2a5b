/*
 * Lists balance transactions. Each entry pairs a label, an amount and a time with a type code,
 * through getters and setters.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class BalanceDetailResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
    public static class DataBean {

        private String name;
        /**
         * money and time are strings as received, so any sum or sort by them needs parsing first.
         */
        private String money;
        private String time;
        /**
         * Only 1 is given a meaning here. Any other value, including the unset default 0, is not
         * marked as spending.
         */
        private int type;//1 消费

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
