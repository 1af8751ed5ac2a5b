/*
 * Carries a title, number, file path and the ints type and integral, all set once by the
 * constructor in field order; number is a String, not an int.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class UpdateStandardRequest extends BaseRequest {
    private String title;
    private String number;
    private String filepath;
    private int type;
    private int integral;

    public UpdateStandardRequest(String title, String number, String filepath, int type, int integral) {
        this.title = title;
        this.number = number;
        this.filepath = filepath;
        this.type = type;
        this.integral = integral;
    }
}
