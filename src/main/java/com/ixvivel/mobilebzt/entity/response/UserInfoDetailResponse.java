/*
 * Holds a user profile from a detail reply, with one UserBean under user. Each getter returns its
 * field unchanged except getAreaId, which turns the stored string into an int on every call.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.utils.TextUtils;

public class UserInfoDetailResponse extends BaseResponse {

    private UserBean user;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public static class UserBean {
        private String unitName;
        private String signinfo;
        private String imgurl;
        private String area;
        private String userPosition;
        private int userType;
        private int sex;
        private String displayname;
        /**
         * Stored as a String while its getter returns an int, so a bad value is found only when it
         * is read back.
         */
        private String areaId;
        /**
         * A float keeps only about seven significant digits, so large or fine-grained amounts are
         * rounded.
         */
        private float balance;
        private int integral;
        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }
        public float getBalance() {
            return balance;
        }

        public void setBalance(float balance) {
            this.balance = balance;
        }
        public String getDisplayname() {
            return displayname;
        }

        public void setDisplayname(String displayname) {
            this.displayname = displayname;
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

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getSigninfo() {
            return signinfo;
        }

        public void setSigninfo(String signinfo) {
            this.signinfo = signinfo;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        /**
         * Returns -1 when TextUtils.isNullOrEmpty reports areaId as null or empty. Otherwise it
         * returns Integer.parseInt of the string: "42" gives 42, while "4a" or " 42" throws
         * NumberFormatException, which is not caught here. A stored "-1" also gives -1, the same
         * as the empty case.
         */
        public int getAreaId() {
            if (!TextUtils.isNullOrEmpty(areaId)) {
                return Integer.parseInt(areaId);
            }else {
                return  -1;
            }
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getUserPosition() {
            return userPosition;
        }

        public void setUserPosition(String userPosition) {
            this.userPosition = userPosition;
        }
    }
}
