/*
 * Quotes the cost of buying a standard, both in money and in points. It also flags whether a
 * coupon is available and lists the standard's details as label and value pairs.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class BuyStandardResponse extends BaseResponse {

    private double price;
    private int integral;//所需积分
    /**
     * Only 1 means a coupon exists. The unset default 0 reads as none.
     */
    private int isHaveCoupon;//1 有可用优惠券
    /**
     * Each entry is a label with its value, for example lblName "Name" paired with its lblValue.
     * They are kept in a list rather than a map, so order and duplicates survive.
     */
    private List<DataBean> data;//标准信息

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getIsHaveCoupon() {
        return isHaveCoupon;
    }

    public void setIsHaveCoupon(int isHaveCoupon) {
        this.isHaveCoupon = isHaveCoupon;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
    public static class DataBean {

        private String lblName;
        private String lblValue;

        public String getLblName() {
            return lblName;
        }

        public void setLblName(String lblName) {
            this.lblName = lblName;
        }

        public String getLblValue() {
            return lblValue;
        }

        public void setLblValue(String lblValue) {
            this.lblValue = lblValue;
        }
    }
}
