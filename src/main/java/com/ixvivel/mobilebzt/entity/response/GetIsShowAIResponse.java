/*
 * Holds a single int flag for showing AI. An absent key leaves 0, which the note gives as hidden.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

public class GetIsShowAIResponse extends BaseResponse {

    /**
     * IsShowAI : 0 (0 不显示，1 显示)
     */

    public int isShowAI;
}
