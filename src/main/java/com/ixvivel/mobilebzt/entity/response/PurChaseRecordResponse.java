/*
 * Holds a list of purchase records that Gson parses from the "data" key, each record becoming a
 * DataBean read through getters and setters. No field carries an annotation, so each is matched by
 * its own name, and renaming a field changes the key it reads. Most amounts and codes are kept as
 * Strings, so arithmetic or comparisons on them need parsing by the caller.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class PurChaseRecordResponse extends BaseResponse{


    /**
     * standardName : 小米
     * standardLevel : 0
     * standardNumber : 12313
     * standardId : eecd9f03-0c1b-c5be-ca4f-2abd00ff7525
     * payType : 1
     * payDateTime : 2020-01-08 14:09:49
     * payId : 20012734497702650March
     * payMoney : 59
     * price : 100
     * amount : 0
     * dataMode : 0
     */

    private List<DataBean> data;

    /**
     * Returns the list Gson built, not a copy, so caller changes alter this response. It is null
     * when the key is missing.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Per their notes, the image and live fields carry values only for some records, so code
     * reading them must handle empty strings and null.
     */
    public static class DataBean {
        private String standardName;
        /**
         * standardLevel and payType are ints, so a missing key reads as 0, the same as a sent 0.
         */
        private int standardLevel;
        private String standardNumber;
        private String standardId;
        private int payType;
        private String payDateTime;
        private String payId;
        /**
         * payMoney, price and amount are Strings although the sample sends numbers. Gson stores a
         * number's text, so 59 becomes "59", and sums need parsing first.
         */
        private String payMoney;
        private String price;
        private String amount;
        /**
         * A String here, while GetStandardOftenWatchListResult carries datamode as an int; the
         * sample's 0 arrives as "0".
         */
        private String dataMode;
        /**
         * orderNum and the fields after it are absent from the sample above, and they stay null
         * when the response omits them.
         */
        private String orderNum;//订单号

        private String imageUrl;//图片url  logiclass is standard 时为空
        private String liveId;//直播id logiClass is live
        private String coupon;//兑换优惠券
        private String exchangeCoupon;//消费返劵
        private String liveImageUrl;//主播头像 logiClass is live

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(String payMoney) {
            this.payMoney = payMoney;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }


        public String getPayDateTime() {
            return payDateTime;
        }

        public void setPayDateTime(String payDateTime) {
            this.payDateTime = payDateTime;
        }

        public String getStandardName() {
            return standardName;
        }

        public void setStandardName(String standardName) {
            this.standardName = standardName;
        }

        public int getStandardLevel() {
            return standardLevel;
        }

        public void setStandardLevel(int standardLevel) {
            this.standardLevel = standardLevel;
        }

        public String getStandardNumber() {
            return standardNumber;
        }

        public void setStandardNumber(String standardNumber) {
            this.standardNumber = standardNumber;
        }

        public String getStandardId() {
            return standardId;
        }

        public void setStandardId(String standardId) {
            this.standardId = standardId;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public String getPayId() {
            return payId;
        }

        public void setPayId(String payId) {
            this.payId = payId;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDataMode() {
            return dataMode;
        }

        public void setDataMode(String dataMode) {
            this.dataMode = dataMode;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getLiveId() {
            return liveId;
        }

        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }

        public String getCoupon() {
            return coupon;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public String getExchangeCoupon() {
            return exchangeCoupon;
        }

        public void setExchangeCoupon(String exchangeCoupon) {
            this.exchangeCoupon = exchangeCoupon;
        }

        public String getLiveImageUrl() {
            return liveImageUrl;
        }

        public void setLiveImageUrl(String liveImageUrl) {
            this.liveImageUrl = liveImageUrl;
        }
    }
}
