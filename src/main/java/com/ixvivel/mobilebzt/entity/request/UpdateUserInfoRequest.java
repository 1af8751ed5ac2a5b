/*
 * Carries the profile fields a user can edit, from display details to identity and payout data. It
 * is a plain bean with one getter and setter per field and no checks.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class UpdateUserInfoRequest extends BaseRequest {

    private String name;//昵称
    /**
     * An int that is never set stays 0, which is neither of the two listed codes.
     */
    private int sex;//1 男 2 女
    /**
     * area holds an id, not a name. If it is never set it stays 0.
     */
    private int area;//地区id
    private String signinfo;//个人简介
    /**
     * The avatar travels as Base64 text, which is about 4/3 the size of the raw bytes. For
     * example, a 30,000-byte image becomes a 40,000-character string.
     */
    private String img;//头像 base64
    private String realName;//实名
    private String aliPayAccount;//支付宝账号

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public String getSigninfo() {
        return signinfo;
    }

    public void setSigninfo(String signinfo) {
        this.signinfo = signinfo;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getAliPayAccount() {
        return aliPayAccount;
    }

    public void setAliPayAccount(String aliPayAccount) {
        this.aliPayAccount = aliPayAccount;
    }
}
