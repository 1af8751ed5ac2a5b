/*
 * Carries one standard id, stored in the field id, for hiding that standard.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

/**隐藏标准*/
public class DeleteInspectionRequest extends BaseRequest{
    public DeleteInspectionRequest(String standardId)
    {
        this.id = standardId;
    }
    private   String id;
}
