/*
 * Lists coupons or goods that can be redeemed for points. Each entry is a plain bean with a name,
 * an image address, a points price and a type code.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class CouponListResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
    public static class DataBean {

        private String goodName;
        private String imgUrl;
        /**
         * payIntegral is a whole number of points. When unset it reads 0.
         */
        private int payIntegral;
        /**
         * Apart from isUsed, these fields match those of IntegralHistoryResponse.DataBean, but the
         * two are separate classes.
         */
        private int type;

        public String getGoodName() {
            return goodName;
        }

        public void setGoodName(String goodName) {
            this.goodName = goodName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public int getPayIntegral() {
            return payIntegral;
        }

        public void setPayIntegral(int payIntegral) {
            this.payIntegral = payIntegral;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
