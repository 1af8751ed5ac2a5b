/*
 * Describes the top-up choices. data lists the packages, and tip carries one text for the whole
 * list.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class BalanceResponse extends BaseResponse {

    private List<DataBean> data;
    private String tip;//充值说明

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
    public static class DataBean {

        /**
         * id is a string and is the only identifying field in an entry.
         */
        private String id;
        private String name;
        private String des;
        /**
         * price is a number here, while BalanceDetailResponse keeps money as a string, so the two
         * need different handling.
         */
        private double price;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }
}
