/*
 * The caller assigns the public fields for phone, picture code, picture key and flag, and each
 * starts null.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class SendVerificationCodeWithImgVerifyRequest extends BaseRequest {
        public String mobilePhone;
        public String picCode;
        public String picKey;
        public String flag ;
}
