/*
 * Carries a public list of mobile numbers that the caller assigns; it starts null.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

import java.util.List;

public class RecommendCheckPhoneNumberParam extends BaseRequest{
    public List<String> mobiles;
}
