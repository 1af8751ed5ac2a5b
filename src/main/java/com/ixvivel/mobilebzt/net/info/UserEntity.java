/*
 * Holds the error code and one User, whose userType arrives as a String.
 */
package com.ixvivel.mobilebzt.net.info;

/**
 * 旧版本用户信息（MobileEdu/getUserInfo）的返回
 */
public class UserEntity {
    public int errorCode;
    public User user;

    public static class User {
        public String displayname;
        public String imgurl;
        /** 1 企业，2 个人 */
        public String userType;
        public String orgrname;
        /** 积分 */
        public int integral;
    }
}
