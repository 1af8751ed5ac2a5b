/*
 * Holds a user record in one UserBean under user, made of text, flag, count and money fields. Each
 * field is read from the JSON key of the same name. Where the Java name differs from the key,
 * SerializedName supplies the key. All accessors pass values through unchanged.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.google.gson.annotations.SerializedName;
import com.ixvivel.mobilebzt.entity.BaseResponse;

public class UserInfoResponse extends BaseResponse {

    private UserBean user;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public static class UserBean {
        private String displayname;
        private String orgrname;
        private String imgurl;
        private int userType;
        private String applaymsg;
        private String applyId;
        private String companyName;
        private String remark;
        /**
         * integral and signInteral are separate ints with their own accessors; neither is derived
         * from the other.
         */
        private int integral;
        private int msgcount;
        /**
         * balance and jkyMoneyBalance are floats and keep only about seven significant digits, so
         * amounts can be rounded.
         */
        private float balance;
        private int signInteral;
        /**
         * These flags are ints, not booleans, so a JSON true or false for them makes Gson throw.
         */
        private int isSign;
        private int isVip;
        /**
         * Both values stay as text, and nothing here parses them as a number or a date. Callers
         * must handle malformed values themselves.
         */
        private String vipRemainDays;
        private String vipEndDate;
        /**
         * The PascalCase name matches the JSON key directly, with no annotation. Renaming the
         * field to camelCase needs a SerializedName to keep it bound.
         */
        private String RealName; //实名认证
        private String AliPayAccount; //支付宝账号
        private int isFree;
        /**
         * Like RealName, this capitalised name is itself the JSON key.
         */
        private String FreeDate;
        private int availableCoupons;
        /**
         * Held as a String, unlike the float balances, so it must be parsed before any arithmetic.
         */
        @SerializedName("WithdrawalAmount")
        private String withdrawalAmount;
        private int sex;
        private float jkyMoneyBalance;
        /**
         * The spelling must stay as it is, because the field name is also the JSON key.
         */
        private int isNewUserDiscountEffectivi; // 是否是新用户，新用户进行特价处理
        private String linkUrl; //标准库联系我方
        @SerializedName("IsAlipayBound")
        private int isAlipayBound;

        /**
         * All three favourite fields are Strings, including the count. standNumInfo must be parsed
         * before it is used as a number.
         */
        @SerializedName("StandNumInfo")
        private String standNumInfo; //收藏标准数量
        @SerializedName("StandInfo")
        private String standInfo; //收藏标准
        @SerializedName("ClassInfo")
        private String classInfo; //收藏分类

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public int getIsNewUserDiscountEffectivi() {
            return isNewUserDiscountEffectivi;
        }

        public void setIsNewUserDiscountEffectivi(int isNewUserDiscountEffectivi) {
            this.isNewUserDiscountEffectivi = isNewUserDiscountEffectivi;
        }

        public float getJkyMoneyBalance() {
            return jkyMoneyBalance;
        }

        public void setJkyMoneyBalance(float jkyMoneyBalance) {
            this.jkyMoneyBalance = jkyMoneyBalance;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getRealName() {
            return RealName;
        }

        /**
         * No this is needed, because the parameter realName differs from the field RealName only
         * by case. The same holds for setAliPayAccount and setFreeDate.
         */
        public void setRealName(String realName) {
            RealName = realName;
        }

        public String getAliPayAccount() {
            return AliPayAccount;
        }

        public void setAliPayAccount(String aliPayAccount) {
            AliPayAccount = aliPayAccount;
        }

        public int getIsFree() {
            return isFree;
        }

        public void setIsFree(int isFree) {
            this.isFree = isFree;
        }

        public String getFreeDate() {
            return FreeDate;
        }

        public void setFreeDate(String freeDate) {
            FreeDate = freeDate;
        }

        public String getDisplayname() {
            return displayname;
        }

        public void setDisplayname(String displayname) {
            this.displayname = displayname;
        }

        public String getOrgrname() {
            return orgrname;
        }

        public void setOrgrname(String orgrname) {
            this.orgrname = orgrname;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public String getApplaymsg() {
            return applaymsg;
        }

        public void setApplaymsg(String applaymsg) {
            this.applaymsg = applaymsg;
        }

        public String getApplyId() {
            return applyId;
        }

        public void setApplyId(String applyId) {
            this.applyId = applyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public int getMsgcount() {
            return msgcount;
        }

        public void setMsgcount(int msgcount) {
            this.msgcount = msgcount;
        }

        public float getBalance() {
            return balance;
        }

        public void setBalance(float balance) {
            this.balance = balance;
        }

        public int getSignInteral() {
            return signInteral;
        }

        public void setSignInteral(int signInteral) {
            this.signInteral = signInteral;
        }

        public int getIsSign() {
            return isSign;
        }

        public void setIsSign(int isSign) {
            this.isSign = isSign;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public String getVipRemainDays() {
            return vipRemainDays;
        }

        public void setVipRemainDays(String vipRemainDays) {
            this.vipRemainDays = vipRemainDays;
        }

        public String getVipEndDate() {
            return vipEndDate;
        }

        public void setVipEndDate(String vipEndDate) {
            this.vipEndDate = vipEndDate;
        }

        public int getAvailableCoupons() {
            return availableCoupons;
        }

        public void setAvailableCoupons(int availableCoupons) {
            this.availableCoupons = availableCoupons;
        }

        public String getWithdrawalAmount() {
            return withdrawalAmount;
        }

        public void setWithdrawalAmount(String withdrawalAmount) {
            this.withdrawalAmount = withdrawalAmount;
        }

        public int getIsAlipayBound() {
            return isAlipayBound;
        }

        public void setIsAlipayBound(int isAlipayBound) {
            this.isAlipayBound = isAlipayBound;
        }

        public String getStandNumInfo() {
            return standNumInfo;
        }

        public void setStandNumInfo(String standNumInfo) {
            this.standNumInfo = standNumInfo;
        }

        public String getStandInfo() {
            return standInfo;
        }

        public void setStandInfo(String standInfo) {
            this.standInfo = standInfo;
        }

        public String getClassInfo() {
            return classInfo;
        }

        public void setClassInfo(String classInfo) {
            this.classInfo = classInfo;
        }
    }
}
