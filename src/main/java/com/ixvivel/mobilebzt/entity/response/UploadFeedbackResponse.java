/*
 * Declares no fields of its own, so a feedback upload reply exposes only what BaseResponse holds.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

public class UploadFeedbackResponse extends BaseResponse {
}
