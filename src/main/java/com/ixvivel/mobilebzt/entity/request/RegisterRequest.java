/*
 * Collects registration data in the constructor, and the five values it sets cannot change
 * afterwards.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class RegisterRequest extends BaseRequest {
    private String areaId;
    private String userName;
    private String password;
    private String code;
    private String verifyCode;
    private int isMember;
    public RegisterRequest( String areaId, String userName, String password,
             String verifyCode,int isMember) {
        this.areaId = areaId;
        this.userName = userName;
        this.password = password;
        this.verifyCode = verifyCode;
        this.isMember = isMember;
    }

    /**
     * code is not a constructor argument, so it stays null unless this is called before the object
     * is used.
     */
    public void setCode(String code) {
        this.code = code;
    }
}
