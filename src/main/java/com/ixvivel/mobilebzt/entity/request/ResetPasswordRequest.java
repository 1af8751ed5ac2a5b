/*
 * Stores the old and new password strings in Oldepassword and Password, in that constructor order,
 * with no checks.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class ResetPasswordRequest extends BaseRequest {
    private String Oldepassword;
    private String Password;

    public ResetPasswordRequest(String oldepassword, String password) {
        Oldepassword = oldepassword;
        Password = password;
    }

}
