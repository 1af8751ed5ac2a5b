/*
 * Holds the result of placing an order: an orderId, an aliSign string, and a second group of
 * fields (appid, partnerid, prepayid, noncestr, timestamp, package, sign), plus a locally built
 * StringBuilder. Gson fills the serialized fields by name, while the StringBuilder is transient,
 * so Gson's default settings skip it and it stays null until set in code. Each getter or setter
 * only stores or returns its value.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.google.gson.annotations.SerializedName;
import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

//下单结果: 支付宝签名串或微信支付参数
public class PaymentEntity extends BaseResponse {

    private String orderId;//订单号
    private String aliSign;//支付宝 orderInfo
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * timestamp is kept as a String, so it is passed on as received without numeric conversion.
     */
    private String timestamp;
    @SerializedName("package")
    private String packageX;
    private String sign;
    /**
     * 本地拼接的回跳信息 (标准id,名称,编号,...), 不参与序列化
     */
    private transient StringBuilder callbackToStandardStr;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAliSign() {
        return aliSign;
    }

    public void setAliSign(String aliSign) {
        this.aliSign = aliSign;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getPackageX() {
        return packageX;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public StringBuilder getCallbackToStandardStr() {
        return callbackToStandardStr;
    }

    public void setCallbackToStandardStr(StringBuilder callbackToStandardStr) {
        this.callbackToStandardStr = callbackToStandardStr;
    }
}
