/*
 * Stores the password string given to the constructor, with no check and no accessor.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class SetUpPasswordRequest extends BaseRequest{

    private String password;
    public SetUpPasswordRequest(String pwd){
        this.password = pwd;
    }
}
