/*
 * Holds the account data returned by login, which Gson parses into private fields that callers
 * read through getters. Gson binds each field by its own name or its @SerializedName, so getter
 * names play no part in parsing. Keys missing from a response leave ints at 0, the double at 0.0
 * and references at null, so a 0 flag cannot be told apart from an absent one.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.google.gson.annotations.SerializedName;
import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class LoginResponse extends BaseResponse {

    /**
     * token :
     * orgrname :
     * displayname :
     * userId :
     * userType : 1
     * responses : []
     * serviceObject : 1
     * imgurl : /Files/Images/2019/8/17/36267938ac194ae6bab2c85e7744f60c.jpg
     * createlive : 0
     * integral : 20
     * isSign : 0
     * weburl :
     * areaId : 1c4e50ab-6d85-4ff6-bdb4-a3e4c5c14dac
     * isavailable : 1
     * expireDate :
     * RealName :
     * AliPayAccount : xxxxxxxxxxxxxxxx
     * hadPayCode : 1
     * WithdrawalAmount : 0
     * isFree : 1  FreeDate 2022-04-30
     */
    private String token;
    private String orgrname;
    private String displayname;
    private String userId;
    /**
     * userType and the int flags below are plain codes taken as sent; nothing in this class checks
     * their range.
     */
    private int userType;

    private int isSign;
    /**
     * isFirst, account, haspwd and pwdweak are not in the sample above, and they stay at their
     * defaults whenever the response omits them.
     */
    private int isFirst;

    private String account;
    private int haspwd;
    private int pwdweak;

    /**
     * With a wildcard element type, Gson builds each element as a generic object: JSON objects
     * become maps, numbers become Double and strings stay String, so callers must cast.
     */
    private List<?> responses;
    private int serviceObject;
    private String imgurl;
    private int createlive;
    /**
     * Read from the key "Integral" or "integral". Key matching is case-sensitive.
     */
    @SerializedName(value = "Integral", alternate = {"integral"})
    private int integral;
    private String weburl;
    /**
     * webtitle is not in the sample, which lists only weburl, so it is null whenever the response
     * omits it.
     */
    private String webtitle;
    private String areaId;
    private String expireDate;
    private int isavailable;
    /**
     * This field and the next start with capitals so they match their keys by name without an
     * annotation. Their setters assign them directly because the lower-case parameter names do not
     * shadow them.
     */
    private String RealName;
    private String AliPayAccount;
    private int hadPayCode;
    private int isFree;
    /**
     * The key "FreeDate" is capitalized, and the annotation lets the field keep a lower-case name.
     */
    @SerializedName("FreeDate")
    private String freeDate;

    private int isVip;//是否开通VIP 1：开通    0：未开通

    /**
     * A String, so the day count arrives as text and must be parsed before any arithmetic.
     */
    private String vipRemainDays;

    private String vipEndDate;

    /**
     * Stored as a String although the sample sends the number 0. Gson writes a JSON number into
     * this field as its text, for example "0", so callers parse it before use.
     */
    @SerializedName("WithdrawalAmount")
    private String withdrawalAmount;//可调用金额

    /**
     * A double, unlike withdrawalAmount, so the two money values need different handling; a
     * missing key reads as 0.0.
     */
    private double balance; //可用余额

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public String getAliPayAccount() {
        return AliPayAccount;
    }

    public void setAliPayAccount(String aliPayAccount) {
        AliPayAccount = aliPayAccount;
    }

    public int getHaspwd() {
        return haspwd;
    }

    public void setHaspwd(int haspwd) {
        this.haspwd = haspwd;
    }

    public int getPwdweak() {
        return pwdweak;
    }

    public void setPwdweak(int pwdweak) {
        this.pwdweak = pwdweak;
    }

    public int getIsFirst() {
        return isFirst;
    }

    public void setIsFirst(int isFirst) {
        this.isFirst = isFirst;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getToken() {
        return token;
    }

    /**
     * Changes only this object; the class keeps no other copy of the token.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public String getOrgrname() {
        return orgrname;
    }

    public void setOrgrname(String orgrname) {
        this.orgrname = orgrname;
    }

    public String getDisplayname() {
        return displayname;
    }

    public void setDisplayname(String displayname) {
        this.displayname = displayname;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public List<?> getResponses() {
        return responses;
    }

    public void setResponses(List<?> responses) {
        this.responses = responses;
    }

    public int getServiceObject() {
        return serviceObject;
    }

    public void setServiceObject(int serviceObject) {
        this.serviceObject = serviceObject;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public int getCreatelive() {
        return createlive;
    }

    public void setCreatelive(int createlive) {
        this.createlive = createlive;
    }

    /**
     * When both "Integral" and "integral" appear, whichever comes last in the JSON sets the value.
     */
    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getWeburl() {
        return weburl;
    }

    public void setWeburl(String weburl) {
        this.weburl = weburl;
    }

    public String getWebtitle() {
        return webtitle;
    }

    public void setWebtitle(String webtitle) {
        this.webtitle = webtitle;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public int getIsavailable() {
        return isavailable;
    }

    public void setIsavailable(int isavailable) {
        this.isavailable = isavailable;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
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

    public int getHadPayCode() {
        return hadPayCode;
    }

    public void setHadPayCode(int hadPayCode) {
        this.hadPayCode = hadPayCode;
    }

    public String getWithdrawalAmount() {
        return withdrawalAmount;
    }

    public void setWithdrawalAmount(String withdrawalAmount) {
        this.withdrawalAmount = withdrawalAmount;
    }

    public int getIsFree() {
        return isFree;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public String getFreeDate() {
        return freeDate;
    }

    public void setFreeDate(String freeDate) {
        this.freeDate = freeDate;
    }
}
