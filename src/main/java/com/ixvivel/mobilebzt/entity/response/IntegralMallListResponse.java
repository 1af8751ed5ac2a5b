/*
 * Carries one response of the BaseResponse family with an int balance and a list of DataBean
 * items, each pairing an id, a name, an image URL and a detail URL with an int point cost. Every
 * member is a plain field with a getter and setter that stores or returns the value unchanged,
 * with no checks, so readers get exactly what was set.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class IntegralMallListResponse extends BaseResponse {

    /**
     * Being a primitive int, an unset balance reads as 0 rather than null.
     */
    private int pointBalance;//积分余额
    /**
     * data stays null until setData is called; nothing here substitutes an empty list.
     */
    private List<DataBean> data;

    public int getPointBalance() {
        return pointBalance;
    }

    public void setPointBalance(int pointBalance) {
        this.pointBalance = pointBalance;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
    public static class DataBean {

        private String id;
        private String name;
        private String imgUrl;
        /**
         * requiredPoints is an int like pointBalance, so the two compare directly as numbers
         * without parsing, e.g. 120 < 150.
         */
        private int requiredPoints;
        private String detailUrl;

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

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public int getRequiredPoints() {
            return requiredPoints;
        }

        public void setRequiredPoints(int requiredPoints) {
            this.requiredPoints = requiredPoints;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }
    }
}
