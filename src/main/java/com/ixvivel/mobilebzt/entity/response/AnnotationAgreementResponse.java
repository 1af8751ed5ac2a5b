/*
 * Declares no fields of its own, so it carries only what BaseResponse holds.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class AnnotationAgreementResponse extends BaseResponse {
}
