/*
 * Carries only the id of the question record to delete.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class DeleteQuestionRecordRequest extends BaseRequest {

    /**题库结果ID**/
    public String id;
}
