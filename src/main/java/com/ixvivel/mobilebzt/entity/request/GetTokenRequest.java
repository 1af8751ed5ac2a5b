/*
 * Collects the token-refresh fields, all strings set one at a time through setters, since there is
 * no argument constructor. It also inherits whatever token MMKV held when it was built, which can
 * be null or the very token being replaced.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

//刷新token
public class GetTokenRequest extends BaseRequest {
    private String account;//手机号
    private String timeStamp;
    /**
     * Stored exactly as given; nothing here computes or checks sign or timeStamp.
     */
    private String sign;
    private String deviceId;
    private String devicetokens;
    /**
     * deviceId, devicetokens and deviceType are plain strings with no defaults, so any left unset
     * are null.
     */
    private String deviceType;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDevicetokens() {
        return devicetokens;
    }

    public void setDevicetokens(String devicetokens) {
        this.devicetokens = devicetokens;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
}
