/*
 * Adds no fields, so a create-inspection reply carries only what BaseResponse declares.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

public class CreateInspectionResponse extends BaseResponse {
}
