/*
 * Carries two lists of phone-number strings parsed by Gson, each null if its key is missing.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class RecommendCheckPhoneNumberResult extends BaseResponse {

    public List<String> userRegisteredList;
    public List<String> userInvitedList;
}
