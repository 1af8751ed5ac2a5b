/*
 * Carries an image check code as Base64 in data, and the key that pairs with it in pickey.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

public class GetImgVerifyCodeResponse extends BaseResponse {
    public String pickey; // String 该key用于校验登录图形验证码的正确性
    public String data; // String 图形验证码的base64
}
