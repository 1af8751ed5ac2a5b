/*
 * Carries the ids of the standards to delete as one string in the field id.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

/**批量直接删除标准接口*/
public class DeleteMultiStandardRequest extends BaseRequest{
    public DeleteMultiStandardRequest(String standardIds){
        id = standardIds;
    }
    private String id;
}
